/*
 * Binds each nearby business record to one list row: a round cover image loaded with Glide, then
 * name, distance, industry, address and a line listing the business's open jobs. The row layout
 * must contain every view id used here.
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
import com.ixrotra.bowl.business.model.NearbyBizModel;

import java.util.List;

public class NearByBizAdapter extends BaseQuickAdapter<NearbyBizModel.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public NearByBizAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<NearbyBizModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyBizModel.DataBeanX.DataBean data) {
        // Glide keeps source and transformed images on disk and allows the memory cache, and
        // circleCrop makes the image round.
        Glide.with(context).load(data.getCover()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(false).circleCrop()).into((ImageView) helper.getView(R.id.img_header));
        helper.setText(R.id.tv_name, data.getTitle());
        helper.setText(R.id.tv_distance,data.getDistance());
        helper.setText(R.id.tv_type, data.getIndustry());
        helper.setText(R.id.tv_local, "商户地址：" + data.getAddress());
        // A null or empty job list shows the fixed 'none yet' text. Otherwise the titles are
        // joined with the Chinese enumeration comma, so jobs titled A, B and C give 'A、B、C' after
        // the 'open positions' prefix.
        if (data.getJob_list() != null && data.getJob_list().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < data.getJob_list().size(); i++) {
                String title = data.getJob_list().get(i).getTitle();
                if (i == 0) stringBuilder.append(title);
                else stringBuilder.append("、" + title);
            }
            helper.setText(R.id.tv_station, "在招岗位：" + stringBuilder.toString());
        }else
            helper.setText(R.id.tv_station, "在招岗位：暂无");
    }
}
