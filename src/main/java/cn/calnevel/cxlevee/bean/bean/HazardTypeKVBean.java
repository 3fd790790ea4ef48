/*
 * Serializable key and value pair that gives a hazard its type inside HazardBean.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HazardTypeKVBean implements Serializable {
    private String key;
    private String value;
}
