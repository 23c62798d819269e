/*
 * Lists selectable records with their title and limit, and turns a tap on a row's use button into
 * a result for the hosting screen. The click returns the record's id and limit under "id" and
 * "money" with result code 1000, then closes the screen, so the screen that started it receives
 * the choice.
 */
package com.ixrotra.bowl.business.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.DjqSelectModel;
import com.ixrotra.bowl.business.util.ActivityUtils;

import java.util.List;

public class DjqSelectAdaper extends BaseQuickAdapter<DjqSelectModel.DataBean, BaseViewHolder> {

    private Context context;

    public DjqSelectAdaper(Context context, @LayoutRes int layoutResId, @Nullable List<DjqSelectModel.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, DjqSelectModel.DataBean item) {
        helper.setText(R.id.tv_status,item.getTitle());
        helper.setText(R.id.tv_money,item.getLimit());

        // The lambda captures the item of this bind, so rebinding a recycled row replaces the
        // listener with one for the new record.
        helper.getView(R.id.tv_use).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id", item.getId());
            intent.putExtra("money", item.getLimit());
            ((Activity) context).setResult(1000, intent);
            ActivityUtils.finishActivity((Activity) context);
        });

    }




}
