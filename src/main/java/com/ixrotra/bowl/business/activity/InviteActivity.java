/*
 * Shows the invite page in a web view, with JavaScript on and the logged-in user's id as the uid
 * query parameter. InviteWebViewClient intercepts links whose URL contains "download" and passes
 * control to AppConstants.init instead of loading them. When a page finishes loading, the client
 * turns network images back on and removes the view's layer. The back key, the on-screen back
 * button and onBackPressed each close the screen; only the back key also applies the push_left
 * animation.
 */
package com.ixrotra.bowl.business.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.customview.PluginWebView;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppConstants;
import com.ixrotra.bowl.business.util.AppUtils2;

/**
 * des:邀请文案
 */

public class InviteActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.webview)
    PluginWebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        tvTitle.setText("邀请有奖");
        webview.getSettings().setJavaScriptEnabled(true);
        // The uid comes from the stored login info, so this screen assumes a user is logged in and
        // the login data is present.
        webview.loadUrl("http://www.app-host.example/h5/invite/biz?uid="+AppUtils2.getLoginInfo(this).getData().getUser_id());
        webview.setWebViewClient(new InviteWebViewClient());
    }

    class InviteWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Turns network image loading back on and drops any layer type once the page is done.
            view.getSettings().setBlockNetworkImage(false);
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时不继续加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing "download" is handled by AppConstants.init; returning true stops
            // the web view from loading it.
            if (url.contains("download")) {
                AppConstants.init(InviteActivity.this);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    class InviteWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so this path closes the screen with the push_left
        // animation and does not go through onBackPressed.
        if ((keyCode==KeyEvent.KEYCODE_BACK)){
            finish();
            this.overridePendingTransition(R.anim.push_left_in_,R.anim.push_left_out_);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    /**
     * Closes through ActivityUtils instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.finishActivity(this);
    }
}
