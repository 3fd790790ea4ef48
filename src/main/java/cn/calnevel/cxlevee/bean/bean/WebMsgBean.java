package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

/**
 * Message between the web pages and the app: {"type":"router","data":"/danger","biddingId":1}.
 */
@Data
public class WebMsgBean {
    private String type;
    private String data;
    private long biddingId;

    public WebMsgBean() {
    }

    public WebMsgBean(String type) {
        this.type = type;
    }
}
