/*
 * Lombok @Data bean holding string filters plus int paging fields; unset pageIndex and pageSize
 * stay 0, unlike the sample's 1 and 10.
 */
package cn.calnevel.cxlevee.bean.query;

import lombok.Data;

/**
 * Description
 * "exist":"string",
 * "year":"string",
 * "month":"string",
 * "pageIndex":1,
 * "pageSize":10,
 * "patrolType":"string",
 * "sectionId":"string"
 **/
@Data
public class SafetyTaskQuery {
    private String exist;
    private String year;
    private String month;
    private int pageIndex;
    private int pageSize;
    private String patrolType;
    private String sectionId;
}
