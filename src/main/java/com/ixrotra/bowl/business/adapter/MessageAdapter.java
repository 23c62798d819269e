/*
 * Shows a list of notice categories, each drawn from a message model's flag. A work notice or a
 * system notice gets its own icon and title, plus an unread badge and a divider between rows.
 * Tapping a row opens the screen for that category through the navigator helper. The adapter keeps
 * the list it was given, so that list's size drives both the item count and which row counts as
 * last.
 */
package com.ixrotra.bowl.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.JobNoticeActivty;
import com.ixrotra.bowl.business.activity.SystemNoticeActivty;
import com.ixrotra.bowl.business.model.MessageModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * Java assigns the caller's list reference here, so any change the caller makes to the list
     * needs a matching notify call to keep RecyclerView positions valid.
     */
    private ArrayList<MessageModel> models;
    private Context context;

    public MessageAdapter(Context context, ArrayList<MessageModel> models) {
        this.models = models;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.ViewHolder holder, int position) {

        // The last row hides its divider; for example, with two models only position 1 does.
        if (models.size() - 1 == position) {
            holder.viewDivider.setVisibility(View.GONE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }
        // Flags other than these two leave the icon and title as the previous binding of this view
        // set them.
        if ("WorkNoticeFlag".equals(models.get(position).getFlag())) {
            Glide.with(context).load(R.mipmap.ic_tzh).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.imgLeft);
            holder.tvTitle.setText("工作通知");
        } else if ("SystemNoticeFlag".equals(models.get(position).getFlag())) {
            Glide.with(context).load(R.mipmap.ic_sys_tzh).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.imgLeft);
            holder.tvTitle.setText("系统通知");
        }

        // Only the exact string "0" hides the badge, and INVISIBLE keeps its space so the row does
        // not shift. Null or any other value shows the badge.
        if ("0".equals(models.get(position).getNumHint())) {
            holder.tvHintNum.setVisibility(View.INVISIBLE);
        } else {
            holder.tvHintNum.setVisibility(View.VISIBLE);
        }

        // On a click, the listener reads the flag of the model at the position captured when the
        // row was bound and opens the matching screen. Any other flag does nothing on tap.
        holder.rlContent.setOnClickListener(v -> {
            if ("WorkNoticeFlag".equals(models.get(position).getFlag())) {
                Intent fanpiaoDetail = new Intent(context, JobNoticeActivty.class);
                // The context must be an Activity, or this cast throws.
                ActivityNavigator.launch((Activity) context,fanpiaoDetail);
            } else if ("SystemNoticeFlag".equals(models.get(position).getFlag())) {
                Intent fanpiaoDetail = new Intent(context, SystemNoticeActivty.class);
                ActivityNavigator.launch((Activity) context,fanpiaoDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_message_item, parent, false);
        ButterKnife.bind(this, view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The ButterKnife.bind call in the constructor fills these fields through the view binding
     * class, so they are ready as soon as the holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_hint_num)
        TextView tvHintNum;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
