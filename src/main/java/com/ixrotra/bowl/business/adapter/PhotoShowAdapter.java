/*
 * Shows store photos read-only as rounded, center-cropped thumbnails. Rows whose photo has an id
 * load the thumbnail URL and open a full-screen preview on tap. The preview is built from the
 * big_url of every entry in the list, so the tapped position matches the same index in the
 * preview.
 */
package com.ixrotra.bowl.business.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.BusinessCenterModel;
import com.ixrotra.bowl.business.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * - 展示图片
 */
public class PhotoShowAdapter extends BaseAdapter {

    private Activity activity;
    private RequestOptions options;
    private ArrayList<BusinessCenterModel.DataBean.PhotoListBean> photos;

    public PhotoShowAdapter(Activity activity, ArrayList<BusinessCenterModel.DataBean.PhotoListBean> photos) {
        this.activity = activity;
        this.photos = photos;
        // Same image treatment as the edit grid: center crop, then 6dp corners, with full disk
        // caching on and the memory cache skipped.
        options = new RequestOptions()
                .transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(activity, 6.0F))})
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(true);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShowViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ShowViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.busphoto_show_item, parent, false);
            viewHolder.image = convertView.findViewById(R.id.img_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShowViewHolder) convertView.getTag();
        }
        // Rows with an empty id get no image and no click listener. A recycled view has the image
        // and listener from its earlier row cleared.
        if (!TextUtils.isEmpty(photos.get(position).getId())) {
            // The preview list includes entries with empty ids too, so preview indexes equal list
            // positions. For [a, b, c], tapping c opens index 2 of a three-image preview.
            viewHolder.image.setOnClickListener(v -> {
                List<LocalMedia> localMedias = new ArrayList<>();
                for (BusinessCenterModel.DataBean.PhotoListBean photo : photos) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setMimeType(1); //1:图片，2：视频
                    localMedia.setPath(photo.getBig_url());
                    localMedias.add(localMedia);
                }
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, localMedias);
            });
            // The grid thumbnail uses the entry's url, while the preview opened on tap uses
            // big_url.
            Glide.with(activity).load(photos.get(position).getUrl()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(options).into(viewHolder.image);
        } else {
            // Clearing the Glide request first stops a load started for the earlier row from
            // landing in this view after its drawable is nulled.
            Glide.with(activity).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
            viewHolder.image.setOnClickListener(null);
        }
        return convertView;
    }

    private class ShowViewHolder {
        ImageView image;
    }
}
