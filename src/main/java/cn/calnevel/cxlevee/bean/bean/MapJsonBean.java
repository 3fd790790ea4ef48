/*
 * Plain record of an id, a name and a multiline string.
 */
package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

@Data
public class MapJsonBean {
    private int id;
    private String name;
    private String multiline;
}
