/*
 * Wraps a single PatrolBean with a success flag and an error message.
 */
package cn.calnevel.cxlevee.bean.dto;

import cn.calnevel.cxlevee.bean.bean.PatrolBean;

import lombok.Data;

@Data
public class HazardRecordDto {

    private PatrolBean data;
    private boolean isSuccess;
    private String errorMsg;
}
