/*
 * Shows a one-button tip dialog: the method inflates a layout into a styled Dialog, fills in its
 * title and message, and makes the OK button close the dialog before passing the click to the
 * caller's listener.
 */
package com.ixrotra.bowl.business.videoeditor.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;

public class DialogUtil {

    /**
     * 弹窗
     */
    public static void showDialog(Context ctx, String title, String content, View.OnClickListener onClickListener) {

        final Dialog dialog = new Dialog(ctx, R.style.ConfirmDialogStyle);
        dialog.setContentView(LayoutInflater.from(ctx).inflate(R.layout.dialog_ugc_tip, null));
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        tv_title.setText(title);
        tv_msg.setText(content);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the caller's listener runs after it is gone;
                // with a null listener the button only closes the dialog.
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });

        dialog.show();

    }
}
