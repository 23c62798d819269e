/*
 * Binds each recommendation record to a row with two names, an entry-days line and a status
 * description. The color and background of the status text are chosen from the record's status
 * code. Codes "1" to "4" each pick a style: "1" gets a drawable background and the others get
 * plain white.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.EmployeeRecommendModel;

import java.util.List;

public class EmployeeRecommendAdapter extends BaseQuickAdapter<EmployeeRecommendModel.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Used to resolve the color and drawable resources for the status styles.
     */
    private Context context;

    public EmployeeRecommendAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<EmployeeRecommendModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, EmployeeRecommendModel.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name_1, item.getReferee_realname());
        helper.setText(R.id.tv_name_2, item.getDeliverer_realname());
        // The entry days follow a fixed label, with no space or unit added here.
        helper.setText(R.id.tv_hint, "已入职" + item.getEntry_days());
        helper.setText(R.id.tv_status, item.getDesc());

        // Codes other than "1" to "4", or null, match no branch and leave the view's current color
        // and background as they are.
        if ("1".equals(item.getS_status())) {
            helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.phone_code_text));
            helper.getView(R.id.tv_status).setBackground(context.getResources().getDrawable(R.drawable.red_bg));
        } else if ("2".equals(item.getS_status())) {
            helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.phone_code_text));
            // A color resource passed to getDrawable yields a solid color drawable, here white.
            helper.getView(R.id.tv_status).setBackground(context.getResources().getDrawable(R.color.white));
        } else if ("3".equals(item.getS_status())) {
            helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.wx_login_text));
            helper.getView(R.id.tv_status).setBackground(context.getResources().getDrawable(R.color.white));
        } else if ("4".equals(item.getS_status())) {
            helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.tab_text_s));
            helper.getView(R.id.tv_status).setBackground(context.getResources().getDrawable(R.color.white));
        }

    }


}
