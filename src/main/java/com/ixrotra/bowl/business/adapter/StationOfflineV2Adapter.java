/*
 * Binds offline job postings to rows: title, a formatted salary, the bounty line, the offline time
 * and two action buttons whose taps go to the adapter's item-child click listener. Salary and its
 * hint are always drawn in the agreement_text colour.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.StationListModel;

import java.util.List;

public class StationOfflineV2Adapter extends BaseQuickAdapter<StationListModel.DataBean.OffLineBean, BaseViewHolder>{
    private Context context;
    public StationOfflineV2Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<StationListModel.DataBean.OffLineBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListModel.DataBean.OffLineBean data) {
        helper.setText(R.id.tv_job,data.getTitle());
        // Salary arrives as a 'min-max' string. '0-0' shows the 'negotiable' text with the hint
        // hidden, '10000-0' shows '10000+', and anything else, such as '3000-5000', is shown
        // unchanged. The last two cases keep the hint visible.
        if ("0-0".equals(data.getSalary())) {
            helper.setText(R.id.tv_money,"面议");
            helper.getView(R.id.tv_money_hint).setVisibility(View.GONE);
        } else if ("10000-0".equals(data.getSalary())) {
            helper.setText(R.id.tv_money, "10000+");
            helper.getView(R.id.tv_money_hint).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_money, data.getSalary());
            helper.getView(R.id.tv_money_hint).setVisibility(View.VISIBLE);
        }
        helper.setTextColor(R.id.tv_money,context.getResources().getColor(R.color.agreement_text));
        helper.setTextColor(R.id.tv_money_hint,context.getResources().getColor(R.color.agreement_text));
        // Reward type '1' reads as a preset bounty in yuan per person and '2' as a bounty in meal
        // tickets per person. For example, a reward of 50 under type 2 gives '赏金：50饭票/人'. Other
        // types leave tv_reward unset.
        if ("1".equals(data.getReward_type())) {
            helper.setText(R.id.tv_reward, "预设赏金：" + data.getReward() + "元/人");
        } else if ("2".equals(data.getReward_type())) {
            helper.setText(R.id.tv_reward, "赏金：" + data.getReward() + "饭票/人");
        }
        helper.setText(R.id.tv_create_time, "下线时间：" + data.getShow_time());
        // Paid ('1') and unpaid ('0') postings both get delete and republish buttons, with share
        // and status hidden. Other pay status values set none of these views here.
        if ("1".equals(data.getPay_status())) {
            helper.setText(R.id.tv_btn_1, "删除");
            helper.setText(R.id.tv_btn_2, "重新发布");
            helper.getView(R.id.tv_share).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);

        } else if ("0".equals(data.getPay_status())) {
            helper.setText(R.id.tv_btn_1, "删除");
            helper.setText(R.id.tv_btn_2, "重新发布");
            helper.getView(R.id.tv_share).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_btn_1);
        helper.addOnClickListener(R.id.tv_btn_2);
    }
}
