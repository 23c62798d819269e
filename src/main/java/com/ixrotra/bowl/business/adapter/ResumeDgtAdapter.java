package com.ixrotra.bowl.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.ResumeDetailActivity;
import com.ixrotra.bowl.business.model.ResumeModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;

import java.util.ArrayList;

/**
 * Lists resume entries as rows with a circle-cropped cover, name, sex, age, a validity line built
 * from the lose time, and job title. A new badge shows while the entry's read_time is "0". Tapping
 * a row starts ResumeDetailActivity with the entry's id, sets that entry's read_time to "1" in the
 * shared list and redraws, so the badge goes away at once. Rows are recycled through a tag-stored
 * holder, and every field and listener is set again on each getView. The context must be an
 * Activity because it is cast for the launch.
 */
public class ResumeDgtAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is changed in place by the click handler when an entry is marked read.
     */
    private ArrayList<ResumeModel.DataBeanX.DataBean> resumes;


    public ResumeDgtAdapter(Context context, ArrayList<ResumeModel.DataBeanX.DataBean> resumes) {
        this.context = context;
        this.resumes = resumes;
    }

    @Override
    public int getCount() {
        return resumes.size();
    }

    @Override
    public Object getItem(int position) {
        return resumes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ResumeDgtHolder holder;
        // Inflates and caches views only when there is no recycled row to reuse.
        if (convertView == null){
            holder = new ResumeDgtHolder();
            view = LayoutInflater.from(context).inflate(R.layout.fragment_resume_dgt_item,parent,false);
            holder.contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
            holder.leftImage = (ImageView) view.findViewById(R.id.img_left);
            holder.newImage = (ImageView) view.findViewById(R.id.img_new);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.sexView = (TextView) view.findViewById(R.id.tv_sex);
            holder.ageView = (TextView) view.findViewById(R.id.tv_age);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.jobView = (TextView) view.findViewById(R.id.tv_job);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ResumeDgtHolder) view.getTag();
        }

        // The cover is cropped to a circle, and the memory cache is skipped, so each rebind loads
        // it again from disk or source.
        Glide.with(context)
                .load(resumes.get(position).getDeliverer_cover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).skipMemoryCache(true).circleCrop()).into(holder.leftImage);

        holder.nameView.setText(resumes.get(position).getDeliverer_realname());
        holder.sexView.setText(resumes.get(position).getDeliverer_sex());
        holder.ageView.setText(resumes.get(position).getDeliverer_age()+"岁");
        // The expiry text is a fixed label joined directly to the entry's lose time, with no
        // formatting.
        holder.timeView.setText("有效期："+resumes.get(position).getLose_time());
        holder.jobView.setText(resumes.get(position).getJob_title());

        // Only the exact string "0" counts as unread, and null or any other value hides the badge.
        // GONE frees the badge's space, unlike the INVISIBLE used in the other resume lists.
        if ("0".equals(resumes.get(position).getRead_time())){
            holder.newImage.setVisibility(View.VISIBLE);
        }else {
            holder.newImage.setVisibility(View.GONE);
        }

        // An anonymous listener is set on every bind, capturing the final position, so a reused
        // row acts on its current entry.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResumeDetailActivity.class);
                intent.putExtra("id",resumes.get(position).getId());
                ActivityNavigator.launch(((Activity)context),intent);
                // Marking the entry read and then redrawing hides the new badge for this row when
                // the list is drawn again.
                resumes.get(position).setRead_time("1");
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public class ResumeDgtHolder{
       RelativeLayout contentLayout;
       ImageView leftImage;
       ImageView newImage;
       TextView nameView;
       TextView sexView;
       TextView ageView;
       TextView timeView;
       TextView jobView;
    }
}
