/*
 * Binds resume submissions to rows: a status badge chosen from the status string, then the
 * applicant's avatar, name, sex, age, job and time. No child click ids are registered here.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.ResumeV2Model;

import java.util.List;

public class ResumeYCLV2Adapter extends BaseQuickAdapter<ResumeV2Model.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public ResumeYCLV2Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<ResumeV2Model.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeV2Model.DataBeanX.DataBean data) {
        // '21' shows the bhs badge and '23' the ydg badge. '22' and every other status hide it as
        // INVISIBLE, which keeps its space in the row. Every branch sets visibility, so a recycled
        // row never keeps the previous item's badge.
        if ("21".equals(data.getStatus())) {
            helper.setImageResource(R.id.img_status,R.mipmap.bhs);
            helper.getView(R.id.img_status).setVisibility(View.VISIBLE);
        } else if ("22".equals(data.getStatus())) {
            helper.getView(R.id.img_status).setVisibility(View.INVISIBLE);
        } else if ("23".equals(data.getStatus())) {
            helper.setImageResource(R.id.img_status,R.mipmap.ydg);
            helper.getView(R.id.img_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_status).setVisibility(View.INVISIBLE);
        }
        // Avatar loads skip the memory cache, use the disk cache, cross-fade in and are
        // circle-cropped.
        Glide.with(context).load(data.getDeliverer_cover()).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop()).into((ImageView) helper.getView(R.id.img_left));
        helper.setText(R.id.tv_name, data.getDeliverer_realname());
        helper.setText(R.id.tv_sex, data.getDeliverer_sex());
        // Age gets the Chinese 'years' suffix, so 30 becomes '30岁'.
        helper.setText(R.id.tv_age, data.getDeliverer_age() + "岁");
        helper.setText(R.id.tv_job, data.getJob_title());
        helper.setText(R.id.tv_time, data.getShow_time());
    }
}
