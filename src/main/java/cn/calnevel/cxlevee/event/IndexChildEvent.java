/*
 * Pairs an IndexBean with an int num; the constructor sets only num, so dto stays null until
 * setDto runs.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.bean.IndexBean;

import lombok.Data;

@Data
public class IndexChildEvent {
    private IndexBean dto;
    private int num;

    public void setDto(IndexBean dto) {
        this.dto = dto;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public IndexChildEvent(int num) {
        this.num = num;
    }
}
