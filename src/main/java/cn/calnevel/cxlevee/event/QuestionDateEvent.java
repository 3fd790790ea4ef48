/*
 * Lombok data holder pairing an integer id with a title string.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class QuestionDateEvent {
    private int id;
    private String title;
}
