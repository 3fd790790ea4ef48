/*
 * Holds an input string and its int postion; until set they are null and zero.
 */
package cn.calnevel.cxlevee.event;

import lombok.Data;

@Data
public class InputEvent {
    private int postion;
    private String input;

    public void setInput(String input) {
        this.input = input;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
