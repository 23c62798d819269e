/*
 * Shows one row per rate entry with a referee nickname, a recommended nickname and a reward. It
 * uses the same row layout as StationRateAdapter but puts the recommended nickname where that
 * adapter puts the count. The reward suffix depends on the reward type given at construction. Rows
 * are recycled through a holder in the view's tag.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.StationDetailV2Model;

import java.util.ArrayList;

public class StationRateV2Adapter extends BaseAdapter {

    private Context context;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same suffix choice.
     */
    private String rewardType;
    private ArrayList<StationDetailV2Model.DataBean.RateListBean> rateList;

    public StationRateV2Adapter(Context context,String rewardType, ArrayList<StationDetailV2Model.DataBean.RateListBean> rateList) {
        this.context = context;
        this.rewardType = rewardType;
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
        StationRateV2Holder holder;
        if (convertView == null){
            holder = new StationRateV2Holder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_station_detail_item,parent,false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            // The tv_num view of the shared layout is reused here for the recommended nickname.
            holder.recommendedView = (TextView) view.findViewById(R.id.tv_num);
            holder.rewardView = (TextView) view.findViewById(R.id.tv_reward);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (StationRateV2Holder) view.getTag();
        }

        holder.nameView.setText(rateList.get(position).getReferee_nickname());
        holder.recommendedView.setText(rateList.get(position).getRecommended_nickname());

        // Reward type "1" adds one suffix and "2" another. For any other value, including null,
        // the reward text is not set on this pass.
        if ("1".equals(rewardType)){
             holder.rewardView.setText(rateList.get(position).getReward()+"元");
        }else if ("2".equals(rewardType)){
            holder.rewardView.setText(rateList.get(position).getReward()+"张");
        }

        return view;
    }

    private class StationRateV2Holder{
        TextView nameView;
        TextView recommendedView;
        TextView rewardView;
    }
}
