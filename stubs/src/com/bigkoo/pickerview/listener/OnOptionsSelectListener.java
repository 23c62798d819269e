/* Stand-in for Android-PickerView (4.1.x API, com.bigkoo.pickerview): told the chosen wheel indices when
 * the picker's confirm button is pressed. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
