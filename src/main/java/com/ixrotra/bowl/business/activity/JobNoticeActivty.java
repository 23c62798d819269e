/*
 * Shows the job notices in a list. onCreate attaches an adapter over the notices list and requests
 * the job messages with the stored token. The callback handles only responses tagged 1000 with
 * code 0. It then posts a "WorkNoticeFlag" event with "0" on the default EventBus, replaces the
 * list contents and scrolls to the last item. A null result or a non-zero code shows a toast
 * instead.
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
import com.ixrotra.bowl.business.adapter.JobNoticeAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.JobMessageModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class JobNoticeActivty extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;

    JobNoticeAdapter adapter;
    /**
     * The adapter is built over this same list, so updates change it in place and then notify the
     * adapter rather than replacing it.
     */
    ArrayList<JobMessageModel.DataBean> notices;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_notice);
        ButterKnife.bind(this);
        tvTitle.setText("工作通知");
        notices = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new JobNoticeAdapter(this, R.layout.activity_job_notice_item, notices);
        adapter.isFirstOnly(true);
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(1);
        // The empty view is shown while the list has no items, including before the first response
        // arrives.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);
        loadNotices();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    public void loadNotices() {
        HashMap<String, Object> queryMap = new HashMap<>();
        // The tag 1000 given to the observer comes back as the type in onResult, which handles
        // only that tag. The query map is sent empty.
        BusinessRequest.requestJobMessage(new ProgressObserver<>(this, noticeCallback, 1000), TokenUtils.getToken(this), queryMap, this);
    }

    ResultCallback<BaseModel> noticeCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int type) {
            if (result != null) {
                if (type == 1000) {
                    JobMessageModel model = (JobMessageModel) result;
                    // A non-zero code shows the server's message, or a generic failure text when
                    // that message is empty.
                    if (model.getCode() != 0) {
                        Toast.makeText(JobNoticeActivty.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        // The event is posted on every successful response, even one without
                        // notices.
                        MessageEvent event = new MessageEvent("WorkNoticeFlag");
                        event.setStr1("0");
                        EventBus.getDefault().post(event);
                        ArrayList<JobMessageModel.DataBean> datas = (ArrayList<JobMessageModel.DataBean>) model.getData();
                        // Null or empty data leaves the previously shown notices in place.
                        if (datas != null && datas.size() > 0) {
                            notices.clear();
                            notices.addAll(datas);
                            adapter.notifyDataSetChanged();
                            // Scrolls to the last item. The size check above guarantees the index
                            // is at least 0.
                            recyclerView.scrollToPosition(notices.size() - 1);
                        }
                    }
                }
            } else {
                Toast.makeText(JobNoticeActivty.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
