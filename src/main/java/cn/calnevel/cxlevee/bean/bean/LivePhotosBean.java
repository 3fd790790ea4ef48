/*
 * Holds one photo record's file name, path, description and identifiers, with Lombok-generated
 * accessors.
 */
package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

@Data
public class LivePhotosBean {
    private String fileDesc;
    private String fileName;
    private String filePath;
    private String id;
    private Boolean placeone;
    private String sendReceiveTime;
    private String uuid;
}
