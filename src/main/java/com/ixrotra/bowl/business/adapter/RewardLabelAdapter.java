/*
 * Shows reward labels from the list given, each as a text row whose selected state follows the
 * label's flag, and the row layout decides how a selected label looks. Changing flags in the
 * shared list and calling notifyDataSetChanged updates the marks.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.LabelModel;

import java.util.List;

public class RewardLabelAdapter extends BaseAdapter {

    private Context context;
    private List<LabelModel> labels;

    public RewardLabelAdapter(Context context, List<LabelModel> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they are not stable when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardLabelViewHolder rewardLabelViewHolder;
        if (convertView == null) {
            rewardLabelViewHolder = new RewardLabelViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pop_layout_reward_item, parent, false);
            rewardLabelViewHolder.text = convertView.findViewById(R.id.tv_name);
            convertView.setTag(rewardLabelViewHolder);
        } else {
            rewardLabelViewHolder = (RewardLabelViewHolder) convertView.getTag();
        }
        rewardLabelViewHolder.text.setText(labels.get(position).getValue());
        // Applied on every bind in both directions, so a recycled row never carries over another
        // label's selection.
        rewardLabelViewHolder.text.setSelected(labels.get(position).isFlag());
        return convertView;
    }

    private class RewardLabelViewHolder {
        TextView text;
    }
}
