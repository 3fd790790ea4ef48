/*
 * Holds a list of LogAttachBean items; setBeanList stores the caller's list reference without
 * copying it.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.bean.LogAttachBean;

import java.util.List;

import lombok.Data;

@Data
public class OssEvent {

    private List<LogAttachBean> beanList;


    public void setBeanList(List<LogAttachBean> beanList) {
        this.beanList = beanList;
    }
}
