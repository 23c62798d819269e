package com.ixrotra.bowl.business.baseclass;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's popups.
 */
public class BasePopupWindow extends PopupWindow {

    /**
     * showAsDropDown that also works on API 24+, where a full-height popup would cover the
     * anchor: the height is cut to the space below the anchor first.
     */
    public void showAsDropDownCompat(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
