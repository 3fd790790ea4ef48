/*
 * Holds one OrgBiddingDto.DataDTO; with no constructor declared, dto starts null.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;

import lombok.Data;

@Data
public class OrgSelectEvent {
    private OrgBiddingDto.DataDTO dto;

    public void setDto(OrgBiddingDto.DataDTO dto) {
        this.dto = dto;
    }
}
