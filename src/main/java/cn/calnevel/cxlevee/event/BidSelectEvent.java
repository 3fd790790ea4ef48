/*
 * Holds one BidSectionDto; @Data supplies the getter beside this setter.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.dto.BidSectionDto;

import lombok.Data;

@Data
public class BidSelectEvent {


    private BidSectionDto dto;


    public void setDto(BidSectionDto dto) {
        this.dto = dto;
    }
}
