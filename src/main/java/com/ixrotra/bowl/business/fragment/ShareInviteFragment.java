/*
 * Shows a share sheet for a general invite: one fixed title and description, with a link built
 * from two stored parts. The two-argument constructor stores the url and the invite code in the
 * arguments. onCreate copies them into urlPrefix and urlSuffix, and each platform branch of
 * onViewClicked joins the two into the UMWeb link. Outcomes reach shareListener and become toasts,
 * and the views are bound only between onCreateView and onDestroyView.
 */
package com.ixrotra.bowl.business.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.map.ToastHelper;

/**
 * The invite link, urlPrefix + urlSuffix, is kept in the arguments, so a fragment recreated by
 * the system shares the same link.
 */
@SuppressLint("ValidFragment")
public class ShareInviteFragment extends BottomSheetDialogFragment {


    /**
     * Set in onCreateView and used by onDestroyView to clear the bound fields and click listeners;
     * the two calls must pair.
     */
    Unbinder binder;
    @BindView(R.id.tv_pyq)
    TextView tvPyq;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq_zone)
    TextView tvQqZone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.fl_close)
    TextView flClose;

    /**
     * Joined as urlPrefix + urlSuffix with no separator, so the url argument must already end
     * where the code belongs. For example, "...?code=" plus "A7" gives "...?code=A7". A null part
     * is joined as the text "null".
     */
    String urlPrefix;
    String urlSuffix;

    /**
     * Used by the system on recreation; the two parts then come only from the restored arguments.
     */
    public ShareInviteFragment() {
    }

    @SuppressLint("ValidFragment")
    public ShareInviteFragment(String url, String inviteCode) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("inviteCode", inviteCode);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored copies, so a recreated sheet shares the same link as the original one.
        urlPrefix = getArguments().getString("url");
        urlSuffix = getArguments().getString("inviteCode");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_share_invite, which must contain the five ids bound above, with
        // attachToRoot false because the framework attaches the view.
        View root = inflater.inflate(R.layout.fragment_share_invite, container, false);
        binder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind without a new bind throws IllegalStateException.
        binder.unbind();
    }

    /**
     * Shows nothing on start, and a long toast on success, on failure with the SDK's message, or
     * on cancel. Each toast is skipped once no activity is attached.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (getActivity() == null) return;
            // A null error message is appended as the text "null".
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 20000 matches the code the QZONE and QQ branches use when requesting storage access.
        // Only a refusal of the first permission shows a toast, and an empty result array shows
        // nothing.
        if (requestCode == 20000) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户拒绝授权
                ToastHelper.show(getActivity(), "QQ分享失败，请先授权存储权限");
            }
        }
    }

    /**
     * A single handler for all five views, dispatching on the view id.
     */
    @OnClick({R.id.tv_pyq, R.id.tv_wx, R.id.tv_qq_zone, R.id.tv_qq, R.id.fl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pyq:
                // The WEIXIN_CIRCLE branch uses the same WEIXIN install check as the tv_wx branch.
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    // The link is rebuilt on every tap from the two fields set in onCreate.
                    UMWeb web = new UMWeb(urlPrefix + urlSuffix);
                    web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    // The title and description are the same fixed text for every platform and do
                    // not depend on any argument.
                    web.setTitle("乐聘，基于熟人推荐的悬赏招聘平台");
                    web.setDescription("直观的个人视频简历，真实的商户环境展示，帮您找到靠谱的工作/员工。");
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    // Install failures here use short toasts, while the share outcomes in
                    // shareListener use long ones.
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_wx:
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    UMWeb web = new UMWeb(urlPrefix + urlSuffix);
                    web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    web.setTitle("乐聘，基于熟人推荐的悬赏招聘平台");
                    web.setDescription("直观的个人视频简历，真实的商户环境展示，帮您找到靠谱的工作/员工。");
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_qq_zone:
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    UMWeb web = new UMWeb(urlPrefix + urlSuffix);
                    // On API 23 and above, the logo thumbnail is attached only when
                    // WRITE_EXTERNAL_STORAGE is already granted. Otherwise the permission is
                    // requested, and the share is still sent immediately with no thumbnail.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    20000);
                        } else {
                            web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                        }
                    } else {
                        // Below API 23, storage access is granted at install, so the thumbnail is
                        // always set here.
                        web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    }
                    web.setTitle("乐聘，基于熟人推荐的悬赏招聘平台");
                    web.setDescription("直观的个人视频简历，真实的商户环境展示，帮您找到靠谱的工作/员工。");
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_qq:
                // Same permission and thumbnail flow as tv_qq_zone, but the share targets
                // SHARE_MEDIA.QQ.
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    UMWeb web = new UMWeb(urlPrefix + urlSuffix);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    20000);
                        } else {
                            web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                        }
                    } else {
                        web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    }
                    web.setTitle("乐聘，基于熟人推荐的悬赏招聘平台");
                    web.setDescription("直观的个人视频简历，真实的商户环境展示，帮您找到靠谱的工作/员工。");
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fl_close:
                // Dismissing destroys the sheet's view, which runs onDestroyView and clears the
                // bindings.
                dismiss();
                break;
        }
    }
}
