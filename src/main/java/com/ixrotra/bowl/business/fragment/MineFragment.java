/*
 * Shows the signed-in business's profile tab and routes its taps to other screens. onCreateView
 * binds the views, registers for EventBus events and starts the first profile request. A
 * pull-to-refresh or an "UpdateBasicInfo" event repeats that request. The shared userInfoCallback
 * fills the cached status, id and contact fields and the header views from each successful
 * response. onViewClicked reads those cached fields to choose a screen or a toast; until the first
 * response they are null, so the status checks fall through to their last branches.
 */
package com.ixrotra.bowl.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.AgentActivity;
import com.ixrotra.bowl.business.activity.BusVideoActivity;
import com.ixrotra.bowl.business.activity.BusinessCenterActivity;
import com.ixrotra.bowl.business.activity.DjqActivity;
import com.ixrotra.bowl.business.activity.EmployeeManagerActivity;
import com.ixrotra.bowl.business.activity.FeedBackActivity;
import com.ixrotra.bowl.business.activity.InviteV2Activity;
import com.ixrotra.bowl.business.activity.LeaderManageActivity;
import com.ixrotra.bowl.business.activity.NearbyBizActivity;
import com.ixrotra.bowl.business.activity.RZhBusResultActivity;
import com.ixrotra.bowl.business.activity.RenzhInfoActivity;
import com.ixrotra.bowl.business.activity.SettingActivity;
import com.ixrotra.bowl.business.activity.WalletV3Activity;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment2;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.LoadLogoPopupWindow;
import com.ixrotra.bowl.business.customview.LoginGuidePopupWindow;
import com.ixrotra.bowl.business.customview.SharePicPopupWindow;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.UserInfoModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import com.app.hubert.guide.model.GuidePage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab for a business account. The refresh layout calls back into onRefresh() through the OnRefreshListener
 * interface, and every load goes through loadUserInfo(), which caches the status and id fields
 * used by onViewClicked.
 */
