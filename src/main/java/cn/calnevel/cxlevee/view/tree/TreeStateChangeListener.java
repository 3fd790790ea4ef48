/*
 * Open and close callbacks for a TreeItem row at a list position.
 */
package cn.calnevel.cxlevee.view.tree;

public interface TreeStateChangeListener {
    void onOpen(TreeItem node, int position);

    void onClose(TreeItem node, int position);
}
