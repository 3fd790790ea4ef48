/*
 * Tree node with display text, ids, adapter-set depth and open state, a checked flag and children;
 * Lombok @Data adds accessors.
 */
package cn.calnevel.cxlevee.view.tree;

import java.util.List;

import lombok.Data;

@Data
public class TreeSelectItem {
    public String title;
    public String value;
    public String userName;
    public String nickName;
    public int itemLevel;
    public int itemState;
    public boolean isChecked;
    public List<TreeSelectItem> child;
}
