/*
 * Carries a picture path, an isAdd flag and a type string; @Data adds accessors.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class AddPicEvent {
    private String path;
    private boolean isAdd;
    private String type;


    public AddPicEvent(String path, boolean isAdd, String type) {
        this.path = path;
        this.isAdd = isAdd;
        this.type = type;
    }
}
