/*
 * Fills each invite row with four text fields taken straight from the record: nickname, type
 * description, status and display time, with no formatting applied.
 */
package com.ixrotra.bowl.business.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.InviteV2Model;

import java.util.List;

public class InviteV2Adapter extends BaseQuickAdapter<InviteV2Model.DataBean.InviteListBean, BaseViewHolder> {


    public InviteV2Adapter(@LayoutRes int layoutResId, @Nullable List<InviteV2Model.DataBean.InviteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteV2Model.DataBean.InviteListBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_type, item.getType_des());
        // The status is shown as raw text and is not mapped to any style.
        helper.setText(R.id.tv_status, item.getStatus());
        helper.setText(R.id.tv_time, item.getShow_time());
    }


}
