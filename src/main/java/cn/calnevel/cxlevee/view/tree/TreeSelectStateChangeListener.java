/*
 * Callbacks a tree row fires to expand or collapse itself at its adapter position.
 */
package cn.calnevel.cxlevee.view.tree;

public interface TreeSelectStateChangeListener {
    void onOpen(TreeSelectItem node, int position);

    void onClose(TreeSelectItem node, int position);
}
