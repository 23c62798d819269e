/*
 * A ProgressDialog that replaces its content with a custom loading layout when it is created. The
 * back key and outside touches cannot cancel it, and its window is sized to wrap the layout.
 */
package com.ixrotra.bowl.business.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixrotra.bowl.business.R;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Runs from onCreate, which the framework calls on the first show, so the layout and window
     * size are applied before the dialog appears. The window attributes are read, changed and
     * written back so the new size takes effect.
     */
    private void initView(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.load_dialog);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    @Override
    public void show() {
        super.show();
    }
}
