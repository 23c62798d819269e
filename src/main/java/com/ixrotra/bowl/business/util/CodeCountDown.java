/*
 * Drives a countdown on a TextView. On each tick it disables clicks, shows the whole seconds left
 * followed by 秒 on the pressed background, and colours the leading characters with a fixed opaque
 * colour. On finish it sets the retry text, re-enables clicks and restores the normal background.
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
 * @ClassName: CodeCountDown 
 */
public class CodeCountDown extends CountDownTimer {
    private TextView codeView;  
    public CodeCountDown(TextView v, long millisInFuture, long countDownInterval) {  
        super(millisInFuture, countDownInterval);  
        this.codeView = v;  
    }  
  
    @Override  
    public void onFinish() {
        codeView.setText("重获验证码");
        codeView.setClickable(true);
        codeView.setBackgroundResource(R.drawable.bg_identify_code_normal);
    }

    @Override  
    public void onTick(long millisUntilFinished) {
        codeView.setClickable(false);  
        // Integer division truncates, so 4999 ms left shows 4秒.
        codeView.setText(millisUntilFinished / 1000+"秒");
        codeView.setBackgroundResource(R.drawable.bg_identify_code_press);

        SpannableString spannableString = new SpannableString(codeView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.argb(255,253,23,72));
        // The span covers characters 0 and 1. For 10 to 99 seconds that is both digits; for a
        // single digit it also colours 秒; at 100 or more the third digit stays uncoloured.
        spannableString.setSpan(span,0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        codeView.setText(spannableString);
    }  
}
