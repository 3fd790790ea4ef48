/*
 * Lombok data holder pairing a tree item with an integer value.
 */
package cn.calnevel.cxlevee.event;

import cn.calnevel.cxlevee.view.tree.TreeItem;

import lombok.Data;

@Data
public class TreeEvent {
    private TreeItem treeItem;
    private int num;
}
