/*
 * Lombok data holder wrapping one selectable tree item, null until set.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.view.tree.TreeSelectItem;

import lombok.Data;

@Data
public class TreeSelectEvent {
    private TreeSelectItem treeItem;
}
