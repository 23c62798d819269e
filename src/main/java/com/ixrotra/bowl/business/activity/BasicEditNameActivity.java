/*
 * Screen for editing the nickname. onCreate fills the EditText from the "nickname" intent extra.
 * The menu button checks that the input is not empty and is at least two characters, then sends it
 * through BusinessRequest.saveMine with the user's token. On response code 0 the callback posts a
 * MessageEvent flagged "UpdateBasicInfoNickname" carrying the new name, shows a toast and closes
 * the screen. The nickname field carries the value from the click handler into the callback.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class BasicEditNameActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_name)
    EditText edName;

    /**
     * Starts as the intent extra, is overwritten with the edited text on save, and is what the
     * success event carries.
     */
    String nickname ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        ButterKnife.bind(this);

        // The menu button is this screen's save action and is made visible here.
        btnMenu.setVisibility(View.VISIBLE);
        tvTitle.setText("昵称");

        // Null if the launching intent has no "nickname" extra; the EditText then starts empty.
        nickname = getIntent().getStringExtra("nickname");

        edName.setText(nickname);
    }

    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                // Stored before the checks, so rejected input still replaces the field's earlier
                // value, although nothing is sent.
                nickname = edName.getText().toString();
                if(TextUtils.isEmpty(nickname)){
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_LONG).show();
                    return;
                }

                // length() counts UTF-16 units. "A" (1) is rejected and "AB" (2) passes, and a
                // single character outside the Basic Multilingual Plane counts as 2 and also
                // passes.
                if(nickname.length()<2){
                    Toast.makeText(this, "昵称至少2个字符", Toast.LENGTH_LONG).show();
                    return;
                }
                saveNickname();
                break;
        }
    }

    private void saveNickname(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname",nickname);
        // The params map holds only "nickname". The response reaches callback through
        // ProgressObserver, built here with request type 0.
        BusinessRequest.saveMine(new ProgressObserver<BaseModel>(this, callback, 0), TokenUtils.getToken(this), params, this);
    }

    /**
     * A null result or a nonzero code shows a toast and keeps the screen open, using a fallback
     * text when the server message is empty. Code 0 broadcasts the name and finishes the activity.
     */
    ResultCallback<BaseModel> callback =new ResultCallback<BaseModel>() {

        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                SuccessModel model = (SuccessModel)result;
                if(model.getCode()!=0){
                    Toast.makeText(BasicEditNameActivity.this, TextUtils.isEmpty(model.getMsg())?"请求失败":model.getMsg(), Toast.LENGTH_LONG).show();
                }else {
                    // The flag string must equal the one BasicInfoActivity.UpBasicInfo tests, or
                    // the nickname row there stays stale.
                    MessageEvent event = new MessageEvent("UpdateBasicInfoNickname");
                    event.setStr1(nickname);
                    EventBus.getDefault().post(event);
                    Toast.makeText(BasicEditNameActivity.this, "昵称保存成功", Toast.LENGTH_LONG).show();
                    ActivityUtils.finishActivity(BasicEditNameActivity.this);
                }

            } else {
                Toast.makeText(BasicEditNameActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();

            }
        }

        @Override
        public void onError(Throwable e) {

        }

    };
}
