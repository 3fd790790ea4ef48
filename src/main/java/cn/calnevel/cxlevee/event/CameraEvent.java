/*
 * Declares no fields, so an instance carries only its type.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class CameraEvent {
}
