/*
 * Lets the user pick one job type from a server-supplied list shown in a grid. onCreate reads the
 * current type from the intent and attaches LabelJobAdapter over labels before loadTitles runs.
 * The response rebuilds labels, flagging the entry equal to the current type. A grid tap flags
 * only that entry, returns its value to the caller and finishes. Back finishes without setting a
 * result.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.LabelJobAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.LabelJobModel;
import com.ixrotra.bowl.business.model.StationTitleListModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Job types from the server in a grid. The one passed in as extra "stationType" starts selected;
 * tapping one returns it as extra "stationType" with result code 1000.
 */
public class LabelJobActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridview)
    GridView gridview;

    /**
     * One LabelJobModel per server string. Its flag marks the selected entry, and the adapter
     * reads these same objects.
     */
    List<LabelJobModel> labels = new ArrayList<>();
    LabelJobAdapter adapter;
    /**
     * Starts as the caller's value and is overwritten with the tapped value just before returning.
     */
    String stationType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_job);
        ButterKnife.bind(this);
        tvTitle.setText("岗位类型");
        // Null when the caller passes no extra; s.equals(null) is then false, so no entry starts
        // selected.
        stationType = getIntent().getStringExtra("stationType");
        adapter = new LabelJobAdapter(this, labels);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(this);
        loadTitles();
    }

    private void loadTitles() {
        // Only the token and an empty map are sent. The response holds plain strings, not label
        // objects.
        BusinessRequest.requestStationTitleList(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                StationTitleListModel model = (StationTitleListModel) result;
                if (model.getCode() == 0) {
                    // Rebuilt from scratch on each response, so a reload does not duplicate
                    // entries and clears old flags.
                    labels.clear();
                    for (String s : model.getData()) {
                        LabelJobModel label = new LabelJobModel();
                        label.setValue(s);
                        // Exact, case-sensitive match. For example, a stationType equal to the
                        // second string flags only that entry.
                        label.setFlag(s.equals(stationType));
                        labels.add(label);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(LabelJobActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(LabelJobActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing every flag first keeps at most one entry selected.
        for (LabelJobModel label : labels) {
            label.setFlag(false);
        }
        // position indexes labels directly, because the adapter is built over that same list.
        labels.get(position).setFlag(true);
        adapter.notifyDataSetChanged();
        stationType = labels.get(position).getValue();
        Intent intent = new Intent();
        intent.putExtra("stationType", stationType);
        // Result code 1000 is used instead of RESULT_OK, so the caller must check for 1000 to read
        // "stationType".
        setResult(1000, intent);
        ActivityUtils.finishActivity(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
