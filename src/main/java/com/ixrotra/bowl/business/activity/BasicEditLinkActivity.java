/*
 * Screen for editing the contact value. onCreate fills the EditText from the "mobile" intent
 * extra. The menu button checks that the input is not empty and sends it through
 * BusinessRequest.saveMine with the user's token, and the shared callback reports the outcome. On
 * response code 0 it posts a MessageEvent flagged "UpdateBasicInfoLinkway" carrying the new value,
 * so a subscriber such as BasicInfoActivity can refresh, and then closes the screen. The mobile
 * field is the shared state between these steps.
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

public class BasicEditLinkActivity extends BaseActivity {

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
    @BindView(R.id.ed_link)
    EditText edLink;

    /**
     * Set from the intent extra in onCreate, replaced with the EditText text when saving, and read
     * again by callback when the success event is posted.
     */
    String mobile ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_link);
        ButterKnife.bind(this);

        // On this screen the menu button is the save action, so it is made visible here.
        btnMenu.setVisibility(View.VISIBLE);
        tvTitle.setText("联系方式");

        // Null when the launching intent has no "mobile" extra; setText(null) then leaves the
        // field empty.
        mobile = getIntent().getStringExtra("mobile");

        edLink.setText(mobile);
    }

    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                // The edited text is stored before validation, and TextUtils.isEmpty only rejects
                // null or zero length, so input made only of spaces passes and is saved.
                mobile = edLink.getText().toString();
                if(TextUtils.isEmpty(mobile)){
                    Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                saveMobile();
                break;
        }
    }

    private void saveMobile(){
        try{
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile",mobile);
            // The request type passed to ProgressObserver is 0, and callback does not look at
            // requestType. The token from TokenUtils goes with the params map, whose only entry is
            // "mobile".
            BusinessRequest.saveMine(new ProgressObserver<BaseModel>(this, callback, 0), TokenUtils.getToken(this), params, this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null result or a nonzero code shows a toast and keeps the screen open, with a default
     * message when the server message is empty. Code 0 broadcasts the new value and finishes.
     */
    ResultCallback<BaseModel> callback =new ResultCallback<BaseModel>() {

        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                SuccessModel model = (SuccessModel)result;
                if(model.getCode()!=0){
                    Toast.makeText(BasicEditLinkActivity.this, TextUtils.isEmpty(model.getMsg())?"请求失败":model.getMsg(), Toast.LENGTH_LONG).show();

                }else {
                    // This flag must match the string BasicInfoActivity.UpBasicInfo compares
                    // against, or the info screen will not update its contact text.
                    MessageEvent event = new MessageEvent("UpdateBasicInfoLinkway");
                    event.setStr1(mobile);
                    EventBus.getDefault().post(event);
                    Toast.makeText(BasicEditLinkActivity.this, "联系方式保存成功", Toast.LENGTH_LONG).show();
                    ActivityUtils.finishActivity(BasicEditLinkActivity.this);
                }

            } else {
                Toast.makeText(BasicEditLinkActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();

            }
        }

        @Override
        public void onError(Throwable e) {

        }

    };
}
