/*
 * Binds each record to a row showing its title and limit, and shows a status badge only when the
 * status string is "10". Any other status, including "0", null or an unknown value, hides the
 * badge; the explicit "0" branch has the same effect as the fallback.
 */
package com.ixrotra.bowl.business.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.DjqActivity;
import com.ixrotra.bowl.business.model.DjqModel;

import java.util.List;

public class DjqAdaper extends BaseQuickAdapter<DjqModel.DataBean, BaseViewHolder> {
    private DjqActivity activity;

    public DjqAdaper(DjqActivity activity, @LayoutRes int layoutResId, @Nullable List<DjqModel.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, DjqModel.DataBean item) {

        // Putting the literal on the left keeps a null status from throwing.
        if ("0".equals(item.getStatus())) {
            helper.getView(R.id.img_status).setVisibility(View.GONE);
        } else if ("10".equals(item.getStatus())) {
            helper.getView(R.id.img_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_status).setVisibility(View.GONE);
        }

        // The title goes into the view with id tv_status and the limit into tv_money, both shown
        // exactly as the model returns them.
        helper.setText(R.id.tv_status,item.getTitle());
        helper.setText(R.id.tv_money,item.getLimit());



    }




}
