/*
 * Backs the store photo editing grid, which mixes photo tiles and an add tile in one list of
 * PhotoListBean entries. Photo tiles load from a local path or a remote URL and open a full-screen
 * preview on tap. Their corner button deletes the photo, raises the remaining quota by one and
 * posts an event. The add tile opens the image picker, limited to the remaining quota, and the
 * picked images come back to the activity as a result, not to this adapter. The host keeps the
 * quota in step through setRemainingCount.
 */
package com.ixrotra.bowl.business.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.BusinessCenterModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * - 上传图片、编辑时使用
 */
public class PhotoEditAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Shared image options: center crop, then 6dp rounded corners, with full disk caching on and
     * the memory cache skipped.
     */
    private RequestOptions options;
    /**
     * 门店图片
     */
    private ArrayList<BusinessCenterModel.DataBean.PhotoListBean> photos;

    private final int TYPE_ITEM = 0;
    private final int TYPE_ADD = 1;
    private final int TYPE_OTHER = 2;

    /**
     * How many more images the picker may return. It starts at maxCount and changes only through a
     * delete here or through setRemainingCount. For example, if the host sets 3 and the user
     * deletes one photo, it becomes 4.
     */
    private int remainingCount = 10;
    private final int maxCount = 10;

    public PhotoEditAdapter(Activity activity, ArrayList<BusinessCenterModel.DataBean.PhotoListBean> photos) {
        this.activity = activity;
        this.photos = photos;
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

    /**
     * The two layouts are recycled separately. TYPE_ITEM (0) and TYPE_ADD (1) both stay inside the
     * 0..1 range this count allows.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry marked as the add tile uses the add layout; every other entry is a photo.
        if (photos.get(position).isAdd()) {
            return TYPE_ADD;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ITEM:
                PhotoViewHolder viewHolder;
                if (convertView == null) {
                    viewHolder = new PhotoViewHolder();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.busphoto_item, parent, false);
                    viewHolder.picture = convertView.findViewById(R.id.img_pic);
                    viewHolder.deleteButton = convertView.findViewById(R.id.img_del);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (PhotoViewHolder) convertView.getTag();
                }
                // Local entries load from a file path; the others load from their URL. Both use
                // the same options, so they look the same.
                if (photos.get(position).isLocal()) {
                    Glide.with(activity)
                            .load(photos.get(position).getPath())
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .into(viewHolder.picture);
                } else {
                    Glide.with(activity)
                            .load(photos.get(position).getUrl())
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .into(viewHolder.picture);
                }
                // Delete removes the entry at the captured position, raises the quota by one and
                // refreshes the grid. It then posts a MessageEvent tagged with this class's simple
                // name so subscribers can react.
                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photos.remove(position);
                        remainingCount++;
                        notifyDataSetChanged();
                        //发送消息:
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(PhotoEditAdapter.class.getSimpleName()));
                    }
                });
                viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        // The loop stops one short of the end, so the last entry is left out of
                        // the preview. Each path is taken the same way the tile loads it. With
                        // [p0, p1, add], the preview list is [p0, p1], and tapping p1 opens it at
                        // index 1.
                        for (int i = 0; i < photos.size() - 1; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType(1); //1:图片，2：视频
                            if (photos.get(i).isLocal()) {
                                localMedia.setPath(photos.get(i).getPath());
                            } else {
                                localMedia.setPath(photos.get(i).getUrl());
                            }
                            localMedias.add(localMedia);
                        }
                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, localMedias);
                    }
                });
                break;
            case TYPE_ADD:
                AddViewHolder holder;
                if (convertView == null) {
                    holder = new AddViewHolder();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.busphoto_item_add, parent, false);
                    holder.addButton = convertView.findViewById(R.id.img_add);
                    convertView.setTag(holder);
                } else {
                    holder = (AddViewHolder) convertView.getTag();
                }
                // With no quota left, a toast states the cap of maxCount. Otherwise the gallery
                // opens with camera capture allowed and at most remainingCount picks, and the
                // result returns under CHOOSE_REQUEST to the activity.
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (remainingCount == 0) {
                            Toast.makeText(activity, "最多选择" + maxCount + "张图片", Toast.LENGTH_LONG).show();
                        } else {
                            //选择图片:
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(remainingCount)
                                    .isCamera(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Lets the host set the quota, for example to maxCount minus the photos now shown. The adapter
     * itself does not lower it when images are picked.
     */
    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    private class AddViewHolder {
        ImageView addButton;
    }

    private class PhotoViewHolder {
        ImageView picture, deleteButton;
    }
}
