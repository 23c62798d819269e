/*
 * Shows the outcome of a merchant certification chosen by the "c_status" extra. "3" shows the
 * failure icon, the reason and a visible modify button; "1" shows the pending icon and message
 * with the button hidden. Any other value leaves the layout's defaults in place. The modify button
 * opens RenzhInfoEditActivity with the received bid and closes this screen.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class RZhBusResultActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Set once from the Intent in onCreate; it is never refreshed while the screen is open.
     */
    private String status;
    private String reason;
    private String bid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rz_result);
        ButterKnife.bind(this);

        tvTitle.setText("商户认证");


        // Passed on unchanged to the edit screen. The leader screen launches this activity with
        // only c_status, so in that path bid is null.
        bid = getIntent().getStringExtra("bid");
        status = getIntent().getStringExtra("c_status");

        //失败
        if ("3".equals(status)) {
            // The reason is read only in the failure case and is appended directly to the message
            // text.
            reason = getIntent().getStringExtra("reason");
            imgFlag.setImageResource(R.mipmap.rz_check_f);
            tvStatus.setText("审核失败");
            tvContent.setText("您的商户未通过审核，原因：" + reason);
            tvBtn.setText("去修改");
            tvBtn.setVisibility(View.VISIBLE);

        } else if ("1".equals(status)) {//审核中
            imgFlag.setImageResource(R.mipmap.rz_check_i);
            tvStatus.setText("审核中…");
            tvContent.setText("提交成功，我们将尽快审核，并将在24小时内反馈结果，请随时关注。");
            // GONE removes the button from the layout as well as hiding it, so the pending state
            // offers no way into the edit flow.
            tvBtn.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;

            case R.id.tv_btn://去修改
                Intent intent = new Intent(this, RenzhInfoEditActivity.class);
                intent.putExtra("bid", bid);
                ActivityNavigator.launch(this, intent);

                // Finishing after the launch means that pressing back on the edit screen does not
                // return to this stale result.
                finish();
                break;
        }
    }
}
