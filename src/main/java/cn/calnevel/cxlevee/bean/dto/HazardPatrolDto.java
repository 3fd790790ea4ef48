/*
 * Wraps one page of PatrolBean results with paging counts, a success flag and an error message,
 * with accessors from Lombok's @Data.
 */
package cn.calnevel.cxlevee.bean.dto;

import cn.calnevel.cxlevee.bean.bean.PatrolBean;

import java.util.List;

import lombok.Data;

@Data
public class HazardPatrolDto {

    private int totalRecord;
    private int pageSize;
    private int currentPage;
    private int totalpage;
    private boolean isSuccess;
    private String errorMsg;
    private List<PatrolBean> data;
}
