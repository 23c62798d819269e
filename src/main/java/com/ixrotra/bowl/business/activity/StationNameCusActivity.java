/*
 * Shows a form where the user types a custom job post name. Confirm returns the text as extra
 * "stationName" with result code 1000, which is the pair StationNameActivity.onActivityResult
 * checks for. Cancel finishes without setting a result, so the caller gets the default cancel code
 * and ignores it.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.AppUtils2;

public class StationNameCusActivity extends BaseActivity {
    @BindView(R.id.btn_cancel)
    FrameLayout btnCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.ed_name)
    EditText edName;

    /**
     * Only set when confirm is tapped, and read straight from the text field.
     */
    String stationName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils2.setStatusBarColor(this, R.color.mine_top_bg);
        AppUtils2.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_station_name_cus);
        ButterKnife.bind(this);

        tvTitle.setText("自定义岗位");
    }

    /**
     * Both buttons share this handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.btn_cancel, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                AppUtils2.finishAnimation(this);
                break;
            case R.id.tv_menu:
                stationName = edName.getText().toString();
                // Only empty text is rejected. Input made of spaces passes and is returned
                // unchanged.
                if (TextUtils.isEmpty(stationName)) {
                    Toast.makeText(StationNameCusActivity.this, "请输入岗位名称", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("stationName", stationName);
                // Result code 1000 and key "stationName" must match what StationNameActivity
                // expects, or the typed name is dropped.
                setResult(1000, intent);
                finish();
                AppUtils2.finishAnimation(this);
                break;
        }
    }
}
