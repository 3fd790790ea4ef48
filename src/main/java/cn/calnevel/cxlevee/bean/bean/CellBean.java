/*
 * Holds one editable entry as a key, its value and flags for typed input, selection and
 * requirement, with Lombok generating accessors.
 */
package cn.calnevel.cxlevee.bean.bean;

import lombok.Data;

/**
 * 编辑条目
 */
@Data
public class CellBean {
    private String value;
    private String key;
    private boolean isInput;
    private boolean canSelect;
    private boolean isMust;


    public CellBean(String key, String value) {
        this.key = key;
        this.value = value;
        canSelect = isInput = false;
        isMust = true;
    }

    /**
     * This constructor leaves canSelect and isMust at their default false, while the other
     * constructors set isMust true unless told otherwise.
     */
    public CellBean(String key) {
        this.key = key;
        value = "";
        isInput = false;
    }

    public CellBean(String key, boolean isInput, boolean isMust) {
        this.key = key;
        value = "";
        this.isInput = isInput;
        // An entry can be selected exactly when it is not typed input.
        canSelect = !isInput;
        this.isMust = isMust;
    }

    public CellBean(String key, boolean isInput) {
        this.key = key;
        value = "";
        this.isInput = isInput;
        canSelect = !isInput;
        isMust = true;
    }
}
