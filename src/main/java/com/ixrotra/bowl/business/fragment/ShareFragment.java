/*
 * Shows a bottom sheet with four share targets and a close button, and shares a job link through
 * the Umeng social SDK. The argument constructor builds a title, a description and a link from a
 * type code and stores them in the arguments. onCreate copies them into fields, and onViewClicked
 * builds a UMWeb from those fields for the chosen platform. Every share reports back through the
 * single shareListener, which turns the outcome into a toast. The TextView fields are bound in
 * onCreateView and cleared in onDestroyView, so they hold views only between those two calls.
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
 * Takes its share data through a constructor, which keeps it in the arguments, so a fragment that
 * the system recreates shares the same url, title and description.
 */
@SuppressLint("ValidFragment")
public class ShareFragment extends BottomSheetDialogFragment {


    /**
     * Set by onCreateView and released by onDestroyView, which relies on onCreateView having run
     * first.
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
     * Filled by the type-based constructor, then filled again from the arguments in onCreate;
     * onViewClicked reads the copy from onCreate.
     */
    String url;
    String title;
    String description;

    /**
     * Type "0" builds a video share: contentId goes in as video_id and the link ends in the
     * videoShare route. Type "1" builds a position share: contentId goes in as jid and the route
     * is jDShare. For example, type "1" with contentId "42" and inviteCode "A7" gives a link
     * ending "inviteCode=A7&jid=42#/jDShare". Any other type, including null, leaves all three
     * fields null and stores nulls. A null companyName is concatenated as the text "null".
     */
    @SuppressLint("ValidFragment")
    public ShareFragment(String type, String companyName, String contentId, String inviteCode) {
        if ("0".equals(type)) {
            title = "看视频，找工作，" + companyName + "正在招聘，快来看看吧";
            description = "真实的商户环境展示，帮您快速找到心仪的工作";
            url = "http://www.jobshare.example/dist/index.html?type=merchant&inviteCode=" + inviteCode + "&video_id=" + contentId + "#/videoShare";
        } else if ("1".equals(type)) {
            title = companyName + "正在招聘，快看看有哪些岗位适合你";
            description = "招聘岗位多多，总有一个适合你，还不快加入我们";
            url = "http://www.jobshare.example/dist/index.html?type=merchant&inviteCode=" + inviteCode + "&jid=" + contentId + "#/jDShare";
        }
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("description", description);
        setArguments(args);
    }

    /**
     * The public no-argument form the system calls when it recreates the fragment; the fields are
     * then filled only from the restored arguments in onCreate.
     */
    public ShareFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        description = getArguments().getString("description");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework adds the returned view to the
        // dialog itself.
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound fields and their click
        // listeners.
        binder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unbind must pair with one bind; calling unbind a second time without a new
        // onCreateView throws IllegalStateException.
        binder.unbind();
    }

    /**
     * Share callbacks can arrive after the fragment is detached; getActivity() is then null and
     * no toast is shown.
     */
    private UMShareListener shareListener = new UMShareListener() {
        // Nothing is shown when a share starts; only its end state produces a toast.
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
            // The SDK's error message is appended to the failure text; a null message appears as
            // "null".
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
        // 20000 is the same request code that the QZONE and QQ branches of onViewClicked pass with
        // the storage permission request.
        if (requestCode == 20000) {
            // Only the first result is checked because only one permission is requested. An empty
            // array, which the platform delivers when the request is interrupted, shows nothing.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户拒绝授权
                ToastHelper.show(getActivity(), "QQ分享失败，请先授权存储权限");
            }
        }
    }

    /**
     * A single handler serves all five views and dispatches on the view id; ids not listed here
     * fall through the switch and do nothing.
     */
    @OnClick({R.id.tv_pyq, R.id.tv_wx, R.id.tv_qq_zone, R.id.tv_qq, R.id.fl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pyq:
                // The WEIXIN_CIRCLE share is checked against SHARE_MEDIA.WEIXIN, which is the same
                // install check the tv_wx branch uses.
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    UMWeb web = new UMWeb(url);
                    // The thumbnail is the app's logo resource; the WEIXIN branches set it without
                    // checking any permission.
                    web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_wx:
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    UMWeb web = new UMWeb(url);
                    web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_qq_zone:
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    UMWeb web = new UMWeb(url);
                    // On API 23 and above, the thumbnail is added only if WRITE_EXTERNAL_STORAGE
                    // is already granted. Otherwise the permission is requested, and this share
                    // still goes out straight away with no thumbnail. A later tap, once the
                    // permission is granted, includes the thumbnail.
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
                        // Below API 23, permissions are granted at install time, so this branch
                        // always sets the thumbnail.
                        web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                    }
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装QQ客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_qq:
                // Same flow as the tv_qq_zone branch, except that the share goes to SHARE_MEDIA.QQ
                // instead of QZONE.
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    UMWeb web = new UMWeb(url);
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
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    Toast.makeText(getActivity(), "未安装QQ客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fl_close:
                // dismiss() removes the sheet, which destroys its view and so runs onDestroyView
                // and unbinds the fields.
                dismiss();
                break;
        }
    }
}
