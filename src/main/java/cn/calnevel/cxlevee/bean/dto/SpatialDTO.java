/*
 * Holds one page of spatial records, as nested DataBean rows, with page totals.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 空间数据分页结果
 * </p>
 *
 */
@Data
public class SpatialDTO {

    private int totalRecord;
    private int totalpage;
    /**
     * Lombok names the accessors isSuccess() and setSuccess(), so Jackson maps this as "success".
     */
    private boolean isSuccess;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String spatialLocationStr;
        private int id;
        private int projectId;
        private int spatialType;
        private String content;

    }
}
