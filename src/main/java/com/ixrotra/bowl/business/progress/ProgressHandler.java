/*
 * Shows and dismisses a loading dialog in response to SHOW_DIALOG and DISMISS_DIALOG messages
 * handled on this Handler's Looper. When the dialog is cancelable, cancelling it calls the
 * Cancellable given at construction. A separate static method lazily creates one dialog shared
 * across callers.
 */
package com.ixrotra.bowl.business.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.ixrotra.bowl.business.customview.LoadingDialog;

public class ProgressHandler extends Handler {
    /**
     * Non-null only while a dialog from this handler is showing. A second SHOW_DIALOG while it is
     * set does nothing.
     */
    private com.luck.picture.lib.dialog.PictureDialog dialog;
    public static final int SHOW_DIALOG = 1;
    public static final int DISMISS_DIALOG = 2;

    private Context context;
    private Cancellable cancelListener;
    private boolean cancelable;
    /**
     * Volatile so that a dialog assigned on one thread is visible to readers on another.
     */
    private volatile static com.luck.picture.lib.dialog.PictureDialog sharedDialog = null;

    public ProgressHandler(Context context, Cancellable cancelListener, boolean cancelable) {
        this.context = context;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }


    /**
     * Creates the dialog only when none exists and sets cancelable before showing. The cancel
     * listener is attached only for cancelable dialogs.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new com.luck.picture.lib.dialog.PictureDialog(context);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelListener.cancel();
                    }
                });
            }

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes other than the two constants are ignored.
        switch (msg.what) {
            case SHOW_DIALOG:
                showDialog();
                break;

            case DISMISS_DIALOG:
                dismissDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Clearing the field lets a later SHOW_DIALOG create a new dialog.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns the existing shared dialog regardless of the context passed. Only the first call's
     * context is used to build it, under a lock on the LoadingDialog class.
     */
    public static com.luck.picture.lib.dialog.PictureDialog getSharedDialog(Context context) {
        if (sharedDialog == null) {
            synchronized (LoadingDialog.class) {
                com.luck.picture.lib.dialog.PictureDialog dialog = new com.luck.picture.lib.dialog.PictureDialog(context);
                sharedDialog = dialog;
            }
        }
        return sharedDialog;
    }
}
