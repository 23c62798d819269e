/*
 * Shows the business's invite profile and the users it has invited. onCreate attaches an adapter
 * over dataList and calls loadInvite. The one response fills the header texts, stores inviteCode
 * and refills the list in place. onViewClicked either finishes the screen or opens
 * ShareInviteFragment with SHARE_URL and the stored inviteCode. The share sheet therefore only has
 * a code after a successful load.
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
import com.ixrotra.bowl.business.adapter.InviteV2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.fragment.ShareInviteFragment;
import com.ixrotra.bowl.business.model.InviteV2Model;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Invite friends: the business's invite code and totals, the invited users, and a share sheet
 * whose link is SHARE_URL followed by the invite code.
 */
public class InviteV2Activity extends BaseActivity {
    /**
     * The share page that ShareFragment links to, with the invite code appended.
     */
    static final String SHARE_URL = "http://www.jobshare.example/dist/index.html?type=merchant&inviteCode=";

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_total_invite)
    TextView tvTotalInvite;
    @BindView(R.id.tv_total_reward)
    TextView tvTotalReward;
    @BindView(R.id.tv_total_integral)
    TextView tvTotalIntegral;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built without a context, unlike the other list screens here, and given the item layout and
     * dataList.
     */
    InviteV2Adapter adapter;
    List<InviteV2Model.DataBean.InviteListBean> dataList = new ArrayList<>();
    /**
     * Stays null until a response with code 0 arrives, and keeps the last loaded value after that.
     */
    String inviteCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_v2);
        ButterKnife.bind(this);
        tvTitle.setText("邀请好友");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteV2Adapter(R.layout.activity_invite_v2_item, dataList);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("暂无邀请记录");
        recyclerView.setAdapter(adapter);
        loadInvite();
    }

    private void loadInvite() {
        // Sends only the token and an empty parameter map, with 1000 passed to ProgressObserver
        // beside the shared callback.
        BusinessRequest.requestInviteV2(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                // The cast relies on requestInviteV2 delivering an InviteV2Model.
                InviteV2Model model = (InviteV2Model) result;
                if (model.getCode() == 0) {
                    InviteV2Model.DataBean data = model.getData();
                    // Stored in the field as well as shown, because the share click reads it
                    // later.
                    inviteCode = data.getInvite_code();
                    tvNickname.setText(data.getNickname());
                    tvInviteCode.setText(inviteCode);
                    tvTotalInvite.setText(data.getTotal_invite());
                    tvTotalReward.setText(data.getTotal_reward());
                    tvTotalIntegral.setText(data.getTotal_integral());
                    // Clearing first keeps a reload from duplicating rows. A null invite_list
                    // leaves the list empty, so only the header fields change.
                    dataList.clear();
                    if (data.getInvite_list() != null) {
                        dataList.addAll(data.getInvite_list());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Uses the server message, or a fixed text when that message is empty or null.
                    Toast.makeText(InviteV2Activity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(InviteV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    /**
     * One handler serves both ids and switches on the clicked view's id.
     */
    @OnClick({R.id.btn_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_share:
                // Before a successful load, inviteCode is still null and is passed as it is. The
                // dialog is tagged with this activity's simple class name.
                new ShareInviteFragment(SHARE_URL, inviteCode).show(getSupportFragmentManager(), InviteV2Activity.class.getSimpleName());
                break;
        }
    }
}
