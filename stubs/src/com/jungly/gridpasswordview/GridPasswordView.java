/* Stand-in for GridPasswordView (0.3.x API, com.jungly.gridpasswordview): a row of six boxes that shows a
 * dot per digit of the password set on it. The app types through its own keypad and setPassword; each
 * change is reported to OnPasswordChangedListener.onTextChanged, and onInputFinish follows once six digits
 * are in. */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends LinearLayout {

    public interface OnPasswordChangedListener {

        /** The password changed; psw is what has been entered so far. */
        void onTextChanged(String psw);

        /** All six digits have been entered. */
        void onInputFinish(String psw);
    }

    private static final int PASSWORD_LENGTH = 6;
    private static final String PASSWORD_DOT = "\u25CF";

    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private String password = "";
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(Math.max(1, (int) density), 0xFFCCCCCC);
        setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(0xFF333333);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            GradientDrawable cellBorder = new GradientDrawable();
            cellBorder.setStroke(Math.max(1, (int) density), 0xFFCCCCCC);
            cell.setBackground(cellBorder);
            cells[i] = cell;
            addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setPassword(String password) {
        if (password == null) {
            password = "";
        }
        if (password.length() > PASSWORD_LENGTH) {
            password = password.substring(0, PASSWORD_LENGTH);
        }
        this.password = password;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i].setText(i < password.length() ? PASSWORD_DOT : "");
        }
        if (listener != null) {
            listener.onTextChanged(password);
            if (password.length() == PASSWORD_LENGTH) {
                listener.onInputFinish(password);
            }
        }
    }

    public String getPassWord() {
        return password;
    }

    public void clearPassword() {
        setPassword("");
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
