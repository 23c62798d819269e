/*
 * Shows a list of system notices. onCreate binds the views, sets up the RecyclerView with an
 * adapter over the shared messages list and an empty-state view, and then calls loadNotices.
 * loadNotices sends the request through a ProgressObserver tagged 1000, and the response comes
 * back through the callback field. On failure the callback shows a toast; on code 0 it posts a
 * MessageEvent and replaces the list contents in place before notifying the adapter.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.SystemNoticeAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SystemMessageModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemNoticeActivty extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SystemNoticeAdapter adapter;
    /**
     * This is the backing list passed to the adapter in onCreate. The callback refills it in place
     * with clear and addAll, so the instance the adapter received is the one that changes.
     */
    ArrayList<SystemMessageModel.DataBean> messages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        ButterKnife.bind(this);
        tvTitle.setText("系统通知");
        messages = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SystemNoticeAdapter(this, R.layout.activity_system_notice_item, messages);
        adapter.isFirstOnly(true);
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(1);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent and handed to the adapter as the view to show while the list
        // has no items, which covers a failed or empty response.
        View view = inflater.inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        loadNotices();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(SystemNoticeActivty.this);
    }

    public void loadNotices() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The 1000 passed here is the request type that onResult checks before casting to
        // SystemMessageModel. The parameter map is sent empty alongside the token.
        BusinessRequest.requestSystemMessage(new ProgressObserver<BaseModel>(SystemNoticeActivty.this, callback, 1000)
                , TokenUtils.getToken(SystemNoticeActivty.this), hashMap, SystemNoticeActivty.this);
    }

    /**
     * Field initializers run during construction, so this is already set when onCreate calls
     * loadNotices.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                if (requestType == 1000) {
                    SystemMessageModel model = (SystemMessageModel) result;
                    // Any nonzero code counts as failure. The toast shows the server message, or a
                    // fixed fallback text when that message is empty.
                    if (model.getCode() != 0) {
                        Toast.makeText(SystemNoticeActivty.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg()
                                , Toast.LENGTH_LONG).show();
                    } else {
                        // The event is posted on every code-0 response, even when the list checked
                        // below turns out to be empty.
                        MessageEvent messageEvent = new MessageEvent("SystemNoticeFlag");
                        messageEvent.setStr1("0");//读取系统消息发布事件
                        EventBus.getDefault().post(messageEvent);
                        ArrayList<SystemMessageModel.DataBean> list = (ArrayList<SystemMessageModel.DataBean>) model.getData();
                        // A null or empty list returns early. The previous items stay on screen
                        // and the scroll is skipped, which would otherwise target position -1.
                        if (list == null || list.size() <= 0) {
                            return;
                        }
                        messages.clear();
                        messages.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Scrolls to the last item; for example, 5 notices give position 4.
                        recyclerView.scrollToPosition(messages.size() - 1);
                    }
                }
            } else {
                Toast.makeText(SystemNoticeActivty.this, "返回数据失败"
                        , Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
