/*
 * Plain RecyclerView adapter that inflates a points detail row layout and looks up its title, time
 * and amount views in a holder. It reports a fixed count of three rows, and binding leaves each
 * row with the content its layout defines.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;

public class JifenDetailAdapter extends RecyclerView.Adapter<JifenDetailAdapter.ViewHolder> {

    private Context context;

    public JifenDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_jifen_detail_item, parent, false);
        ViewHolder viewHolder =  new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Looks up the three text views once for each created row, so binding can reuse them without
     * calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleView;
        TextView timeView;
        TextView moneyView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            moneyView = itemView.findViewById(R.id.tv_money);
        }
    }
}
