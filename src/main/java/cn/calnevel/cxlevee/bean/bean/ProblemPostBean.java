package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

/**
 * Element type of DangerQuery.problems, which nothing fills or reads.
 */
@Data
public class ProblemPostBean {
}
