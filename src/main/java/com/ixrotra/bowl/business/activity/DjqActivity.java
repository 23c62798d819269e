/*
 * Shows the business's vouchers in a vertical list. onCreate builds DjqAdaper over dataList and
 * then calls loadDjq, which sends one request; its callback refills that same list in place and
 * notifies the adapter. A non-zero code or a null result shows a toast and leaves the list as it
 * was.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.DjqAdaper;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.DjqModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The business's vouchers (卡包), loaded in one request; the list is not paged.
 */
public class DjqActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DjqAdaper adapter;
    /**
     * The adapter is built over this list, so the callback uses clear and addAll on this object
     * rather than assigning a new list.
     */
    List<DjqModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_djq);
        ButterKnife.bind(this);
        tvTitle.setText("卡包");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DjqAdaper(this, R.layout.activity_djq_item, dataList);
        // The empty view is inflated with no parent; the next line sets its hint text before the
        // adapter is attached.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("暂无卡券");
        recyclerView.setAdapter(adapter);
        loadDjq();
    }

    private void loadDjq() {
        // The request carries only the stored token and an empty parameter map; 1000 goes to
        // ProgressObserver together with the shared callback.
        BusinessRequest.requestDjq(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                // This cast relies on requestDjq delivering a DjqModel; any other BaseModel
                // subclass would throw ClassCastException here.
                DjqModel model = (DjqModel) result;
                if (model.getCode() == 0) {
                    // The list is cleared before adding, so a repeated load does not duplicate
                    // items. Null data leaves the list empty.
                    dataList.clear();
                    if (model.getData() != null) {
                        dataList.addAll(model.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty or null server message falls back to a fixed text.
                    Toast.makeText(DjqActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(DjqActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // No result is set, so the caller gets nothing back from this screen.
        ActivityUtils.finishActivity(this);
    }
}
