/*
 * Wraps one IndexBean passed at construction; setIndexDto replaces it and @Data supplies the
 * getter.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.bean.IndexBean;

import lombok.Data;

@Data
public class IndexEvent {
    private IndexBean indexDto;

    public void setIndexDto(IndexBean indexDto) {
        this.indexDto = indexDto;
    }

    public IndexEvent(IndexBean indexDto) {
        this.indexDto = indexDto;
    }
}
