/*
 * Shows a label list in which each entry is either an add tile or a removable label. An entry with
 * its flag set shows only the add button. Any other entry shows its text and a delete button that
 * removes it from the list passed in and refreshes. The add button gets no click listener in this
 * adapter.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.LabelModel;

import java.util.List;

public class LabelSelectedAdapter extends BaseAdapter {

    private Context context;
    private List<LabelModel> labels;

    public LabelSelectedAdapter(Context context, List<LabelModel> labels) {
        this.context = context;
        this.labels = labels;
    }

    public LabelSelectedAdapter(Context context) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LabelSelectedViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new LabelSelectedViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_edit_label_s_item, parent, false);
            viewHolder.text = convertView.findViewById(R.id.tv_name);
            viewHolder.deleteButton = convertView.findViewById(R.id.img_del);
            viewHolder.addButton = convertView.findViewById(R.id.img_add);
            viewHolder.content = convertView.findViewById(R.id.fl_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LabelSelectedViewHolder) convertView.getTag();
        }
        // Both branches set the visibility of both views, so a recycled row switches cleanly
        // between add tile and label.
        if (labels.get(position).isFlag()) {
            viewHolder.content.setVisibility(View.GONE);
            viewHolder.addButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.addButton.setVisibility(View.GONE);
            viewHolder.text.setText(labels.get(position).getValue());
            // The listener is set on each bind, so the captured position matches the row now
            // shown. Removal shifts later entries down by one: for [A, B, C], deleting B at
            // position 1 leaves [A, C], and the refresh rebinds C at position 1.
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    labels.remove(position);
                    // Needed after the removal so the grid redraws with the shorter data. The
                    // removal changes the caller's own list, since the adapter holds that same
                    // reference.
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    private class LabelSelectedViewHolder {
        TextView text;
        ImageView deleteButton, addButton;
        FrameLayout content;
    }
}
