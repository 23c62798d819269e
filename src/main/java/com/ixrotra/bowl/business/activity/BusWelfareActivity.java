/*
 * Lets the user pick up to five benefit labels from a fixed list, plus one optional custom label,
 * and returns them to the caller. Values passed in under expect_other start out selected, and a
 * last entry that is not a preset goes into the custom text field. Taps go through onItemClick,
 * which enforces the cap, and toggleItem, which flips the label and rebuilds selectedWelfare from
 * the flags. Confirming returns the values as a String array under expect_other with result code
 * 1000.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.WelfareLabelAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.customview.MyGridView;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.LabelWelfareModel;
import com.ixrotra.bowl.business.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusWelfareActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.gridview)
    MyGridView gridview;
    WelfareLabelAdapter adapter;
    /**
     * One model per preset label, in preset order; the grid adapter shows it and its flags decide
     * what selectedWelfare holds after each toggle.
     */
    List<LabelWelfareModel> welfareList = new ArrayList<>();
    /**
     * Values sent back on confirm; the custom text is appended only at confirm time.
     */
    List<String> selectedWelfare = new ArrayList<>();
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_hint_top)
    TextView tvHintTop;
    @BindView(R.id.ed_cus)
    EditText edCus;
    
    /**
     * Values the caller passed in; null or empty means no label starts selected.
     */
    List<String> expectOther;
    
    /**
     * The fixed labels; a custom entry equal to one of these is refused, and an incoming last
     * entry counts as custom only if it is absent here.
     */
    List<String> presetWelfare = Arrays.asList("公积金","五险","包吃","包住","加班补助","交通补助","话费补助","餐补","节日福利",
                                               "年终奖","提成奖金","周末双休","弹性工作","技能培训","全天WIFI","地铁沿线",
                                               "氛围好","老板好","工作环境好","美女多","按时发薪","晋升空间大");
    
    
    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                // With labels chosen, non-empty custom text is appended if it is not a preset;
                // with no labels, custom text alone is enough; with neither, a prompt shows and
                // the screen stays open.
                if (selectedWelfare.size() > 0) {
                    if (!TextUtils.isEmpty(edCus.getText().toString())) {
                        // Custom text equal to a preset stops the confirm before anything is added
                        // or returned.
                        if (presetWelfare.contains(edCus.getText().toString())) {
                            ToastHelper.showToast(this, "请勿重复自定义商家福利");
                            return;
                        }
                        selectedWelfare.add(edCus.getText().toString());
                    }
                    
                    String[] arr = selectedWelfare.toArray(new String[selectedWelfare.size()]);
                    Intent intent = new Intent();
                    intent.putExtra("expect_other", arr);
                    // Result code 1000, not RESULT_OK, so the caller must check for 1000.
                    setResult(1000, intent);
                    finish();
                } else if (!TextUtils.isEmpty(edCus.getText().toString())) {
                    if (presetWelfare.contains(edCus.getText().toString())) {
                        ToastHelper.showToast(this, "请勿重复自定义商家福利");
                        return;
                    }
                    selectedWelfare.add(edCus.getText().toString());
                    String[] arr = selectedWelfare.toArray(new String[selectedWelfare.size()]);
                    Intent intent = new Intent();
                    intent.putExtra("expect_other", arr);
                    setResult(1000, intent);
                    finish();
                } else {
                    ToastHelper.showToast(this, "请选择商家福利");
                }
                break;
        }
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expected_welfare);
        ButterKnife.bind(this);
        tvTitle.setText("商家福利");

        expectOther = getIntent().getStringArrayListExtra("expect_other");//期待福利
        if (expectOther!=null&&expectOther.size()>0){
            for (int i = 0; i <presetWelfare.size() ; i++) {
                LabelWelfareModel model = new LabelWelfareModel();
                model.setValue(presetWelfare.get(i));
                // Marks a preset selected on its first match; the break means duplicates in the
                // input add it only once.
                for (int j = 0; j < expectOther.size(); j++) {
                    if (presetWelfare.get(i).equals(expectOther.get(j))) {
                        model.setFlag(true);
                        selectedWelfare.add(presetWelfare.get(i));
                        break;
                    }
                }
                welfareList.add(model);
    
            }

            // Only the last entry is checked for a custom value: for [五险, 餐补, X] the last entry X
            // fills the field, for [五险, 餐补] nothing does.
            if (!presetWelfare.contains(expectOther.get(expectOther.size()-1))){
                edCus.setText(expectOther.get(expectOther.size()-1));
            }
        }else {
            for (int i = 0; i <presetWelfare.size() ; i++) {
                LabelWelfareModel model = new LabelWelfareModel();
                model.setValue(presetWelfare.get(i));
                welfareList.add(model);
            }
        }
        
        gridview.setOnItemClickListener(this);
        adapter = new WelfareLabelAdapter(this, welfareList);
        gridview.setAdapter(adapter);
        
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        // Deselecting is always allowed; selecting a sixth label is refused once five are
        // selected.
        if (welfareList.get(position).isFlag()) {
            toggleItem(position);
        } else {
            if (selectedWelfare.size() >= 5) {
                Toast.makeText(this, "最多可选5个", Toast.LENGTH_LONG).show();
            } else {
                toggleItem(position);
            }
            
        }
        
    }
    
    public void toggleItem(int position) {
        
        welfareList.get(position).setFlag(!welfareList.get(position).isFlag());//取反
        adapter.notifyDataSetChanged();
        
        
        // Rebuilt from all flags rather than adding or removing one value, so the list keeps
        // preset order and holds no duplicates.
        selectedWelfare.clear();
        for (LabelWelfareModel model : welfareList) {
            if (model.isFlag()) {
                selectedWelfare.add(model.getValue());
            }
        }
        
    }
}
