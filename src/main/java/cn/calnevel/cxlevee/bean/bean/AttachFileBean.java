package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

/**
 * An uploaded file: stored name, original name and its URL.
 */
@Data
public class AttachFileBean {
    private String fileName;
    private String originName;
    private String filePath;

    public AttachFileBean() {
    }

    public AttachFileBean(String fileName, String originName, String filePath) {
        this.fileName = fileName;
        this.originName = originName;
        this.filePath = filePath;
    }
}