public class MineFragment extends BaseFragment2 implements OnRefreshListener {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bus_info)
    TextView tvBusInfo;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_manager)
    RelativeLayout rlManager;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.ly_pic)
    LinearLayout lyPic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_bus_rzh)
    RelativeLayout rlBusRzh;
    @BindView(R.id.ly_main)
    FrameLayout lyMain;
    @BindView(R.id.rl_agent_manager)
    RelativeLayout rlAgentManager;
    @BindView(R.id.rl_nearby_biz)
    RelativeLayout rlNearbyBiz;
    @BindView(R.id.rl_kb)
    RelativeLayout rlKb;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings; the binder throws
     * IllegalStateException if unbind is called on it a second time.
     */
    private Unbinder unbinder;
    /**
     * Copied from the last response with code 0 and non-null data, and passed as extras by
     * onViewClicked; after an error or a non-zero code they keep their previous values.
     */
    private String bid;
    private String wxNickname;
    private String mobile;
    private String telephone;
    private String qrCode;
    private String aStatus;
    private String pStatus;
    /**
     * cStatus drives the add-employee tap, the certification tap and the QR panel: "2" opens the
     * employee and certification-info screens, while "1" and "3" open the result screen and only
     * "3" adds the reason.
     */
    private String cStatus;
    private String reason;
    private com.app.hubert.guide.core.Controller guideController;
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment; it holds
     * the delayed swap posted by showTimedDialogs, which onDestroyView cancels.
     */
    private final Handler popupHandler = new Handler();
    /**
     * Holds only the latest logo popup; the delayed swap and onDestroyView dismiss whatever this
     * field refers to at the moment they run.
     */
    private LoadLogoPopupWindow popupWindow;

    /**
     * EventBus delivers this on the main thread and only while the fragment is registered, from
     * onCreateView to onDestroyView; any other flag is ignored, and a match reloads the profile
     * the same way a pull does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        if ("UpdateBasicInfo".equals(event.getFlag())) {
            loadUserInfo();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment host adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come first, because the refresh setup below and the later callback both use
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so this pairing lets onCreateView run again after the view is
        // recreated.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this);
        // This turns off the second gesture the refresh layout offers, so onRefresh() is the only refresh
        // entry point.
        refreshLayout.setEnableLoadMore(false);
        // The first load; its result arrives later through userInfoCallback, which also ends any
        // refresh animation.
        loadUserInfo();

        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound view field is null. The pending network callback can still
        // fire and would then hit null views; the delayed popups are cancelled here.
        unbinder.unbind();
        popupHandler.removeCallbacksAndMessages(null);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for the fourteen listed ids through the listeners set in the binding class; activity
     * targets open through ActivityNavigator.launch, except settings, which is started for result
     * code 1000.
     */
    @OnClick({ R.id.rl_feedback, R.id.rl_set, R.id.img_header,R.id.tv_money,R.id.rl_manager,R.id.tv_add,R.id.tv_bus_info,R.id.rl_invite
    ,R.id.rl_link,R.id.img_pic,R.id.rl_bus_rzh,R.id.rl_agent_manager,R.id.rl_nearby_biz,R.id.rl_kb})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_add:
                // Only cStatus "2" opens employee management; "1", "3", null or any other value
                // shows the same wait-for-certification toast.
                if ("2".equals(cStatus)) {
                    Intent addPerson = new Intent(getActivity(), EmployeeManagerActivity.class);
                    ActivityNavigator.launch(getActivity(), addPerson);
                } else if ("3".equals(cStatus)) {
                    ToastHelper.show(getActivity(), "等待认证通过才可以添加员工哦");
                } else if ("1".equals(cStatus)) {
                    ToastHelper.show(getActivity(), "等待认证通过才可以添加员工哦");
                } else {
                    ToastHelper.show(getActivity(), "等待认证通过才可以添加员工哦");
                }
                break;

            case R.id.rl_agent_manager:
                Intent agent = new Intent(getActivity(), AgentActivity.class);
                ActivityNavigator.launch(getActivity(), agent);
                break;

            case R.id.tv_money:
                Intent money = new Intent(getActivity(), WalletV3Activity.class);
                ActivityNavigator.launch(getActivity(), money);
                break;

            case R.id.img_pic:
                // qrCode is the same cached value that loads into imgPic, so it is null if no
                // profile has loaded yet.
                SharePicPopupWindow window = new SharePicPopupWindow(getActivity(), qrCode);
                window.show();
                break;
            case R.id.rl_bus_rzh:
                // Example: cStatus "3" opens the result screen with bid, status and reason; "1"
                // opens the same screen without reason; "2" opens the info screen; null, before
                // any load, only shows a toast.
                if ("2".equals(cStatus)) {
                    Intent intent = new Intent(getActivity(), RenzhInfoActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("c_status", cStatus);
                    ActivityNavigator.launch(getActivity(), intent);
                } else if ("3".equals(cStatus)) {
                    Intent intent = new Intent(getActivity(), RZhBusResultActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("c_status", cStatus);
                    intent.putExtra("reason", reason);
                    ActivityNavigator.launch(getActivity(), intent);
                } else if ("1".equals(cStatus)) {
                    Intent intent = new Intent(getActivity(), RZhBusResultActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("c_status", cStatus);
                    ActivityNavigator.launch(getActivity(), intent);
                } else {
                    ToastHelper.show(getActivity(), "等待认证通过才可以操作哦");
                }
                break;
            case R.id.img_header:
                Intent intent = new Intent(getActivity(), BusinessCenterActivity.class);
                intent.putExtra("bid", bid);
                ActivityNavigator.launch(getActivity(), intent);
                break;

            case R.id.rl_set:
                Intent set = new Intent(getActivity(), SettingActivity.class);
                set.putExtra("mobile", mobile);
                set.putExtra("a_status", aStatus);
                // Started through the host activity, so the result for code 1000 reaches that
                // activity's onActivityResult and not this fragment's; the transition is applied
                // after the start call.
                getActivity().startActivityForResult(set, 1000);
                AppUtils2.applyStartTransition(getActivity());
                break;

            case R.id.rl_link:
                // The number dialled is whatever text tv_phone shows, not the cached mobile or
                // telephone field.
                AppUtils2.callPhone(getActivity(), tvPhone.getText().toString());
                break;

            case R.id.rl_manager:
                Intent manager = new Intent(getActivity(), LeaderManageActivity.class);
                manager.putExtra("bid", bid);
                manager.putExtra("mobile", mobile);
                manager.putExtra("wx_nickname", wxNickname);
                ActivityNavigator.launch(getActivity(), manager);
                break;

            case R.id.rl_feedback:
                Intent feedBack = new Intent(getActivity(), FeedBackActivity.class);
                // Feedback receives the telephone field under the "mobile" key, while the manager
                // and settings screens receive the mobile field.
                feedBack.putExtra("mobile", telephone);
                ActivityNavigator.launch(getActivity(), feedBack);
                break;
            case R.id.rl_invite:
                Intent invite = new Intent(getActivity(), InviteV2Activity.class);
                ActivityNavigator.launch(getActivity(), invite);
                break;
            case R.id.tv_bus_info:
                Intent busInfo = new Intent(getActivity(), BusVideoActivity.class);
                ActivityNavigator.launch(getActivity(), busInfo);
                break;

            case R.id.rl_nearby_biz:
                Intent nearBiz = new Intent(getActivity(), NearbyBizActivity.class);
                ActivityNavigator.launch(getActivity(), nearBiz);
                break;

            case R.id.rl_kb:
                Intent kabao = new Intent(getActivity(), DjqActivity.class);
                ActivityNavigator.launch(getActivity(), kabao);
                break;
        }
    }

    private void showBizVideoGuide() {
        try {
            GuidePage builder = GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.layout_guide_biz_video, R.id.img_hint)
                    .addHighLightWithOptions(tvBusInfo, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, 10, 0, new com.app.hubert.guide.model.HighlightOptions.Builder()
                            .setOnClickListener(v -> {
                                tvBusInfo.performClick();
                                // guideController is assigned further down, but this lambda only
                                // runs on a tap after show() has shown the guide, so it is set by
                                // then.
                                guideController.remove();
                            })
                            .build());
            guideController = com.app.hubert.guide.NewbieGuide.with(this)
                    .setLabel("MineBizVideoGuide")
                    .alwaysShow(false)
                    .addGuidePage(builder)
                    .build();
            guideController.show();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Shows the logo popup, then after 2500 ms swaps it for the login guide. onDestroyView cancels
     * the swap and dismisses the logo if the view is destroyed within those 2.5 s.
     */
    private void showTimedDialogs() {
        popupWindow = new LoadLogoPopupWindow(getActivity());
        popupWindow.show();
        // The runnable reads popupWindow and calls getActivity() when it fires, not when it is
        // posted.
        popupHandler.postDelayed(() -> {
            popupWindow.dismiss();
            LoginGuidePopupWindow loginGuide = new LoginGuidePopupWindow(getActivity());
            loginGuide.show();
        }, 2500);
    }


    /**
     * Both requests pass this callback with a tag: 1000 from loadUserInfo and 4000 from
     * loadCertificationInfo. onResult acts only when id is 1000, so any other id leaves the
     * fields, the views and the refresh state unchanged.
     */
    ResultCallback<BaseModel> userInfoCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
            // Ends the pull animation as failed; the cached fields and the views keep their
            // previous values.
            refreshLayout.finishRefresh(false);
        }

        @Override
        public void onResult(BaseModel result, int id) {
            if (result != null) {
                if (id == 1000) {
                    UserInfoModel userInfoModel = (UserInfoModel) result;
                    if (userInfoModel.getCode() == 0 && userInfoModel.getData() != null) {
                        // A profile with no business reads as an empty one: no statuses, no
                        // name and no QR panel.
                        if (userInfoModel.getData().getBusiness() == null) {
                            userInfoModel.getData().setBusiness(new UserInfoModel.DataBean.BusinessBean());
                        }
                        aStatus = userInfoModel.getData().getBusiness().getA_status();
                        pStatus = userInfoModel.getData().getP_status();
                        cStatus = userInfoModel.getData().getBusiness().getC_status();
                        reason = userInfoModel.getData().getBusiness().getReason();
                        bid = userInfoModel.getData().getBusiness().getBid();
                        wxNickname = userInfoModel.getData().getWx_nickname();
                        mobile = userInfoModel.getData().getMobile();
                        telephone = userInfoModel.getData().getTelephone();
                        qrCode = userInfoModel.getData().getBusiness().getQr_code();
                        // This check runs on every successful load, so each refresh or update
                        // event with p_status "1" shows the popups again and sends another 4000
                        // request.
                        if ("1".equals(pStatus)) {

                            showTimedDialogs();
                            loadCertificationInfo();
                        }
                        // skipMemoryCache(true) makes each refresh decode the cover from the disk
                        // cache or the network instead of reusing an in-memory bitmap; circleCrop
                        // rounds it for the header.
                        Glide.with(getActivity())
                                .load(userInfoModel.getData().getBusiness().getCover())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true)
                                        .circleCrop())
                                .into(imgHeader);
                        tvName.setText(userInfoModel.getData().getBusiness().getTitle());
                        if (userInfoModel.getData().getBusiness() != null) {
                            Glide.with(getActivity()).load(userInfoModel.getData().getBusiness().getQr_code()).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)).into(imgPic);
                            // The person's name comes from data.getRealname(), not from the
                            // business object.
                            tvIntroduce.setText("负责人：" + userInfoModel.getData().getRealname());
                        }

                        // The QR panel is visible only when bid is non-empty and c_status is "2";
                        // INVISIBLE keeps its space in the layout. Example: bid "" with status "2"
                        // stays hidden because the first test wins.
                        if (TextUtils.isEmpty(userInfoModel.getData().getBusiness().getBid())) {
                            lyPic.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(userInfoModel.getData().getBusiness().getC_status())) {
                            lyPic.setVisibility(View.VISIBLE);
                        } else if ("1".equals(userInfoModel.getData().getBusiness().getC_status())) {
                            lyPic.setVisibility(View.INVISIBLE);
                        } else {
                            lyPic.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        Toast.makeText(getActivity(), TextUtils.isEmpty(userInfoModel.getMsg()) ? "请求失败" : userInfoModel
                                .getMsg(), Toast.LENGTH_LONG).show();
                    }
                    // Reached for any response tagged 1000, including one with a non-zero code, so
                    // the pull then ends as a success.
                    refreshLayout.finishRefresh(true);
                }

            } else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Sends the pop-up update with the token and an empty parameter map under tag 4000; the
     * callback calls it when p_status is "1".
     */
    public void loadCertificationInfo() {
        BusinessRequest.updatePopUp(new CallbackObserver<>(getActivity(), userInfoCallback, 4000), TokenUtils.getToken(getActivity()),
                new HashMap<>(), this);
    }

    /**
     * Tag 1000 sends the response to the branch that fills the fields and views; the map is empty,
     * so only the token is passed.
     */
    public void loadUserInfo() {
        BusinessRequest.requestUserInfo(new CallbackObserver<>(getActivity(), userInfoCallback, 1000), TokenUtils.getToken(getActivity()),
                new HashMap<>(), this);
    }

    /**
     * The RefreshLayout argument is not used; the callback later finishes the bound refreshLayout
     * field.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUserInfo();
    }


}
