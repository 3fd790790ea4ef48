/*
 * Lombok data holder for a message string and a boolean flag, defaulting to null and false.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class WebMsgEvent {
    private String msg;
    private boolean needNew;
}
