/*
 * Shows the signed-in account's messages as a paged, pull-to-refresh list and opens the matching
 * screen when an item is tapped. A refresh, an event or a load-more calls loadPage, which sends
 * page to BusinessRequest.requestMessageV2 with tag 1000. The shared callback reverses the
 * returned page. On page 1 it replaces the list and rebuilds the adapter; on later pages it
 * appends and notifies. It then moves page to the server's current page plus one. Tapping the
 * change-password item stores position, so onActivityResult can mark that message when the
 * password screen returns result 1000.
 */
package com.ixrotra.bowl.business.fragment;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.BusVideoActivity;
import com.ixrotra.bowl.business.activity.BusinessCenterActivity;
import com.ixrotra.bowl.business.activity.ResumeDetailV2Activity;
import com.ixrotra.bowl.business.activity.SystemNoticeSetPwdActivity;
import com.ixrotra.bowl.business.adapter.MessageV2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment2;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MessageV2Model;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageV2Fragment extends BaseFragment2 implements OnRefreshListener,OnLoadMoreListener,BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Set by bind in onCreateView and released in onDestroyView.
     */
    Unbinder binder;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list given to each MessageV2Adapter. It is cleared only on a page-1 response, so the
     * adapter and the callback always work on this same instance.
     */
    private ArrayList<MessageV2Model.DataBeanX.DataBean> messages = new ArrayList<>();
    /**
     * Cursor shared by loadPage, the callback and onLoadMore. loadPage sets it to the requested
     * number, and a successful response moves it to current_page + 1.
     */
    int page = 1;
    /**
     * Null until the first successful page-1 response builds it.
     */
    MessageV2Adapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_v2, container, false);
        // Binding must come before the listener setup below, because the view fields are null
        // until it runs.
        binder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists; a reload touches bound views.
        EventBus.getDefault().register(this);
        tvTitle.setText("消息");
        btnBack.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh leads to onRefresh, which sends the first page-1 request; nothing else loads
        // data when the view is created.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so the reload can touch views. Either of the two flags reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        if ("MessageFragmentHintVisible".equals(event.getFlag())||MessageV2Fragment.class.getSimpleName().equals(event.getFlag())) {
            loadPage(1);
        }
    }

    /**
     * The requested page is recorded before sending, so the callback can tell a first page
     * (replace) from a later one (append). Tag 1000 on the observer is how the callback recognises
     * this response.
     */
    private void loadPage(int i) {
        page = i;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", i);
        BusinessRequest.requestMessageV2(new CallbackObserver<>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), params, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Requests the stored cursor, which already points one past the last page received; e.g.
        // after a response with current_page 2, this asks for page 3.
        loadPage(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadPage(1);
        // Re-enables load-more, which an earlier last-page response may have switched off.
        refreshlayout.setNoMoreData(false);
    }

    /**
     * Only tag 1000 is handled here; a null model only shows a toast.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel baseModel, int tag) {
            if (baseModel != null) {
                if (tag == 1000) {
                    MessageV2Model model = (MessageV2Model) baseModel;
                    // A nonzero code counts as a failure. Both indicators finish, and the server
                    // message is shown, or a default text when the message is empty. page keeps
                    // the value loadPage set.
                    if (model.getCode() != 0) {
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        // Reverses the page in place. Items within each page appear in the
                        // opposite order from the server, while later pages still append after
                        // earlier ones.
                        Collections.reverse(model.getData().getData());
                        // Page 1 replaces the list and builds a fresh layout manager and an
                        // adapter with an empty-state view; later pages reuse the existing
                        // adapter.
                        if (page == 1) {
                            messages.clear();
                            messages.addAll(model.getData().getData());
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                            recylerview.setLayoutManager(manager);
                            adapter = new MessageV2Adapter(getActivity(), R.layout.message_item, messages);
                            adapter.setOnItemChildClickListener(MessageV2Fragment.this);
                            adapter.isFirstOnly(true);
                            adapter.openLoadAnimation();
                            adapter.openLoadAnimation(1);
                            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty,null));
                            // The hint view can be found only after setEmptyView has attached the
                            // inflated empty layout.
                            TextView tv_hint = adapter.getEmptyView().findViewById(R.id.tv_hint);
                            tv_hint.setText("还没有消息提醒哦！");
                            recylerview.setAdapter(adapter);
                        } else {
                            messages.addAll(model.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                        // Marks the end when last_page is 0 or the current page equals the last.
                        // E.g. current_page 3 with last_page 3 stops load-more, while 2 of 3
                        // leaves it enabled.
                        if (!(model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page())) {
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Takes the server's current_page rather than incrementing the local
                        // cursor, so the next load-more follows the page actually returned.
                        page = model.getData().getCurrent_page() + 1;
                    }
                }
            } else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed request stops both indicators as failed; the list and the page cursor are
            // left as they were.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    };
    // item whose password change screen was opened
    int position;
    /**
     * Acts only on taps of the ly_hint child, and only when the message has a param. The param's
     * skip string picks the destination, and any other value does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ly_hint){
            if (messages.get(position).getParam()!=null){
                if ("resume_detail".equals(messages.get(position).getParam().getSkip())){
                    Intent intent = new Intent(getActivity(),ResumeDetailV2Activity.class);
                    intent.putExtra("id",messages.get(position).getParam().getId());
                    ActivityNavigator.launch(getActivity(),intent);
                }else if("bizvideo_list".equals(messages.get(position).getParam().getSkip())){
                    Intent intent = new Intent(getActivity(),BusVideoActivity.class);
                    ActivityNavigator.launch(getActivity(),intent);
                }else if("untreat_resume".equals(messages.get(position).getParam().getSkip())){
                    // Posts an event instead of opening a screen; subscribers to this flag decide
                    // what happens.
                    EventBus.getDefault().post(new MessageEvent("Message_Resume_Dcl"));
                }else if("change_pwd".equals(messages.get(position).getParam().getSkip())){
                    // has_pwd "1" means a password already exists, so only a toast is shown.
                    // Otherwise the tapped index is saved and the set-password screen opens with
                    // request code 1000.
                    if ("1".equals(messages.get(position).getParam().getHas_pwd())){
                        ToastHelper.show(getActivity(),"请前往设置中修改密码");
                    }else{
                        this.position = position;
                        startActivityForResult(new Intent(getActivity(), SystemNoticeSetPwdActivity.class), 1000);
                        AppUtils2.applyOpenTransition(getActivity());
                    }

                }else if("bizperfect_info".equals(messages.get(position).getParam().getSkip())){
                    Intent i = new Intent(getActivity(), BusinessCenterActivity.class);
                    i.putExtra("bid",messages.get(position).getParam().getBid());
                    ActivityNavigator.launch(getActivity(), i);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 from the set-password screen is handled. It flips the saved
        // message's has_pwd to "1", so a later tap shows the toast instead of reopening the
        // screen.
        if (requestCode == 1000 && resultCode == 1000){
            if (messages.get(position).getParam()!=null){
                messages.get(position).getParam().setHas_pwd("1");
                adapter.notifyDataSetChanged();
            }
        }
    }
}
