/*
 * Lists resume entries as rows showing a circle-cropped cover, name, sex, age and job title, plus
 * one of two badge icons picked from the entry's status string. Tapping a row starts
 * ResumeDetailActivity with the entry's id. Rows are recycled through a holder stored as the
 * view's tag, and badge visibility, text, image and click listener are all set again on every
 * getView, so a reused row keeps nothing from its last entry. The context is cast to Activity for
 * the launch, so the adapter has to be built with an Activity context.
 */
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

public class ResumeDclAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the caller's own list; every getView reads it again at the given position.
     */
    private ArrayList<ResumeModel.DataBeanX.DataBean> resumes;

    public ResumeDclAdapter(Context context, ArrayList<ResumeModel.DataBeanX.DataBean> resumes) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ResumeDclHolder holder;
        // Inflates and caches views only when no recycled row is supplied; otherwise the holder
        // comes back from the tag.
        if (convertView == null){
            holder = new ResumeDclHolder();
            view = LayoutInflater.from(context).inflate(R.layout.fragment_resume_dcl_item,parent,false);
            holder.contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
            holder.leftImage = (ImageView) view.findViewById(R.id.img_left);
            holder.timeImage = (ImageView) view.findViewById(R.id.img_time);
            holder.newImage = (ImageView) view.findViewById(R.id.img_new);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.sexView = (TextView) view.findViewById(R.id.tv_sex);
            holder.ageView = (TextView) view.findViewById(R.id.tv_age);
            holder.jobView = (TextView) view.findViewById(R.id.tv_job);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ResumeDclHolder) view.getTag();
        }

        // The comparison calls equals on the literal, so a null status falls to the last branch.
        // For example, status "12" shows only the time icon, "0" only the new icon, and anything
        // else hides both. INVISIBLE keeps their space, so the row layout does not shift.
        if ("0".equals(resumes.get(position).getStatus())){
            holder.timeImage.setVisibility(View.INVISIBLE);
            holder.newImage.setVisibility(View.VISIBLE);
        }else if ("12".equals(resumes.get(position).getStatus())){
            holder.newImage.setVisibility(View.INVISIBLE);
            holder.timeImage.setVisibility(View.VISIBLE);
        }else {
            holder.timeImage.setVisibility(View.INVISIBLE);
            holder.newImage.setVisibility(View.INVISIBLE);
        }

        // The cover is cropped to a circle. Skipping the memory cache means each rebind loads it
        // again from disk or source.
        Glide.with(context)
                .load(resumes.get(position).getDeliverer_cover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop()).into(holder.leftImage);

        holder.nameView.setText(resumes.get(position).getDeliverer_realname());
        holder.sexView.setText(resumes.get(position).getDeliverer_sex());
        // The age value is joined to a fixed suffix as a string.
        holder.ageView.setText(resumes.get(position).getDeliverer_age()+"岁");
        holder.jobView.setText(resumes.get(position).getJob_title());

        // The lambda captures this call's position and is set again on each bind, so a recycled
        // row opens the entry it currently shows.
        holder.contentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, ResumeDetailActivity.class);
            intent.putExtra("id",resumes.get(position).getId());
            ActivityNavigator.launch(((Activity)context),intent);
        });


        return view;
    }

    public class ResumeDclHolder{
       RelativeLayout contentLayout;
       ImageView leftImage;
       ImageView timeImage;
       ImageView newImage;
       TextView nameView;
       TextView sexView;
       TextView ageView;
       TextView jobView;
    }
}
