/*
 * Binds system messages to rows showing the time, message body and heading. Only the final row
 * also shows the tv_empty view, decided by comparing the row's layout position with the adapter's
 * item count.
 */
package com.ixrotra.bowl.business.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.SystemNoticeActivty;
import com.ixrotra.bowl.business.model.SystemMessageModel;

import java.util.List;

public class SystemNoticeAdapter extends BaseQuickAdapter<SystemMessageModel.DataBean, BaseViewHolder> {
    private SystemNoticeActivty activity;
    public SystemNoticeAdapter(SystemNoticeActivty activity,@LayoutRes int layoutResId, @Nullable List<SystemMessageModel.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageModel.DataBean data) {
        // Visibility is set either way, because a recycled holder would otherwise keep the old
        // state. With getItemCount() of 5, only layout position 4 shows tv_empty.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.getView(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else helper.getView(R.id.tv_empty).setVisibility(View.GONE);
        helper.setText(R.id.tv_time,data.getCreate_time());
        helper.setText(R.id.tv_content, data.getMessage());
        helper.setText(R.id.tv_hint, data.getHead());
        helper.getView(R.id.ly_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
