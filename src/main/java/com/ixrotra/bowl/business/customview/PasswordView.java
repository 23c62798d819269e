/*
 * Inflates the password sheet into itself and wires the numeric keypad to the six-box password
 * view. Keypad digits append to the text in the boxes until six are filled, and delete removes the
 * last one. The getters expose the close button, the forget link and the boxes so the host can
 * attach its own click and input handling.
 */
package com.ixrotra.bowl.business.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;

/**
 * Pay-password sheet content: a close button, six password boxes, a "忘记密码？" link and the
 * numeric keypad, which types into the boxes.
 */
public class PasswordView extends LinearLayout {

    private ImageView closeImageView;
    private TextView forgetTextView;
    private GridPasswordView pswView;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attached to this view, so the ids looked up below must exist in that layout, or the
        // casts and calls that follow fail.
        LayoutInflater.from(context).inflate(R.layout.view_password_input, this, true);
        closeImageView = (ImageView) findViewById(R.id.img_close);
        forgetTextView = (TextView) findViewById(R.id.tv_forget);
        pswView = (GridPasswordView) findViewById(R.id.psw_view);
        PasswordKeyboardView keyboardView = (PasswordKeyboardView) findViewById(R.id.view_keyboard);
        // init must run before the listener is useful, since it creates the key views that carry
        // the click listener.
        keyboardView.init();
        keyboardView.setIOnKeyboardListener(new PasswordKeyboardView.OnKeyboardListener() {
            @Override
            public void onDigit(String digit) {
                // Six digits fill the boxes; further digits are ignored.
                if (pswView.getPassWord().length() < 6) {
                    pswView.setPassword(pswView.getPassWord() + digit);
                }
            }

            @Override
            public void onDelete() {
                // Deleting from empty boxes is a no-op; from "123" it leaves "12".
                String password = pswView.getPassWord();
                if (password.length() > 0) {
                    pswView.setPassword(password.substring(0, password.length() - 1));
                }
            }
        });
    }

    public ImageView getCloseImageView() {
        return closeImageView;
    }

    public TextView getForgetTextView() {
        return forgetTextView;
    }

    public GridPasswordView getPswView() {
        return pswView;
    }

    /**
     * Returns the boxes' current text, which has between zero and six digits when filled only from
     * the keypad.
     */
    public String getPassword() {
        return pswView.getPassWord();
    }
}
