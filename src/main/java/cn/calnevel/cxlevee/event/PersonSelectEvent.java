/*
 * Lombok data holder carrying a selection-mode flag and a list of person beans.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.bean.PersonBean;

import java.util.List;

import lombok.Data;

@Data
public class PersonSelectEvent {
    private boolean isSingle; //是否单选
    private List<PersonBean>selectList;
}
