/*
 * Shows job labels as text rows whose selected state mirrors each label's flag, so the item
 * layout's selector can mark chosen labels. The list is held by reference: toggling a flag in it
 * and then calling notifyDataSetChanged is how a selection change reaches the screen.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.LabelJobModel;

import java.util.List;

public class LabelJobAdapter extends BaseAdapter {

    private Context context;
    private List<LabelJobModel> labels;

    public LabelJobAdapter(Context context, List<LabelJobModel> labels) {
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
        LabelJobViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new LabelJobViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_label_job_item, parent, false);
            viewHolder.text = convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LabelJobViewHolder) convertView.getTag();
        }
        viewHolder.text.setText(labels.get(position).getValue());
        // Set on every bind, to true or false, so a recycled row never keeps the previous label's
        // selection.
        viewHolder.text.setSelected(labels.get(position).isFlag());
        return convertView;
    }

    private class LabelJobViewHolder {
        TextView text;
    }
}
