/*
 * Lets the user build a set of at most four labels, taken from a server-provided list or typed on
 * EditLabelCusActivity. The chosen labels go back to the caller as one space-separated string.
 * selectedLabels always ends with one flagged placeholder, the "add" cell of the top grid. Every
 * insertion removes that placeholder, appends the label and appends a fresh placeholder. The
 * starting labels come from the "LabelNames" extra, loadLabels fills the bottom grid, and the menu
 * button returns result code 1000 with the joined names.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.LabelEditAdapter;
import com.ixrotra.bowl.business.adapter.LabelSelectedAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.LabelModel;
import com.ixrotra.bowl.business.model.LabelNetworkModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//编辑标签
public class EditLabelActivity extends BaseActivity {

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
    @BindView(R.id.gridview_label_1)
    GridView gridviewLabel1;
    @BindView(R.id.gridview_label_2)
    GridView gridviewLabel2;


    /**
     * The last custom label received from EditLabelCusActivity.
     */
    String labelName="";
    /**
     * Holds the incoming names at first and is later overwritten with the outgoing joined string.
     */
    String labelNames="";
    /**
     * Filled only by labelCallback. It must already exist when the response arrives, which
     * onCreate ensures by creating it before loadLabels.
     */
    List<LabelModel> allLabels ;
    /**
     * Real labels followed by exactly one placeholder whose flag is true and whose value is never
     * set.
     */
    List<LabelModel> selectedLabels ;

    LabelEditAdapter allLabelAdapter;
    LabelSelectedAdapter selectedLabelAdapter;

    public void loadLabels() {
        HashMap<String, Object> map = new HashMap<>();
        // Request code 0 is passed, but labelCallback does not check the request code.
        BusinessRequest.requestLabelNetwork(new ProgressObserver<>(this, labelCallback, 0), TokenUtils.getToken(EditLabelActivity.this), map, this);

    }
    ResultCallback<BaseModel> labelCallback = new ResultCallback<BaseModel>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onResult(BaseModel baseModel, int requestCode) {
            if (baseModel != null) {
                LabelNetworkModel mainModel = (LabelNetworkModel) baseModel;
                if (mainModel.getCode() != 0) {
                    Toast.makeText(EditLabelActivity.this, TextUtils.isEmpty(mainModel.getMsg()) ? "请求失败" : mainModel.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    // The data is treated as a list of plain strings, and each one is wrapped in a
                    // LabelModel that has only its value set.
                    List<String> labelList = (ArrayList<String>) (ArrayList) mainModel.getData();
                    for(String label:labelList){
                        LabelModel labelModel=new LabelModel();
                        labelModel.setValue(label);
                        allLabels.add(labelModel);
                    }

                    // A new adapter is built over allLabels on every successful response.
                    allLabelAdapter= new LabelEditAdapter(EditLabelActivity.this,allLabels);
                    gridviewLabel2.setAdapter(allLabelAdapter);
                }
            } else {
                Toast.makeText(EditLabelActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }

        }

    };




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_label);
        ButterKnife.bind(this);

        btnMenu.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑标签");
        labelNames=getIntent().getStringExtra("LabelNames");
        // Both lists are created before the grids and the request use them.
        allLabels = new ArrayList<>();
        selectedLabels = new ArrayList<>();

        //初始化已选准备
        if(!TextUtils.isEmpty(labelNames)){
            // Splits on single spaces, so "a b" gives two labels. Consecutive spaces give empty
            // entries, e.g. "a  b" gives "a", "" and "b".
            String[] labels=labelNames.split(" ");
            for(String label:labels){
                LabelModel model=new LabelModel();
                model.setValue(label);
                selectedLabels.add(model);
            }
        }

        // Appended last so that the placeholder is the final item.
        LabelModel model1 =new LabelModel();
        model1.setFlag(true);
        selectedLabels.add(model1);

        selectedLabelAdapter= new LabelSelectedAdapter(EditLabelActivity.this,selectedLabels);
        gridviewLabel1.setAdapter(selectedLabelAdapter);

        // Only a tap on the placeholder does anything. Taps on real labels are ignored.
        gridviewLabel1.setOnItemClickListener((parent, view, position, id) -> {
            if(selectedLabels.get(position).isFlag()){


                // The size includes the placeholder, so below five means at most three real labels
                // are present. A fourth may then be added, e.g. three labels plus the placeholder
                // gives size 4.
                if(selectedLabels.size()<5) {
                    Intent intent1=new Intent(EditLabelActivity.this, EditLabelCusActivity.class);
                    // Request code 1000 is what onActivityResult matches.
                    ActivityNavigator.launchForResult(EditLabelActivity.this, intent1, 1000);
                }else{
                    Toast.makeText(EditLabelActivity.this,"最多可选4个",Toast.LENGTH_LONG).show();
                }


            }
        });



        gridviewLabel2.setOnItemClickListener((parent, view, position, id) -> {

                // Same limit as the placeholder tap: four real labels plus the placeholder make
                // size 5, which blocks further adds.
                if (selectedLabels.size() < 5) {
                    // The placeholder is skipped, since its value is unset. Duplicates are found
                    // by comparing values.
                    for(LabelModel labelModel: selectedLabels){
                        if(!labelModel.isFlag()){
                            if(labelModel.getValue().equals(allLabels.get(position).getValue())){
                                Toast.makeText(EditLabelActivity.this, "已选择此标签", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }

                    // Drops the placeholder. The tapped LabelModel object from allLabels is then
                    // added itself, and a new placeholder follows.
                    selectedLabels.remove(selectedLabels.size() - 1);
                    selectedLabels.add(allLabels.get(position));
                    LabelModel model =new LabelModel();
                    model.setFlag(true);
                    selectedLabels.add(model);
                    selectedLabelAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(EditLabelActivity.this, "最多可选4个", Toast.LENGTH_LONG).show();
                }

        });

        //加载
        loadLabels();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. A cancel on EditLabelCusActivity sets no result, so its result
        // code is RESULT_CANCELED and nothing happens.
        if (requestCode == 1000 && resultCode == 1000) {
            labelName = data.getStringExtra("LabelName");

            // No size check is needed here, because the custom screen is only opened while size is
            // below five.
            for(LabelModel labelModel : selectedLabels){
                if(!labelModel.isFlag()){
                    if(labelModel.getValue().equals(labelName)){
                        Toast.makeText(EditLabelActivity.this, "已选择此标签", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }

            // Same step as in the grid handler: remove the placeholder, add the new label, then
            // add a fresh placeholder.
            selectedLabels.remove(selectedLabels.size()-1);
            LabelModel model=new LabelModel();
            model.setValue(labelName);
            selectedLabels.add(model);
            LabelModel model1 =new LabelModel();
            model1.setFlag(true);
            selectedLabels.add(model1);
            selectedLabelAdapter.notifyDataSetChanged();

        }
    }


    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(EditLabelActivity.this);
                break;
            case R.id.btn_menu:
                // Joins the real labels with a space in front of each one. For example, "a" and
                // "b" give " a b", and the leading space is stripped below to give "a b".
                labelNames="";
                for(LabelModel labelModel : selectedLabels){
                    if(!labelModel.isFlag()){
                        labelNames=labelNames+" "+labelModel.getValue();
                    }
                }

                // Empty only when selectedLabels holds nothing but the placeholder.
                if(TextUtils.isEmpty(labelNames)){
                    //提示
                    Toast.makeText(EditLabelActivity.this,"请选择标签",Toast.LENGTH_LONG).show();
                    return;
                }

                if(" ".equals(labelNames.substring(0,1))){
                    labelNames= labelNames.substring(1);
                }

                Intent intent1=new Intent();
                intent1.putExtra("LabelNames",labelNames);
                // Result code 1000 is the value the calling screen has to check.
                setResult(1000, intent1);
                this.finish();
                break;
            default:
                break;
        }
    }
}
