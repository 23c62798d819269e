/*
 * Edits the merchant's full name and returns it to the caller. The starting value comes from the
 * "name" extra. The done button returns the edited text as a "name" extra with RESULT_OK; back
 * finishes without setting a result.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityUtils;

/**
 * 商户全称修改
 */
public class BusNameActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_name)
    EditText tvName;

    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_name);
        ButterKnife.bind(this);

        tvTitle.setText("商户全称修改");
        tvMenu.setText("完成");
        btnMenu.setVisibility(View.VISIBLE);

        name = getIntent().getStringExtra("name");
        tvName.setText(name);
    }

    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // No setResult is called here, so the caller gets the activity's default result
                // and the edit is discarded.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                name = tvName.getText().toString();
                // An empty name keeps the screen open with a prompt, so a caller that receives
                // RESULT_OK always gets a non-empty name.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入商户全称", Toast.LENGTH_LONG).show();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                ActivityUtils.finishActivity(this);
                break;
        }
    }
}
