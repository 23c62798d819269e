/*
 * Binds each agent record to a list row: Glide loads the cover image as a circle-cropped avatar,
 * and the name, phone and two counts fill the row's text fields. The recycler base class calls
 * convert for each row it shows and reuses views, so every field is set again on every call.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.AgentModel;

import java.util.List;

public class AgentAdapter extends BaseQuickAdapter<AgentModel.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Context used only to start Glide requests, which are tied to its lifecycle.
     */
    private Context context;

    public AgentAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<AgentModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentModel.DataBeanX.DataBean item) {
        // Caches both the source and the transformed image on disk and keeps the memory cache on,
        // so scrolling back to a row reloads quickly.
        Glide.with(context).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).circleCrop()).into((ImageView) helper.getView(R.id.img_header));

        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_phone, item.getMobile());
        // Each count follows a fixed label; string concatenation prints a null count as "null".
        helper.setText(R.id.tv_resume_num, "推荐简历：" + item.getApply_num());
        helper.setText(R.id.tv_person_num, "推荐入职：" + item.getEntry_num());
    }


}
