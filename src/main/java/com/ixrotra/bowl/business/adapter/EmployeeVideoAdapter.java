/*
 * Shows an employee's videos as a grid of cover images, each stacked with an overlay image in a
 * FrameLayout. Every bind sizes both image views to a third of the screen width less 50dp, at a
 * 9:16 portrait ratio. It then loads the overlay from a bundled resource and the cover from the
 * video's photo URL.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.EmployeeDetailModel;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.DensityUtil;

import java.util.ArrayList;

/**
 * - 门店员工视频列表显示 Adapter
 */
public class EmployeeVideoAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<EmployeeDetailModel.DataBean.VideoListBean> videos;
    /**
     * Cover options are built once and reused for every row: full disk caching on, memory cache
     * skipped.
     */
    private RequestOptions options;

    public EmployeeVideoAdapter(Context context, ArrayList<EmployeeDetailModel.DataBean.VideoListBean> videos) {
        this.context = context;
        this.videos = videos;
        options = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(true);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new VideoViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.emploee_video_item, parent, false);
            viewHolder.cover = convertView.findViewById(R.id.img_pic);
            viewHolder.background = convertView.findViewById(R.id.bg_mb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VideoViewHolder) convertView.getTag();
        }
        // Size is set on every bind, not only at inflate, and the screen width is read afresh each
        // time. Width is (screen width − 50dp) / 3 and height is that width × 16 / 9, both in
        // integer math. For example, on a 1080px screen where dp2px gives 150px: (1080 − 150) / 3
        // = 310, and 310 × 16 / 9 = 551 after truncation.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.cover.getLayoutParams();
        params.width = (AppUtils2.getScreenWidth(context) - DensityUtil.dp2px(context, 50.0F)) / 3;
        params.height = (AppUtils2.getScreenWidth(context) - DensityUtil.dp2px(context, 50.0F)) / 3 * 16 / 9;
        viewHolder.cover.setLayoutParams(params);

        // The overlay gets exactly the same size as the cover, so the two line up inside the
        // FrameLayout.
        FrameLayout.LayoutParams background = (FrameLayout.LayoutParams) viewHolder.background.getLayoutParams();
        background.width = (AppUtils2.getScreenWidth(context) - DensityUtil.dp2px(context, 50.0F)) / 3;
        background.height = (AppUtils2.getScreenWidth(context) - DensityUtil.dp2px(context, 50.0F)) / 3 * 16 / 9;
        viewHolder.background.setLayoutParams(background);

        // The overlay comes from a local resource and, unlike the cover, is allowed to use the
        // memory cache.
        Glide.with(context).load(Integer.valueOf(R.mipmap.mb_list)).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(false)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(viewHolder.background);
        Glide.with(context).load(videos.get(position).getPhoto_url()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(options).into(viewHolder.cover);
        return convertView;
    }


    private class VideoViewHolder {
        ImageView cover;
        ImageView background;
    }
}
