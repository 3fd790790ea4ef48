package cn.calnevel.cxlevee.view.wheelview;

/**
 * Called each time the current item of a WheelView changes, also while it is being dragged.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
