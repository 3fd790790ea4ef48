/*
 * Holds one MapDto.ContentDTO, which is null until setDto is called.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.dto.MapDto;

import lombok.Data;

@Data
public class MapSelectEvent {
    private MapDto.ContentDTO dto;

    public void setDto(MapDto.ContentDTO dto) {
        this.dto = dto;
    }
}
