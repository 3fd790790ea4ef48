package cn.calnevel.cxlevee.view.wheelview;

import java.util.List;

/**
 * Wheel items taken from a list; each item is shown as its String.valueOf text.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Text of the item at index, or null when the index is out of range.
     */
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return String.valueOf(items.get(index));
    }
}
