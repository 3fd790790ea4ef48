/* Stand-in for FlycoDialog's OnOperItemClickL: callback for an ActionSheetDialog item. */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    /** In this stand-in the items are plain TextViews, so parent is null and id equals position. */
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
