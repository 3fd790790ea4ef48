/*
 * Mutable Lombok data holder pairing a list of attachment beans with a list of problem entries.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;

import java.util.List;

import lombok.Data;

@Data
public class OssFileEvent {
    private List<AttachFileBean> list;
    private List<PatrolSaveQuery.ProblemBean>problems;
}
