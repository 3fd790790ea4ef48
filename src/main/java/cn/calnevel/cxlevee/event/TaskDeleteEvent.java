/*
 * Lombok data holder carrying a single string id, settable after construction.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class TaskDeleteEvent {
    private String id;
}
