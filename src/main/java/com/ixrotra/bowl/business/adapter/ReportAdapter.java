/*
 * Lists report reasons as tappable rows, each inflated from layout_menu_item. Tapping a row opens
 * ReportDetailActivity with the report id and the chosen reason, and waits for a result under
 * request code 1000. The reasons list and the id are kept as the caller passed them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.ReportDetailActivity;
import com.ixrotra.bowl.business.util.ActivityNavigator;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder>{
    private Context context;
    List<String> reasons;
    String reportId;


    /**
     * context must be an Activity, because the click handler casts it to start the detail screen
     * for a result.
     */
    public ReportAdapter(Context context, List<String> reasons, String reportId) {
        this.context = context;
        this.reasons = reasons;
        this.reportId = reportId;
    }

    @Override
    public int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind replaces the row's listener, so a recycled row sends the reason at the
        // position it was last bound to.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReportDetailActivity.class);
                intent.putExtra("id",reportId);
                intent.putExtra("reason",reasons.get(position));
                ActivityNavigator.launchForResult((Activity) context,intent,1000);
            }
        });
        holder.textView.setText(reasons.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the clickable container and the text view once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout contentLayout;
        TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentLayout = itemView.findViewById(R.id.ly_content);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }
}
