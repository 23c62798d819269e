/*
 * Confirms a withdrawal to the bound WeChat account. The constructor shows the nickname and an
 * avatar that Glide loads as a circle. The confirm button sends the stored amount with the user
 * token to the withdraw endpoint. On a response with code 0, withdrawCallback posts a MessageEvent
 * on the default EventBus, dismisses the popup and shows a success toast; a non-zero code or a
 * null result only shows a toast and leaves the popup open. show and the dismiss listener set the
 * activity window alpha to 0.5 and back to 1.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.WithdrawActivity2;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class WithdrawConfirmPopup extends BasePopupWindow {

    ImageView avatarView;
    TextView nicknameView;
    TextView confirmButton;
    WithdrawActivity2 activity;
    View contentView;

    String nickname;
    String avatarUrl;
    /**
     * The amount string given to the constructor, sent as the "money" request value without
     * parsing or checks.
     */
    String money;

    @SuppressLint("InflateParams")
    public WithdrawConfirmPopup(WithdrawActivity2 activity, String avatar, String nickname, String money){
        this.activity=activity;
        this.money=money;
        LayoutInflater mLayoutInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView=mLayoutInflater.inflate(R.layout.pop_banding_2,null);

        confirmButton=contentView.findViewById(R.id.tv_btn_2);
        avatarView=contentView.findViewById(R.id.img_header);
        nicknameView=contentView.findViewById(R.id.tv_nickname);
        // Uses the constructor parameters directly. The avatar is loaded with a cross-fade, cached
        // on disk, skipped in the memory cache and cropped to a circle.
        nicknameView.setText(nickname);
        Glide.with(activity).load(avatar).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop())
                .into(avatarView);

        // Each tap sends a new withdraw request, and the popup stays open until a success response
        // arrives.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();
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

        setOnDismissListener(new WithdrawDismissListener());
    }

    public void show(){
        showAtLocation((View) activity.findViewById(R.id.ly_main),Gravity.BOTTOM, 0, 0);// 显示PopupWindow
        setBackgroundAlpha(0.5f);
    }

    private void withdraw(){
        HashMap<String ,Object> map=new HashMap<String ,Object>();
        map.put("money",money);

        ProgressObserver<BaseModel> progressSubscriber = new ProgressObserver<>(activity, withdrawCallback,0);
        BusinessRequest.withdrawToWx(progressSubscriber, TokenUtils.getToken(activity),map,activity);
    }

    /**
     * The result is cast to SuccessModel. Code 0 means success; a non-zero code shows the server's
     * message, or a fallback text when that message is empty.
     */
    ResultCallback<BaseModel> withdrawCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int tag) {
            if (result != null) {
                SuccessModel successModel =(SuccessModel)result;
                if(successModel.getCode() != 0){
                    Toast.makeText(activity,TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    // The event carries the string "WithdrawConfirmPopup" taken from the class
                    // name, so renaming the class changes the value subscribers receive.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(WithdrawConfirmPopup.class.getSimpleName()));
                    dismiss();
                    Toast.makeText(activity,"提现成功",Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity,"返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onError(Throwable throwable) {

        }
    };

    class WithdrawDismissListener implements PopupWindow.OnDismissListener {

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
