/*
 * Builds a twelve-key pad in code and turns taps into listener calls. init() lays the keys out as
 * four rows of three, tagging each key view with its text; onClick reads that tag back and calls
 * onDelete for 删除 and onDigit for anything else. The listener must be set with
 * setIOnKeyboardListener, and init must have run, before any key can be tapped.
 */
package com.ixrotra.bowl.business.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.bowl.business.util.DensityUtil;

/**
 * Numeric keypad for the pay-password screens: rows 1-9, then an empty key, 0 and 删除. A digit
 * key calls the listener's onDigit, the delete key its onDelete. The keys are built by init()
 * (also reachable as initKeyboard() and initKeys()).
 */
public class PasswordKeyboardView extends LinearLayout implements View.OnClickListener {

    private static final String KEY_DELETE = "删除";
    /**
     * Order matters: keys are placed three per row in array order, so index 9 is the bottom-left
     * blank key and index 11 the bottom-right delete key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};

    private OnKeyboardListener listener;

    /**
     * Key presses. Implement onDigit or onInput (onDigit hands the digit to onInput by default),
     * and onDelete.
     */
    public interface OnKeyboardListener {

        default void onDigit(String digit) {
            onInput(digit);
        }

        default void onInput(String number) {
        }

        void onDelete();
    }

    /**
     * The same key presses under the names onKeyInput and onKeyDelete.
     */
    public interface IOnKeyboardListener extends OnKeyboardListener {

        void onKeyInput(String key);

        void onKeyDelete();

        @Override
        default void onDigit(String digit) {
            onKeyInput(digit);
        }

        @Override
        default void onDelete() {
            onKeyDelete();
        }
    }

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
    }

    /**
     * Clears old children first, so calling init (or its two aliases) again rebuilds the pad
     * instead of adding a second set of rows.
     */
    public void init() {
        removeAllViews();
        int keyHeight = DensityUtil.dip2px(getContext(), 54);
        int gap = DensityUtil.dip2px(getContext(), 0.5f);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at i = 0, 3, 6 and 9, giving four rows; row is never null when the
            // key is added because i = 0 creates it.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            TextView key = new TextView(getContext());
            key.setText(KEYS[i]);
            key.setTag(KEYS[i]);
            key.setGravity(Gravity.CENTER);
            key.setTextColor(0xFF333333);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, KEY_DELETE.equals(KEYS[i]) ? 16 : 22);
            key.setBackgroundColor(KEYS[i].isEmpty() || KEY_DELETE.equals(KEYS[i]) ? 0xFFE5E5E5 : Color.WHITE);
            // The blank key gets no click listener, so tapping it does nothing and onClick never
            // sees an empty tag.
            if (!KEYS[i].isEmpty()) {
                key.setOnClickListener(this);
            }
            // Zero width with weight 1 splits each row into three equal keys.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(gap, gap, gap, gap);
            row.addView(key, lp);
        }
    }

    public void initKeyboard() {
        init();
    }

    public void initKeys() {
        init();
    }

    public void setIOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are dropped silently.
        if (listener == null) {
            return;
        }
        // The tag holds the key's text as set in init; any key other than 删除 is a digit from "0"
        // to "9".
        String key = (String) v.getTag();
        if (KEY_DELETE.equals(key)) {
            listener.onDelete();
        } else {
            listener.onDigit(key);
        }
    }
}
