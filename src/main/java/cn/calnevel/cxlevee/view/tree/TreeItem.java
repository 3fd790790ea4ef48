/*
 * One tree node with title, value and children; TreeAdapter sets itemLevel and itemState.
 */
package cn.calnevel.cxlevee.view.tree;

import java.util.List;

import lombok.Data;

@Data
public class TreeItem {
    //  标题
    public String title;
    //  值
    public String value;
    //  处于树的哪一级别
    public int itemLevel;
    //  是打开还是关闭
    public int itemState;
    //  内容
    public List<TreeItem> child;

}
