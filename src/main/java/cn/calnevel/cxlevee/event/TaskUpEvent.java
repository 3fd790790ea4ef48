/*
 * Class with no fields, so under @Data every instance equals every other.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class TaskUpEvent {
    public TaskUpEvent() {
    }
}
