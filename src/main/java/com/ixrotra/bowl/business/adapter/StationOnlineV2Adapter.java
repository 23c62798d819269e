/*
 * Binds online job postings to rows. Salary, reward type and pay status decide the two button
 * labels and whether the share link or the status view shows. Taps on share and on both buttons go
 * to the adapter's item-child click listener.
 */
package com.ixrotra.bowl.business.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.StationListModel;

import java.util.List;

public class StationOnlineV2Adapter extends BaseQuickAdapter<StationListModel.DataBean.OnLineBean, BaseViewHolder> {

    public StationOnlineV2Adapter(@LayoutRes int layoutResId, @Nullable List<StationListModel.DataBean.OnLineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListModel.DataBean.OnLineBean data) {
        helper.setText(R.id.tv_job,data.getTitle());
        // Same salary rule as the offline list, except that '10000-0' hides the money hint here.
        // For example, '4000-6000' is shown unchanged with the hint visible.
        if ("0-0".equals(data.getSalary())) {
            helper.setText(R.id.tv_money,"面议");
            helper.getView(R.id.tv_money_hint).setVisibility(View.GONE);
        } else if ("10000-0".equals(data.getSalary())) {
            helper.setText(R.id.tv_money, "10000+");
            helper.getView(R.id.tv_money_hint).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_money, data.getSalary());
            helper.getView(R.id.tv_money_hint).setVisibility(View.VISIBLE);
        }
        // Type '1' bounties are preset in yuan and always get offline and edit buttons, with share
        // shown and status hidden. Type '2' bounties are in meal tickets, and their buttons depend
        // on pay status.
        if ("1".equals(data.getReward_type())) {
            helper.setText(R.id.tv_reward, "预设赏金：" + data.getReward() + "元/人");
            helper.setText(R.id.tv_btn_1,"下线");
            helper.setText(R.id.tv_btn_2,"编辑");
            helper.getView(R.id.tv_share).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        } else if ("2".equals(data.getReward_type())) {
            helper.setText(R.id.tv_reward, "赏金：" + data.getReward() + "饭票/人");
            //支付状态1已支付0未支付
            if ("1".equals(data.getPay_status())) {
                helper.setText(R.id.tv_btn_1, "下线");
                helper.setText(R.id.tv_btn_2, "编辑");
                helper.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
            } else if ("0".equals(data.getPay_status())) {
                helper.setText(R.id.tv_btn_1,"取消支付");
                helper.setText(R.id.tv_btn_2,"去支付");
                helper.getView(R.id.tv_share).setVisibility(View.GONE);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.tv_create_time, "发布时间：" + data.getShow_time());
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_btn_1);
        helper.addOnClickListener(R.id.tv_btn_2);
    }
}
