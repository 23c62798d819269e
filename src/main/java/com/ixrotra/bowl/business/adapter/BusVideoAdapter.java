/*
 * Lays out each video entry as a portrait card half the screen wide, loads the entry's photo into
 * it and draws a fixed overlay image on top. The photo view and the overlay view get the same
 * computed size so they stay aligned inside their frame layout. convert redoes this on every bind
 * because rows are recycled.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.VideoBusListModel;
import com.ixrotra.bowl.business.util.AppUtils2;

import java.util.List;

public class BusVideoAdapter extends BaseQuickAdapter<VideoBusListModel.DataBean, BaseViewHolder> {
    private Context context;

    public BusVideoAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<VideoBusListModel.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoBusListModel.DataBean item) {
        // Half the screen width, in a 9:16 portrait ratio
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.getView(R.id.img_pic).getLayoutParams();
        // Example: a 1080-pixel-wide screen gives a width of 540 and a height of 540 * 16 / 9 =
        // 960. Integer division truncates, so an odd screen width loses a pixel before scaling.
        // The cast requires the view's parent to be a FrameLayout.
        params.width = AppUtils2.getScreenWidth(context) / 2;
        params.height = (AppUtils2.getScreenWidth(context) / 2) * 16 / 9;
        helper.getView(R.id.img_pic).setLayoutParams(params);
        // Given the same size as the photo so the overlay covers it exactly.
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.bg_mb).getLayoutParams();
        params1.width = AppUtils2.getScreenWidth(context) / 2;
        params1.height = (AppUtils2.getScreenWidth(context) / 2) * 16 / 9;
        helper.getView(R.id.bg_mb).setLayoutParams(params1);

        // The photo bypasses the memory cache but stays cached on disk, so a recycled row reloads
        // it from disk.
        Glide.with(context).load(item.getPhoto_url()).transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) helper.getView(R.id.img_pic));

        // The overlay is a bundled resource and the same for every row, so it stays in the memory
        // cache.
        Glide.with(context).load(R.mipmap.mb_list).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) helper.getView(R.id.bg_mb));
    }


}
