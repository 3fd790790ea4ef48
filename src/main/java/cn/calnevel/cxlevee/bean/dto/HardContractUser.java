/*
 * Same monthly fields as HardContractSource, but hazardSource is an untyped Object.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.Data;

@Data
public class HardContractUser {

    private String nickName;
    private String month;
    private int monthPlanDay;
    private int monthActualDay;
    private Object hazardSource;
}
