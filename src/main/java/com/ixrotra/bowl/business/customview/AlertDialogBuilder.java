/*
 * Builds a modal alert dialog on a custom layout, with an optional title, an optional message and
 * up to two buttons. create inflates the views and the Dialog, and it must run first, because
 * every setter writes into those views and setCancelable writes into the dialog. Each setter also
 * sets a has-flag. show then calls refreshButtons, which reads the flags to decide which views to
 * reveal and which button backgrounds to use. Every button click runs its handler and then
 * dismisses the dialog.
 */
package com.ixrotra.bowl.business.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;

public class AlertDialogBuilder {

    private Activity activity;
    private Display display;

    private LinearLayout rootLayout;
    private TextView titleText;
    private TextView messageText;
    private Button negativeButton, positiveButton;
    private ImageView lineImage;
    private Dialog dialog;

    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public AlertDialogBuilder(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * create hides every part, so only what is switched on here appears. This runs inside show,
     * after all setters, so the final set of flags decides the layout.
     */
    private void refreshButtons() {

        // With neither a title nor a message set, a default title is shown, so the dialog always
        // has some text.
        if (!hasTitle && !hasMessage) {
            titleText.setText("提示");
            titleText.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleText.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageText.setVisibility(View.VISIBLE);
        }

        // With no button set, the positive button gets default text, the single-button background
        // and a listener that only dismisses.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // Two buttons share the bottom row, with negative on the left and positive on the right,
        // and the divider image is shown between them.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineImage.setVisibility(View.VISIBLE);
        }

        // A lone button of either kind uses the single-button background so it fills the row by
        // itself.
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * An empty title is replaced by placeholder text; any other string, including one of only
     * spaces, is shown as given.
     */
    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleText.setText("标题");
        } else {
            titleText.setText(title);
        }
        return this;
    }

    /**
     * Must be called before any setter or show, because it creates the views and the Dialog they
     * write into. All parts start GONE, and refreshButtons reveals them later.
     */
    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.view_alertdialog, null);
        rootLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleText = (TextView) view.findViewById(R.id.txt_title);
        titleText.setVisibility(View.GONE);
        messageText = (TextView) view.findViewById(R.id.txt_msg);
        messageText.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        lineImage = (ImageView) view.findViewById(R.id.img_line);
        lineImage.setVisibility(View.GONE);

        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The content is 64% of the display width, cast to int. On a 1080 px display that is (int)
        // 691.2 = 691 px, and the height wraps the content.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth()*0.64), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Dialogs start non-cancelable; a caller can turn this back on with setCancelable(true)
        // after create.
        setCancelable(false);
        return this;
    }

    /**
     * The caller's listener runs first and the dialog is dismissed after it. The listener is
     * invoked without a null check, so callers must pass one. Empty text falls back to a default
     * label.
     */
    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener){
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Nothing is shown when the activity is missing or already finishing, since its window can no
     * longer host the dialog.
     */
    public void show(){
        if(activity == null || activity.isFinishing()){
            return;
        }
        refreshButtons();
        dialog.show();
    }

    public AlertDialogBuilder setMessage(String msg){
        hasMessage = true;
        if("".equals(msg)){
            messageText.setText("内容");
        }else{
            messageText.setText(msg);
        }
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Mirrors setPositiveButton for the left-hand button: empty text gets a default label, and a
     * click runs the listener and then dismisses.
     */
    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener){
        hasNegative = true;
        if("".equals(text)){
            negativeButton.setText("取消");
        }else{
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
}
