/*
 * Collects one custom label name that the user types and returns it under "LabelName" with result
 * code 1000. Cancelling finishes without setting a result. Both paths call AppUtils2.afterFinish
 * right after finish.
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

//编辑自定义标签
public class EditLabelCusActivity extends BaseActivity {

    @BindView(R.id.btn_cancel)
    FrameLayout btnCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.ed_name)
    EditText edName;

    String labelName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar styling is applied before setContentView.
        AppUtils2.setStatusBarColor(EditLabelCusActivity.this, R.color.mine_top_bg);
        AppUtils2.setStatusBarLightMode(EditLabelCusActivity.this, true);
        setContentView(R.layout.activity_edit_label_cus);
        ButterKnife.bind(this);
        tvTitle.setText("自定义标签");

    }


    @OnClick({R.id.btn_cancel, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                AppUtils2.afterFinish(EditLabelCusActivity.this);
                break;
            case R.id.tv_menu:
                labelName=edName.getText().toString();
                // Rejects text that is empty or made only of plain spaces. Other whitespace
                // passes, and the text is returned untrimmed, so " ab " comes back as " ab ".
                if(TextUtils.isEmpty(labelName)||TextUtils.isEmpty(labelName.replace(" ",""))){
                    Toast.makeText(EditLabelCusActivity.this,"请输入标签名称",Toast.LENGTH_LONG).show();
                    return;
                }

                Intent intent2 = new Intent();
                intent2.putExtra("LabelName", labelName);
                // Code 1000 is what EditLabelActivity checks, along with its own request code.
                setResult(1000, intent2);
                finish();
                AppUtils2.afterFinish(EditLabelCusActivity.this);

                break;
            default:
                break;
        }
    }
}
