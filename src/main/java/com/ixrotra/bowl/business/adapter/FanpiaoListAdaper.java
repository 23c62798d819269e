/*
 * Renders each points record as a row with its type, time and signed amount, and colors the amount
 * and its hint label by direction. A value that already contains a minus sign is shown as it is in
 * one color; any other value gets a leading plus and the other color.
 */
package com.ixrotra.bowl.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.FanpiaoListModel;

import java.util.List;

public class FanpiaoListAdaper extends BaseQuickAdapter<FanpiaoListModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    public FanpiaoListAdaper(Context context, @LayoutRes int layoutResId, @Nullable List<FanpiaoListModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, FanpiaoListModel.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_type, item.getType_title());
        helper.setText(R.id.tv_time, "时间：" + item.getShow_time());

        // Any "-" anywhere in the string counts as negative. A null value throws here.
        if (item.getIntegral().contains("-")) {
            helper.setText(R.id.tv_money, item.getIntegral());
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.tab_text_u));
            ((TextView) helper.getView(R.id.tv_money_hint)).setTextColor(context.getResources().getColor(R.color.tab_text_u));
        } else {
            // Example: "50" is shown as "+50", while "-20" stays "-20". Both branches set both
            // colors, so a recycled row never keeps the previous record's color.
            helper.setText(R.id.tv_money, "+" + item.getIntegral());
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.phone_code_text));
            ((TextView) helper.getView(R.id.tv_money_hint)).setTextColor(context.getResources().getColor(R.color.phone_code_text));
        }


    }


}
