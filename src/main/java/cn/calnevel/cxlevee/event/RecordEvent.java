/*
 * Data holder for one type string, which can be built empty or with the string.
 */
package cn.calnevel.cxlevee.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecordEvent {
    private String type;
}
