/*
 * Shows one row per rate entry with a name, a people count and a reward amount, each number
 * followed by a fixed unit suffix. Rows are inflated once and recycled through a holder kept in
 * the view's tag, and each getView rewrites all three texts from the caller's list.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.StationDetailModel;

import java.util.ArrayList;

public class StationRateAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the caller's own list, not a copy.
     */
    private ArrayList<StationDetailModel.DataBean.RateListBean> rateList;

    public StationRateAdapter(Context context, ArrayList<StationDetailModel.DataBean.RateListBean> rateList) {
        this.context = context;
        this.rateList = rateList;
    }

    @Override
    public int getCount() {
        return rateList.size();
    }

    @Override
    public Object getItem(int position) {
        return rateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view ;
        StationRateHolder holder;
        // A null convertView means a fresh row; otherwise the cached holder is read back from the
        // tag.
        if (convertView == null){
            holder = new StationRateHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_station_detail_item,parent,false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.numView = (TextView) view.findViewById(R.id.tv_num);
            holder.rewardView = (TextView) view.findViewById(R.id.tv_reward);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (StationRateHolder) view.getTag();
        }

        holder.nameView.setText(rateList.get(position).getRealname());
        // The count and the reward are turned into text by string concatenation before their
        // suffixes.
        holder.numView.setText(rateList.get(position).getPeople_num()+"人");
        holder.rewardView.setText(rateList.get(position).getReward()+"元");

        return view;
    }

    private class StationRateHolder{
        TextView nameView;
        TextView numView;
        TextView rewardView;
    }
}
