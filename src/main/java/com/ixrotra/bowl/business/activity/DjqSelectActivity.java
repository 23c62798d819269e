/*
 * Shows the coupons returned by the server in a vertical RecyclerView. onCreate inflates the
 * layout, binds the views, sets the title and calls loadCoupons. loadCoupons sends the request,
 * and its reply comes back through couponCallback, which either shows the server's message or
 * builds the adapter from the returned list. The back button closes the screen through
 * ActivityUtils.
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
import com.ixrotra.bowl.business.adapter.DjqSelectAdaper;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.DjqSelectModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.List;

//代金券选择
public class DjqSelectActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from the last successful response and null before it. The adapter is built over this
     * same list object.
     */
    List<DjqSelectModel.DataBean> couponList;
    DjqSelectAdaper adapter;

    /**
     * The request code 1000 given to ProgressObserver is the value onResult checks, so the two
     * must change together. The parameter map stays empty, so only the token goes with the
     * request.
     */
    private void loadCoupons() {
        HashMap<String, Object> map = new HashMap<>();
        BusinessRequest.requestDjqSelect(new ProgressObserver<>(this, couponCallback, 1000), TokenUtils.getToken(DjqSelectActivity.this), map, this);
    }

    ResultCallback<BaseModel> couponCallback = new ResultCallback<BaseModel>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onResult(BaseModel baseModel, int requestCode) {
            if (baseModel != null) {
                // Replies with any other request code are ignored.
                if (requestCode == 1000) {
                    // The cast relies on the request tagged 1000 always producing a
                    // DjqSelectModel.
                    DjqSelectModel mainModel = (DjqSelectModel) baseModel;
                    // A nonzero code means the server reported a failure. Its message is shown, or
                    // a fixed fallback if the message is empty.
                    if (mainModel.getCode() != 0) {

                        Toast.makeText(DjqSelectActivity.this, TextUtils.isEmpty(mainModel.getMsg()) ? "请求失败" : mainModel.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        couponList = mainModel.getData();

                        // A null list leaves the RecyclerView without an adapter. An empty list
                        // still builds the adapter, so the empty view can be shown.
                        if (couponList != null) {

                            // The layout manager is set before the adapter, which RecyclerView
                            // needs in order to lay out any items.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(DjqSelectActivity.this);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new DjqSelectAdaper(DjqSelectActivity.this, R.layout.activity_djq__select_item, couponList);

                            adapter.isFirstOnly(false);
                            adapter.openLoadAnimation();
                            adapter.openLoadAnimation(3);
                            adapter.setEmptyView(LayoutInflater.from(DjqSelectActivity.this).inflate(R.layout.layout_empty, null));

                            recyclerView.setAdapter(adapter);

                        }
                    }

                }



            } else {
                Toast.makeText(DjqSelectActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }

        }
    };




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_djq_select);
        // Must run after setContentView so the bound views exist. It must also run before any
        // bound field is used.
        ButterKnife.bind(this);
        // tvTitle is null until the bind above has run.
        tvTitle.setText("代金券选择");
        loadCoupons();

    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        ActivityUtils.finishActivity(DjqSelectActivity.this);
    }
}
