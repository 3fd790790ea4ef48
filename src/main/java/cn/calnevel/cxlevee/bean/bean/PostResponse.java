/*
 * Generic reply envelope with a status code, two message fields, a payload, and paging details of
 * limit, page number and total.
 */
package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

@Data
public class PostResponse {
    private int code;
    private DataBean data;
    private String message;
    private String msg;
    private PageInfoBean pageInfo;

    @Data
    public static class DataBean {
    }

    @Data
    public static class PageInfoBean {
        private int limit;
        private int pageNum;
        private int total;
    }
}
