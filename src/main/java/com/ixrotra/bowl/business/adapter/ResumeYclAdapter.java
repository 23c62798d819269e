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
 * Lists resume entries as rows with a circle-cropped cover, name, sex, age and job title, and a
 * right-hand status image whose background is chosen from three status strings. Any other status
 * hides that image. Tapping a row starts ResumeDetailActivity with the entry's id and leaves the
 * data unchanged. Views are inflated once per row and reused through a holder stored in the view's
 * tag, and each getView sets every value again so recycled rows show the current entry. The
 * context is cast to Activity for the launch, so it has to be an Activity.
 */
public class ResumeYclAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the caller's own list; nothing here changes it.
     */
    private ArrayList<ResumeModel.DataBeanX.DataBean> resumes;

    public ResumeYclAdapter(Context context, ArrayList<ResumeModel.DataBeanX.DataBean> resumes) {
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
        ResumeYclHolder holder;
        // A missing convertView triggers inflation and holder setup; otherwise the cached holder
        // is reused.
        if (convertView == null){
            holder = new ResumeYclHolder();
            view = LayoutInflater.from(context).inflate(R.layout.fragment_resume_ycl_item,parent,false);
            holder.contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
            holder.leftImage = (ImageView) view.findViewById(R.id.img_left);
            holder.statusImage = (ImageView) view.findViewById(R.id.img_right);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.sexView = (TextView) view.findViewById(R.id.tv_sex);
            holder.ageView = (TextView) view.findViewById(R.id.tv_age);
            holder.jobView = (TextView) view.findViewById(R.id.tv_job);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ResumeYclHolder) view.getTag();
        }

        // The cover is cropped to a circle, and the memory cache is skipped, so it is fetched
        // again from disk or source on each bind.
        Glide.with(context)
                .load(resumes.get(position).getDeliverer_cover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop()).into(holder.leftImage);
        holder.nameView.setText(resumes.get(position).getDeliverer_realname());
        holder.sexView.setText(resumes.get(position).getDeliverer_sex());
        holder.ageView.setText(resumes.get(position).getDeliverer_age()+"岁");
        holder.jobView.setText(resumes.get(position).getJob_title());

        // Status strings "21", "22" and "23" each pick a different drawable, set as the view's
        // background rather than its image. Equals on the literal sends a null status to the last
        // branch.
        if ("21".equals(resumes.get(position).getStatus())){
            holder.statusImage.setBackgroundResource(R.mipmap.ic_hesh);
            holder.statusImage.setVisibility(View.VISIBLE);
        }else if ("22".equals(resumes.get(position).getStatus())){
            holder.statusImage.setBackgroundResource(R.mipmap.ic_shx);
            holder.statusImage.setVisibility(View.VISIBLE);
        }else if ("23".equals(resumes.get(position).getStatus())){
            holder.statusImage.setBackgroundResource(R.mipmap.ic_dg);
            holder.statusImage.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the image's space, so rows with and without a status line up the
            // same.
            holder.statusImage.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on each bind, capturing this call's position so recycled rows
        // open the right entry.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResumeDetailActivity.class);
                intent.putExtra("id",resumes.get(position).getId());
                ActivityNavigator.launch(((Activity)context),intent);
            }
        });

        return view;
    }

    public class ResumeYclHolder{
       RelativeLayout contentLayout;
       ImageView leftImage;
       ImageView statusImage;
       TextView nameView;
       TextView sexView;
       TextView ageView;
       TextView jobView;
    }
}
