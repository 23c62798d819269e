/*
 * Binds each reward record to a row with a round cover image, title, display time and description
 * text. No clicks are registered here.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.RewardListModel;

import java.util.List;

public class RewardListAdapter extends BaseQuickAdapter<RewardListModel.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    /**
     * The context is kept only to start Glide image loads in convert.
     */
    public RewardListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<RewardListModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this .context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardListModel.DataBeanX.DataBean item) {
        // Unlike the resume adapters, covers may come from the memory cache as well as the disk
        // cache.
        Glide.with(context).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(false).circleCrop()).into((ImageView) helper.getView(R.id.img_header));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getShow_time());
        helper.setText(R.id.tv_reward, item.getDesc());
    }
}
