/*
 * Drives a photo grid backed by a list of PhotoModel entries, where an entry flagged as add is
 * drawn as an add tile with a count of real photos out of four instead of an image. Each new cell
 * is sized once to a quarter of the screen width less a fixed margin. PhotoHolder.bind then
 * switches the cell between the add tile and a Glide-loaded photo with a delete button.
 * DeleteClickListener edits the shared photos list in place, appending an add entry if none is
 * last, then removing the tapped entry and redrawing.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.PhotoModel;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.DensityUtil;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {

    /**
     * The caller's list is used directly, so the caller and DeleteClickListener both change the
     * same data.
     */
    private ArrayList<PhotoModel> photos;
    private Context context;

    public PhotoAdapter(Context context,ArrayList<PhotoModel> list) {
        this.context = context;
        this.photos = list;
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
        View view;
        PhotoHolder holder;
        if (convertView == null){
            holder = new PhotoHolder();
            view = LayoutInflater.from(context).inflate(R.layout.photo_item,parent,false);
            holder.photoView = (ImageView) view.findViewById(R.id.imgview);
            holder.deleteView = (ImageView) view.findViewById(R.id.imagview_del);
            holder.countView = (TextView) view.findViewById(R.id.tv_num);
            holder.addLayout = (LinearLayout) view.findViewById(R.id.ly_add);
            // four square cells per row
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.photoView.getLayoutParams();
            // The cast above works only if the photo view's parent is a FrameLayout. For example,
            // on a 1080-pixel-wide screen where dp2px returns 180 for 60dp, each side is (1080 -
            // 180) / 4 = 225 pixels.
            params.width = (AppUtils2.getScreenWidth(context) - DensityUtil.dp2px(context, 60.0F)) / 4;
            params.height = (AppUtils2.getScreenWidth(context) - DensityUtil.dp2px(context, 60.0F)) / 4;
            holder.photoView.setLayoutParams(params);
            // The same params object goes to both views, so the add tile is exactly the size of a
            // photo cell.
            holder.addLayout.setLayoutParams(params);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (PhotoHolder) view.getTag();
        }

        holder.bind(position);

        return view;
    }

    class PhotoHolder{

        ImageView photoView;
        ImageView deleteView;
        TextView countView;
        LinearLayout addLayout;

        /**
         * Both branches set every visibility because a recycled cell may last have shown the other
         * kind of entry.
         */
        private void bind(int position){

           if (photos.get(position).isAdd()){

                // Counts only entries that are not add markers. For example, [photo, photo, add]
                // shows 2/4.
                int count = 0;
                for (PhotoModel photo:photos){
                    if (!photo.isAdd()){
                        count ++;
                    }
                }

                countView.setText(count+"/4");
               addLayout.setVisibility(View.VISIBLE);
               deleteView.setVisibility(View.GONE);
               photoView.setVisibility(View.GONE);
            }else {
                // The memory cache is skipped while all disk caching stays on, so every rebind
                // decodes the image again from disk or source.
                Glide.with(context)
                        .load(photos.get(position).getPath())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(photoView);
                addLayout.setVisibility(View.GONE);
                deleteView.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.VISIBLE);
               }
            // A new listener holding this position is set on each bind, so a recycled cell deletes
            // the entry it now shows.
            deleteView.setOnClickListener(new DeleteClickListener(position));
        }
    }

    class DeleteClickListener implements View.OnClickListener{
        int position;

        DeleteClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // restore the "add" cell before removing a photo
            if (!photos.get(photos.size()-1).isAdd()){
                PhotoModel photoModel = new PhotoModel();
                photoModel.setAdd(true);
                photos.add(photoModel);
            }
            // Appending first is safe for the index because the add entry goes on the end. For
            // example, with four photos and no add entry, deleting index 1 makes the list five
            // long and then four long: three photos followed by the add tile.
            photos.remove(position);
            // Redrawing calls bind again for every cell, so the count text and the positions in
            // the listeners are recomputed.
            notifyDataSetChanged();
        }
    }
}
