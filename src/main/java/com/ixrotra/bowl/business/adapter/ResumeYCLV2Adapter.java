package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.t.r.e.c_2;
import com.bumptech.glide.w.g_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.ResumeV2Model;

import java.util.List;

/**
 * Binds resume rows that carry a result badge chosen by status.
 */
public class ResumeYCLV2Adapter extends BaseQuickAdapter<ResumeV2Model.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public ResumeYCLV2Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<ResumeV2Model.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeV2Model.DataBeanX.DataBean data) {
        // Status "21" and "23" each set their own icon and show it; "22" and any other value hide
        // the badge.
        if ("21".equals(data.getStatus())) {
            // The image is set before it is made visible, so a recycled view never shows the
            // previous row's icon.
            helper.c(R.id.img_status,R.mipmap.bhs);
            helper.c(R.id.img_status).setVisibility(View.VISIBLE);
        } else if ("22".equals(data.getStatus())) {
            helper.c(R.id.img_status).setVisibility(View.INVISIBLE);
        } else if ("23".equals(data.getStatus())) {
            helper.c(R.id.img_status,R.mipmap.ydg);
            helper.c(R.id.img_status).setVisibility(View.VISIBLE);
        } else {
            helper.c(R.id.img_status).setVisibility(View.INVISIBLE);
        }
        f_2.f(context).a(data.getDeliverer_cover()).a(c_2.d()).a(new g_2().a(com.bumptech.glide.t.p.i_2.a).b(true).d()).a((ImageView) helper.c(R.id.img_left));
        helper.a(R.id.tv_name, data.getDeliverer_realname());
        helper.a(R.id.tv_sex, data.getDeliverer_sex());
        helper.a(R.id.tv_age, data.getDeliverer_age() + "岁");
        helper.a(R.id.tv_job, data.getJob_title());
        helper.a(R.id.tv_time, data.getShow_time());
    }
}
