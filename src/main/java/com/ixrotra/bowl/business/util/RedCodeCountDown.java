/*
 * Same countdown as CodeCountDown, but the TextView keeps the red_bg background both while ticking
 * and after finishing. Each tick disables clicks and shows the whole seconds left with the first
 * two characters coloured; on finish it sets the retry text and re-enables clicks.
 */
package com.ixrotra.bowl.business.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;

/**
 * 自定义倒计时
 * @ClassName: RedCodeCountDown
 */
public class RedCodeCountDown extends CountDownTimer {
    private TextView codeView;
    public RedCodeCountDown(TextView v, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.codeView = v;
    }
    @Override
    public void onFinish() {
        codeView.setText("重获验证码");
        codeView.setClickable(true);
        codeView.setBackgroundResource(R.drawable.red_bg);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        codeView.setClickable(false);
        // The millisecond count is divided by 1000 with truncation, so 2500 ms left is shown as
        // 2秒.
        codeView.setText(millisUntilFinished / 1000+"秒");
        codeView.setBackgroundResource(R.drawable.red_bg);

        SpannableString spannableString = new SpannableString(codeView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.argb(255,253,23,72));
        // The span always covers indices 0 to 2, which works because the text is at least one
        // digit plus 秒. For "5秒" the suffix is coloured too, while for "120秒" only "12" is.
        spannableString.setSpan(span,0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        codeView.setText(spannableString);
    }
}
