/*
 * Shows the user agreement page in a PluginWebView with JavaScript enabled. The back key, system
 * back and the title-bar back button all end the activity. The key path finishes with a slide
 * animation, and the other two go through ActivityUtils.finishActivity.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.customview.PluginWebView;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class UerAgreementActivity extends BaseActivity {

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
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        tvTitle.setText("用户协议");
        // Enabled before loadUrl so that scripts on the page run on the first load.
        webview.getSettings().setJavaScriptEnabled(true);
        String url = "http://www.app-host.example/index/common/protocol.html";
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes directly with the slide animation and returns true, so
        // super.onKeyDown is not called for this key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            this.finish();
            overridePendingTransition(R.anim.push_left_in_, R.anim.push_left_out_);
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {
        // System back goes through the same helper as the title-bar button.
        ActivityUtils.finishActivity(UerAgreementActivity.this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(UerAgreementActivity.this);
    }
}
