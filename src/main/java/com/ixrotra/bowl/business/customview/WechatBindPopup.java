/*
 * Binds a WeChat account before a withdrawal. The button first checks that WeChat is installed and
 * then asks the UMeng SDK for the user's WeChat profile. authListener stores the openid, unionid,
 * nickname and avatar in fields, and bindWechat sends them with the user token to the bind
 * endpoint. On a response with code 0, bindCallback opens WithdrawConfirmPopup with the stored
 * avatar, the nickname and the amount given at construction. A non-zero code or a null result only
 * shows a toast.
 */
package com.ixrotra.bowl.business.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.WithdrawActivity2;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.Map;

public class WechatBindPopup extends BasePopupWindow {

    /**
     * Typed as WithdrawActivity2 because the confirm popup opened after binding needs that type.
     */
    WithdrawActivity2 activity;
    View contentView;

    /**
     * Written by authListener.onComplete and read by bindWechat and bindCallback, so these fields
     * hold data only after a completed authorization.
     */
    String openId;
    String unionId;
    String nickname;
    String avatarUrl;
    /**
     * Passed unchanged to WithdrawConfirmPopup; nothing else in this popup reads it.
     */
    String amount;

    @SuppressLint("InflateParams")
    public WechatBindPopup(WithdrawActivity2 activity,String amount){
        this.activity=activity;
        this.amount=amount;
        LayoutInflater mLayoutInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView=mLayoutInflater.inflate(R.layout.pop_banding,null);

        contentView.findViewById(R.id.tv_btn).setOnClickListener(v -> {

            // Without the WeChat client installed, no authorization is started and a toast is
            // shown instead.
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)){
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                Toast.makeText(activity,"未安装微信客户端",Toast.LENGTH_LONG).show();
            }

        });


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x50000000));

        setOnDismissListener(new WechatBindDismissListener());
    }

    public void show(){
        showAtLocation((View) activity.findViewById(R.id.ly_main),Gravity.BOTTOM, 0, 0);// 显示PopupWindow
        setBackgroundAlpha(0.5f);
    }

    /**
     * Only a completed authorization proceeds. Errors show a toast; errors and cancels leave the
     * popup open.
     */
    UMAuthListener authListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // A key missing from the SDK result map leaves its field null, and that null is then
            // sent in the bind request.
            openId=map.get("openid");
            unionId=map.get("unionid");
            nickname=map.get("screen_name");
            avatarUrl=map.get("profile_image_url");
            bindWechat();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(activity, "微信授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * The request keys differ from the SDK keys: screen_name is sent as wx_nickname and
     * profile_image_url as wx_cover.
     */
    private void bindWechat(){
        HashMap<String ,Object> map=new HashMap<String ,Object>();
        map.put("openid",openId);
        map.put("unionid",unionId);
        map.put("wx_cover",avatarUrl);
        map.put("wx_nickname",nickname);

        ProgressObserver<BaseModel> progressSubscriber = new ProgressObserver<>(activity, bindCallback,0);
        BusinessRequest.bindWx(progressSubscriber, TokenUtils.getToken(activity),map,activity);
    }

    /**
     * The result is cast to SuccessModel, so the bind request must return that type. Code 0 means
     * success; a non-zero code shows the server's message, or a fallback text when that message is
     * empty.
     */
    ResultCallback<BaseModel> bindCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int tag) {
            if (result != null) {
                SuccessModel successModel =(SuccessModel)result;
                if(successModel.getCode() != 0){
                    Toast.makeText(activity,TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    // This popup is dismissed before the confirm popup is shown, so the dim is
                    // restored and then reapplied by show.
                    dismiss();
                    new WithdrawConfirmPopup(activity,avatarUrl,nickname,amount).show();
                }
            } else {
                Toast.makeText(activity,"返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onError(Throwable throwable) {

        }
    };

    class WechatBindDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }

    }

    /**
     * Sets the alpha of the whole activity window; show passes 0.5 and the dismiss listener passes
     * 1.
     */
    public void setBackgroundAlpha(float p) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = p;
        activity.getWindow().setAttributes(lp);
    }
}
