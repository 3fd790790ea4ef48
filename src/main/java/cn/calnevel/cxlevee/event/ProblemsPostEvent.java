/*
 * Holds a list of problem beans, which must be given to its only constructor.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.bean.bean.ProblemBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ProblemsPostEvent {
    private List<ProblemBean>postBeans;
}
