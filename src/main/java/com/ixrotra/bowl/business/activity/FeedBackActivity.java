/*
 * Collects a feedback message and a phone number and submits both with the user's token. onCreate
 * prefills the phone field from the "mobile" intent extra and registers this activity as the text
 * watcher for both inputs. onTextChanged copies both fields into mobile and content, and it
 * enables the submit text only when both are non-empty. A click on submit sends those two strings
 * through BusinessRequest.submitFeedback. submitCallback then shows a confirmation and closes the
 * screen on code 0, or otherwise shows the server's message.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class FeedBackActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_text)
    EditText edText;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Kept in step with the two inputs by onTextChanged, and submitFeedback reads these fields
     * rather than the views. Until the user types, mobile holds the intent extra and content is
     * null.
     */
    String mobile;
    String content;

    private void submitFeedback(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("content", content);
        map.put("mobile", mobile);
        // The map carries the text as last captured by onTextChanged. The response arrives in
        // submitCallback through the ProgressObserver built here.
        BusinessRequest.submitFeedback(new ProgressObserver<>(this, submitCallback, 0), TokenUtils.getToken(this), map, this);
    }

    ResultCallback<BaseModel> submitCallback =
            new ResultCallback<BaseModel>(){
                @Override
                public void onResult(BaseModel result, int requestCode) {
                    if (result != null) {
                        // The response is read as a SuccessModel, where code 0 means success. Any
                        // other code shows the model's msg, or a generic failure text when msg is
                        // empty.
                        SuccessModel model = (SuccessModel) result;
                        if (model.getCode() == 0) {
                            Toast.makeText(FeedBackActivity.this, "您的反馈已经提交", Toast.LENGTH_LONG).show();
                            ActivityUtils.finishActivity(FeedBackActivity.this);
                        } else {
                            Toast.makeText(FeedBackActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败":model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }else {
                        // A null result gets its own toast, separate from a non-zero code, and the
                        // screen stays open.
                        Toast.makeText(FeedBackActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("反馈");
        mobile = getIntent().getStringExtra("mobile");
        // The phone text is set before any watcher is attached, so this prefill does not enable
        // the button. The button stays disabled until the user edits one of the two fields.
        edPhone.setText(mobile);
        tvBtn.setClickable(false);
        // One watcher serves both inputs, which is why onTextChanged rereads both fields instead
        // of using its CharSequence argument.
        edPhone.addTextChangedListener(this);
        edText.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                submitFeedback();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mobile = edPhone.getText().toString();
        content = edText.getText().toString();
        // For example, a prefilled phone with an empty message keeps the button unclickable and
        // grey. Typing one character of message then switches it to clickable with the login
        // background.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(content)){
            tvBtn.setClickable(false);
            tvBtn.setBackgroundResource(R.drawable.btn_bg_no_click);
        }else {
            tvBtn.setClickable(true);
            tvBtn.setBackgroundResource(R.drawable.login_bg);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
