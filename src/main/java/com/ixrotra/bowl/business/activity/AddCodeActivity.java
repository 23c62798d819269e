/*
 * Lets the user enter an inviter's invite code in two server steps: a check, then a confirmed
 * submit. Tapping the menu button stores the text in inviteCode and sends the check tagged 1000.
 * On success a dialog names the inviter, and its confirm button sends the submit tagged 2000 with
 * the same inviteCode. One shared callback tells the two replies apart by that tag, and a
 * successful submit hands the inviter's nickname back under result code 3000 and closes the
 * screen.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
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
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.AddCodeModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class AddCodeActivity extends BaseActivity {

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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_name)
    EditText edName;

    /**
     * inviteCode is set on each confirm tap and reused by both requests, so the submit sends the
     * value that was checked; nickname holds the name from the submit reply.
     */
    String inviteCode, nickname;

    /**
     * Handles both replies; requestType is the tag given to each ProgressObserver (1000 for the
     * check, 2000 for the submit). A non-zero code counts as failure and shows the server msg, or
     * the default failure text when msg is empty.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                String msg = "请求失败";
                switch (requestType) {
                    case 1000://检查邀请码
                        // The check reply is read as AddCodeModel; its nickname is only shown in
                        // the dialog, not stored.
                        AddCodeModel addCodeModel = (AddCodeModel) result;
                        if (addCodeModel.getCode() != 0) {
                            if (!TextUtils.isEmpty(addCodeModel.getMsg())) {
                                msg = addCodeModel.getMsg();
                            }
                            Toast.makeText(AddCodeActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            // The submit waits for the user's confirm; the cancel handler does
                            // nothing, so inviteCode stays as entered for another try.
                            new AlertDialogBuilder(AddCodeActivity.this).create()
                                    .setMessage("商户认证成功后，你的邀请人" + addCodeModel.getNickname() + "可以获得奖励哦")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            submitInviteCode();
                                        }
                                    }).show();
                        }
                        break;
                    case 2000://提交邀请码
                        AddCodeModel addCodeModel1 = (AddCodeModel) result;
                        if (addCodeModel1.getCode() != 0) {
                            if (!TextUtils.isEmpty(addCodeModel1.getMsg())) {
                                msg = addCodeModel1.getMsg();
                            }
                            Toast.makeText(AddCodeActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            ToastHelper.show(AddCodeActivity.this,"填写邀请人成功");
                            // The nickname goes back under the extra key "nickname" with result
                            // code 3000; setResult comes before finishing so the result is
                            // delivered with this close.
                            nickname = addCodeModel1.getNickname();
                            Intent intent = new Intent();
                            intent.putExtra("nickname", nickname);
                            setResult(3000, intent);
                            ActivityUtils.finishActivity(AddCodeActivity.this);
                        }
                        break;
                }
            } else {
                // A null result is reported with its own message, apart from a non-zero code.
                Toast.makeText(AddCodeActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    //提交邀请码
    private void submitInviteCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invite_code", inviteCode);
        // Tag 2000 sends this reply down the submit branch of callback; the token from TokenUtils
        // is passed along with the params.
        BusinessRequest.requestAddCode(new ProgressObserver<>(AddCodeActivity.this, callback, 2000),
                TokenUtils.getToken(this), params, AddCodeActivity.this);
    }

    //前置请求，检查邀请码
    private void checkInviteCode(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("invite_code", inviteCode);
        // Tag 1000 routes the reply to the check branch, and only a successful check offers the
        // dialog that leads to submitInviteCode.
        BusinessRequest.requestCheckInviteCode(new ProgressObserver<>(AddCodeActivity.this, callback, 1000),
                TokenUtils.getToken(this), params, AddCodeActivity.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_code);
        ButterKnife.bind(this);
        tvMenu.setText("确定");
        tvTitle.setText("填写邀请码");
        // The header's menu button acts as the confirm button, labelled through tvMenu above.
        btnMenu.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu://确定
                // An empty field stops here with a prompt and sends no request; the text is not
                // trimmed, so spaces alone pass this check.
                inviteCode = edName.getText().toString();
                if (TextUtils.isEmpty(inviteCode)){
                    ToastHelper.show(this, "请先输入邀请码");
                    return;
                }

                checkInviteCode();
                break;
        }
    }
}
