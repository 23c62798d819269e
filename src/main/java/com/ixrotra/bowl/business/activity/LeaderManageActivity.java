/*
 * Shows the business leader's real name, ID code and telephone, which it loads from the server,
 * and lets the user bind or unbind a WeChat account. onCreate reads the bid, mobile and
 * wx_nickname extras, sets the binding label from whether a nickname is present, then starts the
 * leader-info request. Tapping the binding text either starts WeChat authorization, whose
 * authListener stores the returned profile fields and sends the bind request, or asks for
 * confirmation and sends the unbind request. All three requests report to the shared
 * requestCallback, which tells them apart by id and keeps wxNickname and the binding labels in
 * step. When the change screen returns result 1000, the info is reloaded.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.LeaderManagerModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LeaderManageActivity extends BaseActivity {

    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.ed_link_way)
    EditText edLinkWay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.tv_binding_name)
    TextView tvBindingName;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    @BindView(R.id.rl_binding)
    RelativeLayout rlBinding;

    /**
     * bid and mobile come from the intent and are forwarded to LeaderCheckActivity. username is
     * set only after request 1000 succeeds. wxNickname is the currently bound nickname, where null
     * or empty means unbound. openid, unionid, authNickname and wxCover are filled by authListener
     * and read by bindWeChat.
     */
    String bid, mobile, username, wxNickname, wxCover, openid, unionid, authNickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_manager);
        ButterKnife.bind(this);
        tvTitle.setText("负责人管理");
        bid = getIntent().getStringExtra("bid");
        mobile = getIntent().getStringExtra("mobile");
        wxNickname = getIntent().getStringExtra("wx_nickname");
        // A missing or empty nickname counts as unbound, so the label is cleared and the action
        // text offers to bind; otherwise it offers to unbind.
        if (TextUtils.isEmpty(wxNickname)) {
            tvBindingName.setText("");
            tvBinding.setText("去绑定");
        } else {
            tvBindingName.setText(wxNickname);
            tvBinding.setText("解绑");
        }
        loadLeaderInfo();
    }

    @OnClick({R.id.btn_back, R.id.rl_exchange, R.id.tv_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_exchange:
                // username stays null until the leader-info request succeeds, so a tap before then
                // forwards a null username.
                Intent intent = new Intent(this, LeaderCheckActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("mobile", mobile);
                intent.putExtra("username", username);
                // Request code 1000 is matched in onActivityResult and is unrelated to the
                // callback id 1000 used for loading.
                ActivityNavigator.launchForResult(this, intent, 1000);
                break;
            case R.id.tv_binding:
                // The branch is chosen by wxNickname, not by the button text, so requestCallback
                // must update both together.
                if (TextUtils.isEmpty(wxNickname)) {
                    // Authorization is started only when the WeChat client is installed; otherwise
                    // a toast is shown and nothing is sent.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        Toast.makeText(this, "未安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unbinding runs only from the positive button; the negative button's lambda
                    // does nothing.
                    new AlertDialogBuilder(this)
                            .create()
                            .setMessage("是否确定解除微信绑定")
                            .setNegativeButton("取消", v -> {
                            })
                            .setPositiveButton("确定", v -> {
                                unbindWeChat();
                            })
                            .show();
                }
                break;
        }
    }

    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // These keys are read from the platform info map and kept on the activity so
            // bindWeChat can send them. A cancelled authorization leaves every field and the
            // screen unchanged.
            openid = map.get("openid");
            unionid = map.get("unionid");
            authNickname = map.get("screen_name");
            wxCover = map.get("profile_image_url");
            bindWeChat();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(LeaderManageActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    // Request ids: 1000 loads the leader info, 2000 binds WeChat, 3000 unbinds it
    private void bindWeChat() {
        // authNickname is sent as wx_nickname, but wxNickname itself changes only after the server
        // confirms in case 2000.
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("unionid", unionid);
        params.put("wx_cover", wxCover);
        params.put("wx_nickname", authNickname);

        BusinessRequest.bindWx(
                new ProgressObserver<>(this, requestCallback, 2000),
                TokenUtils.getToken(this),
                params,
                this
        );
    }

    private void unbindWeChat() {
        // No parameters are sent beyond the token.
        HashMap<String, Object> params = new HashMap<>();
        BusinessRequest.unbindWx(
                new ProgressObserver<>(this, requestCallback, 3000),
                TokenUtils.getToken(this),
                params,
                this
        );
    }

    public void loadLeaderInfo() {
        HashMap<String, Object> params = new HashMap<>();
        BusinessRequest.requestLeaderManager(
                new ProgressObserver<>(this, requestCallback, 1000),
                TokenUtils.getToken(this),
                params,
                this
        );
    }

    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {

        @Override
        public void onResult(BaseModel result, int id) {
            // A null result from any request gets the same generic toast, whatever its id.
            if (result != null) {
                String desc = "请求失败";
                switch (id) {
                    case 1000:
                        // The cast depends on request 1000 delivering a LeaderManagerModel; any
                        // other type would throw ClassCastException here.
                        LeaderManagerModel leaderManagerModel = (LeaderManagerModel) result;
                        if (leaderManagerModel.getCode() != 0) {
                            // A non-zero code is a failure; the server's message is shown, or desc
                            // when that message is empty.
                            Toast.makeText(LeaderManageActivity.this, (!TextUtils.isEmpty(leaderManagerModel.getMsg())) ? leaderManagerModel.getMsg() : desc, Toast.LENGTH_LONG).show();
                        } else {
                            edRealname.setText(leaderManagerModel.getData().getRealname());
                            // The real name is kept as username so it can be passed on to
                            // LeaderCheckActivity.
                            username = leaderManagerModel.getData().getRealname();
                            edIdCard.setText(leaderManagerModel.getData().getId_code());
                            edLinkWay.setText(leaderManagerModel.getData().getTelephone());
                        }
                        break;
                    case 2000:
                        SuccessModel bindingModel = (SuccessModel) result;
                        if (bindingModel.getCode() != 0) {
                            Toast.makeText(LeaderManageActivity.this, (!TextUtils.isEmpty(bindingModel.getMsg())) ? bindingModel.getMsg() : desc, Toast.LENGTH_LONG).show();
                        } else {
                            // The UpdateBasicInfo event lets other subscribers refresh after a
                            // binding change.
                            EventBus.getDefault().post(new MessageEvent("UpdateBasicInfo"));
                            // Only now does the authorized nickname become the bound one, which
                            // switches the next tap to the unbind path.
                            wxNickname = authNickname;
                            tvBindingName.setText(wxNickname);
                            tvBinding.setText("解绑");
                            Toast.makeText(LeaderManageActivity.this, "绑定成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3000:
                        SuccessModel unbindingModel = (SuccessModel) result;
                        if (unbindingModel.getCode() != 0) {
                            Toast.makeText(LeaderManageActivity.this, (!TextUtils.isEmpty(unbindingModel.getMsg())) ? unbindingModel.getMsg() : desc, Toast.LENGTH_LONG).show();
                        } else {
                            EventBus.getDefault().post(new MessageEvent("UpdateBasicInfo"));
                            // Setting null restores the unbound state, so the next tap starts
                            // authorization again.
                            wxNickname = null;
                            tvBindingName.setText("");
                            tvBinding.setText("去绑定");
                            Toast.makeText(LeaderManageActivity.this, "解除绑定成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                Toast.makeText(LeaderManageActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1000; the screen then reloads its own
        // info and notifies subscribers.
        if (requestCode == 1000 && resultCode == 1000) {
            loadLeaderInfo();
            EventBus.getDefault().post(new MessageEvent("UpdateBasicInfo"));
        }
    }
}
