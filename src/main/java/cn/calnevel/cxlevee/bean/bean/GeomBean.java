/*
 * Serializable record of a spatial location held as a string, tied to a project id and an outId.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GeomBean implements Serializable {
    private String spatialLocationStr;
    private int id;
    private int projectId;
    private int spatialType;
    private int outId;
    private String content;
}
