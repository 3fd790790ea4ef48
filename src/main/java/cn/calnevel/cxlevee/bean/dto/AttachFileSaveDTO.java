/*
 * Lombok-generated accessors carry a save result: a success flag, an error message and a list of
 * integers.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.Data;

import java.util.List;

/**
 * @ClassName: AttachFileSaveDTO
 */
@Data
public class AttachFileSaveDTO {
    private boolean isSuccess;
    private String errorMsg;
    private List<Integer> data;
}
