/*
 * Lists labels as plain text rows, one per LabelModel, each showing its value. The list is held by
 * reference, so edits the caller makes appear after notifyDataSetChanged.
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

public class LabelEditAdapter extends BaseAdapter {

    private Context context;
    private List<LabelModel> labels;

    public LabelEditAdapter(Context context, List<LabelModel> labels) {
        this.context = context;
        this.labels = labels;
    }

    public LabelEditAdapter(Context context) {
        this.context = context;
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
        // Ids are the positions, so an id follows the slot, not the label, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelEditViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new LabelEditViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_edit_label_item, parent, false);
            viewHolder.text = convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LabelEditViewHolder) convertView.getTag();
        }
        // Text is set on every bind, so a recycled row always shows the label at its current
        // position.
        viewHolder.text.setText(labels.get(position).getValue());
        return convertView;
    }

    private class LabelEditViewHolder {
        TextView text;
    }
}
