/*
 * Lombok holder of a name, an expand flag that starts true, and a list of ProblemDto.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.Data;

import java.util.List;

@Data
public class DangerHisDto {
    private String name;
    private boolean expand = true;
    private List<ProblemDto> problemDtos;
}
