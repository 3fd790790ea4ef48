/*
 * Serializable tree node whose children list nests more nodes of the same type; Lombok @Data
 * supplies accessors.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IndexBean implements Serializable {
    private int id;
    private int sourceId;
    private String name;
    private String type;
    private int parentId;
    private int patrolNum;
    private List<IndexBean> children;
}
