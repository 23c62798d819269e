/*
 * Shows each label's value in a row and shows or hides a check mark from the label's flag.
 */
package com.ixrotra.bowl.business.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.LabelModel;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {


    public FilterAdapter(@LayoutRes int layoutResId, @Nullable List<LabelModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LabelModel item) {

        helper.setText(R.id.tv_title, item.getValue());
        // Both branches set the visibility explicitly because rows are reused and would otherwise
        // show a stale mark.
        if (item.isFlag()) {
            helper.getView(R.id.img_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_status).setVisibility(View.GONE);
        }
    }


}
