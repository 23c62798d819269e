/*
 * Binds each job message to a row with its time, content and head text. Every row shows the hint
 * area and hides its button. The last row also shows an extra view, which is toggled on every bind
 * because rows are recycled.
 */
package com.ixrotra.bowl.business.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.JobNoticeActivty;
import com.ixrotra.bowl.business.model.JobMessageModel;

import java.util.List;

public class JobNoticeAdapter extends BaseQuickAdapter<JobMessageModel.DataBean, BaseViewHolder> {



    private JobNoticeActivty activity;

    public JobNoticeAdapter(JobNoticeActivty activity, @LayoutRes int layoutResId, @Nullable List<JobMessageModel.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }



    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, JobMessageModel.DataBean item) {
        // Example: with five rows, only the row at position 4 shows tv_empty.
        if (helper.getLayoutPosition()==getItemCount()-1){
            helper.getView(R.id.tv_empty).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_empty).setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getMessage());


        // The same state for every row, set on each bind so recycled views match.
        helper.getView(R.id.ly_hint).setVisibility(View.VISIBLE);
        helper.getView(R.id.ly_hint_btn).setVisibility(View.GONE);

        helper.setText(R.id.tv_hint, item.getHead());

    }
}
