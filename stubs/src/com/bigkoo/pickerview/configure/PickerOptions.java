/* Stand-in for Android-PickerView (4.1.x API, com.bigkoo.pickerview): the settings a builder hands to the
 * picker it builds. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    /** Text size (sp) of the cancel and confirm buttons. */
    public int textSizeSubmitCancel = 17;
    /** Text size (sp) of the wheel items. */
    public int textSizeContent = 18;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
}
