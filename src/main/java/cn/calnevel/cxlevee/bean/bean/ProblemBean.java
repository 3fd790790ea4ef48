package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

/**
 * 巡查记录中的问题
 */
@Data
public class ProblemBean {
    /**
     * 一级指标名称
     */
    private String pIndexName;
    private String indexName;
    private String remark;
    private boolean resolve;
    private List<AttachFileBean> attachList;

    /**
     * Written out because lombok would name it getPIndexName; with this one present it adds no other.
     */
    public String getpIndexName() {
        return pIndexName;
    }
}
