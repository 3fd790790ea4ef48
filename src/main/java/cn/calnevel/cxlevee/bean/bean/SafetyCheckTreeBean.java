/*
 * A tree node: id, description and children of the same type.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

/**
 * 检查清单树节点
 */
@Data
public class SafetyCheckTreeBean {
    private Integer id;
    private String description;
    private List<SafetyCheckTreeBean> children;
}
