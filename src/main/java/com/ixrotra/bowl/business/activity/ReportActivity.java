/*
 * Shows a list of fixed report reasons for the item whose id arrives in the "id" extra, and closes
 * once a report has been sent from the next screen. onCreate binds the views and reads the id. It
 * then hands the id and the reasons to ReportAdapter, which fills the RecyclerView.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.ReportAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.DensityUtil;
import com.ixrotra.bowl.business.util.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String reportId;
    /**
     * Five fixed reasons, shown in this order; Arrays.asList gives a fixed-size list, so items
     * cannot be added or removed.
     */
    List<String> reasons = Arrays.asList("虚假商户（冒名，中介等）", "岗位信息描述不实", "乱收费", "违法", "其他");

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ReportDetailActivity sets result code 1000 after a successful submit. This screen
        // finishes only when that code comes back for request code 1000, so any other result
        // leaves the reasons list open.
        if (requestCode == 1000 && resultCode == 1000){
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.setStatusBarColor(this, R.color.mine_top_bg);
        AppUtils2.setStatusBarDarkMode(this, true);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        tvTitle.setText("举报");

        // May be null when the extra is missing; it is passed on to the adapter unchanged.
        reportId = getIntent().getStringExtra("id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // The divider is added only when no decoration exists yet, so dividers never stack.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new RecycleViewDivider(this,
                    1, DensityUtil.dp2px(this, 0.5f), getResources().getColor(R.color.main_divider_bg)));
        }
        ReportAdapter adapter = new ReportAdapter(this, reasons, reportId);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(ReportActivity.this);
    }
}
