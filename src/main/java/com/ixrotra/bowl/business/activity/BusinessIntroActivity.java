/*
 * Edits a merchant introduction that the caller passes in the "introduce" extra and shows a
 * running character count against 200. Submitting non-empty text returns it under the same extra
 * with result code 3000 and closes the screen. Empty text is refused with a toast, and the back
 * button closes the screen without setting a result.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class BusinessIntroActivity extends BaseActivity implements TextWatcher {
    /**
     * Holds the incoming text first; on submit it is replaced by the edited text.
     */
    private String introduce;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    @BindView(R.id.tv_duty)
    EditText tvDuty;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biz_introduce);
        ButterKnife.bind(this);
        tvTitle.setText("商户介绍");
        // This is null when the caller sent no extra, and the isEmpty checks below treat that the
        // same as an empty string.
        introduce = getIntent().getStringExtra("introduce");
        tvDuty.setText(TextUtils.isEmpty(introduce) ? "" : introduce);
        // For example, a 35-character introduction shows "35/200".
        tvHintNum.setText(TextUtils.isEmpty(introduce) ? "0/200" : introduce.length() + "/200");
        // The watcher is added after setText, so the initial fill does not fire onTextChanged; the
        // counter above covers that case.
        tvDuty.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                introduce = tvDuty.getText().toString();
                // Blank input stops here, so the caller never receives an empty introduction.
                if (TextUtils.isEmpty(introduce)) {
                    ToastHelper.showToast(BusinessIntroActivity.this, "请填写商户介绍");
                    return;
                }
                // Hand the entered introduction back to the caller
                Intent intent=new Intent();
                intent.putExtra("introduce",introduce);
                // The caller has to check for 3000 in its result handler to read the extra.
                setResult(3000,intent);
                ActivityUtils.finishActivity(this);

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recounts the whole field on each edit, so typing a fifth character shows "5/200" and a
        // paste shows its full total.
        tvHintNum.setText(tvDuty.getText().toString().length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
