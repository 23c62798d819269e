/*
 * Binds resume submissions to rows. The status string decides whether the new-marker image and the
 * hint button bar are shown, and then the applicant's avatar, name, sex, age, job and time are
 * filled in. Taps on the two hint buttons go to whatever item-child click listener is set on the
 * adapter.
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

public class ResumeDCLV2Adapter extends BaseQuickAdapter<ResumeV2Model.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public ResumeDCLV2Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<ResumeV2Model.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeV2Model.DataBeanX.DataBean data) {
        // Status '0' shows the marker and hides the buttons. '1', '11' and '12' hide the marker
        // but keep its space (INVISIBLE) and show the buttons. Any other value, null included,
        // hides both. equals is called on the literal, so a null status is handled without a
        // check.
        if ("0".equals(data.getStatus())) {
            helper.getView(R.id.img_new).setVisibility(View.VISIBLE);
            helper.getView(R.id.ly_hint_btn).setVisibility(View.GONE);
        } else if ("1".equals(data.getStatus()) || "11".equals(data.getStatus())) {
            helper.getView(R.id.img_new).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ly_hint_btn).setVisibility(View.VISIBLE);
        } else if ("12".equals(data.getStatus())) {
            helper.getView(R.id.img_new).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ly_hint_btn).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_new).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ly_hint_btn).setVisibility(View.GONE);
        }
        // The avatar skips the memory cache but uses the disk cache, fades in and is cropped to a
        // circle.
        Glide.with(context).load(data.getDeliverer_cover()).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop()).into((ImageView) helper.getView(R.id.img_left));
        helper.setText(R.id.tv_name, data.getDeliverer_realname());
        helper.setText(R.id.tv_sex, data.getDeliverer_sex());
        // Age gets the Chinese 'years' suffix, so 25 becomes '25岁'.
        helper.setText(R.id.tv_age, data.getDeliverer_age() + "岁");
        helper.setText(R.id.tv_job, data.getJob_title());
        helper.setText(R.id.tv_time, data.getShow_time());
        helper.addOnClickListener(R.id.tv_hint_1);
        helper.addOnClickListener(R.id.tv_hint_2);
    }
}
