/* Stand-in for FlycoDialog's OnBtnClickL: callback for a NormalDialog button. */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
