/*
 * Shows welfare labels as text rows. Each row's selected state follows the label's flag, and its
 * text color comes from a color state list, so the color switches with selection.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.LabelWelfareModel;

import java.util.List;

public class WelfareLabelAdapter extends BaseAdapter {

    private Context context;
    private List<LabelWelfareModel> labels;

    public WelfareLabelAdapter(Context context, List<LabelWelfareModel> labels) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WelfareLabelViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new WelfareLabelViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_label_welfare_item, parent, false);
            viewHolder.text = convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WelfareLabelViewHolder) convertView.getTag();
        }
        viewHolder.text.setText(labels.get(position).getValue());
        // Set on every bind, true or false, so recycled rows do not keep a stale selection.
        viewHolder.text.setSelected(labels.get(position).isFlag());
        // Reapplied on every bind. Because the colors form a state list, the color shown follows
        // the selected state set just above rather than staying fixed.
        viewHolder.text.setTextColor(context.getResources().getColorStateList(R.color.btn_black_white_t));
        return convertView;
    }

    private class WelfareLabelViewHolder {
        TextView text;
    }
}
