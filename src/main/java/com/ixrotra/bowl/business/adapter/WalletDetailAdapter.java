/*
 * Feeds a RecyclerView of wallet transactions from the caller's list. onCreateViewHolder inflates
 * the wallet-detail item layout and looks its three TextViews up once. onBindViewHolder then
 * writes trade type, creation time and money for the bound position. The item count is the list
 * size.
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
import com.ixrotra.bowl.business.model.WalletDetailModel;

import java.util.ArrayList;

public class WalletDetailAdapter extends RecyclerView.Adapter<WalletDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Package-visible and not copied, so changes to the caller's list appear once the adapter is
     * notified.
     */
    ArrayList<WalletDetailModel.DataBean> dataList;

    public WalletDetailAdapter(Context context, ArrayList<WalletDetailModel.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * The title, time and money views are found once per created holder. Binding then only sets
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;
        TextView moneyView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.titleView.setText(dataList.get(position).getTrade_type());
            holder.timeView.setText(dataList.get(position).getCreate_time());
            holder.moneyView.setText(dataList.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wallet_detail_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
