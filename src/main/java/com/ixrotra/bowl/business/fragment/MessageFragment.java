package com.ixrotra.bowl.business.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.MessageAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment2;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MessageHintModel;
import com.ixrotra.bowl.business.model.MessageModel;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment2 {


    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    private Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    private ArrayList<MessageModel> messageList;
    private MessageAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        if ("WorkNoticeFlag".equals(event.getFlag())) {
            messageList.get(0).setNumHint(event.getStr1());
            adapter.notifyDataSetChanged();
            if ("0".equals(messageList.get(1).getNumHint())) {
                EventBus.getDefault().post(new MessageEvent("MessageFragmentHintClear"));
            }
        } else if ("SystemNoticeFlag".equals(event.getFlag())) {
            messageList.get(1).setNumHint(event.getStr1());
            adapter.notifyDataSetChanged();
            if ("0".equals(messageList.get(0).getNumHint())) {
                EventBus.getDefault().post(new MessageEvent("MessageFragmentHintClear"));
            }
        } else if ("MessageJobFragmentHintVisible".equals(event.getFlag())) {
            messageList.get(0).setNumHint(event.getStr1());
            adapter.notifyDataSetChanged();
        } else if ("MessageSystemFragmentHintVisible".equals(event.getFlag())) {
            messageList.get(1).setNumHint(event.getStr1());
            adapter.notifyDataSetChanged();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        btnBack.setVisibility(View.GONE);
        tvTitle.setText("消息");
        messageList = new ArrayList<>();
        loadHintCounts();
        return view;
    }

    ResultCallback<BaseModel> hintCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            String failHint = "请求失败";
            if (result != null) {
                if (requestCode == 2000) {
                    MessageHintModel model = (MessageHintModel) result;
                    if (model.getCode() != 0) {
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? failHint : model.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        MessageModel model1 = new MessageModel();
                        model1.setFlag("WorkNoticeFlag");
                        model1.setNumHint(model.getData().getJob_unread());
                        messageList.add(model1);
                        MessageModel model2 = new MessageModel();
                        model2.setFlag("SystemNoticeFlag");
                        model2.setNumHint(model.getData().getSystem_unread());
                        messageList.add(model2);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        recylerview.setLayoutManager(layoutManager);
                        adapter = new MessageAdapter(getActivity(), messageList);
                        recylerview.setAdapter(adapter);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void loadHintCounts() {
        HashMap<String, Object> hashMap = new HashMap<>();
        BusinessRequest.requestMessageHint(new CallbackObserver<BaseModel>(getActivity(), hintCallback, 2000), TokenUtils.getToken(getActivity()), hashMap, this);
    }

}
