/*
 * Pairs one attachment type code with a list of attachment ids.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

@Data
public class LogAttachBean {
    private int AttachType;
    private List<Integer> AttachIds;

}
