/*
 * Shows each string in the caller's labels list as one text row. The row layout is inflated only
 * when no recycled view is offered, and a LabelHolder stored as the view's tag caches its
 * TextView, so recycled rows just get new text.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;

import java.util.ArrayList;

public class LabelAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the caller's own list, not a copy, so changes the caller makes appear once the
     * widget is asked to refresh.
     */
    ArrayList<String> labels;

    public LabelAdapter(Context context, ArrayList<String> labels) {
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
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LabelHolder holder;
        // A null convertView means there is no row to reuse. The row is inflated and its holder is
        // attached as the tag, and later reuse reads that same holder back from the tag.
        if (convertView == null){
            holder = new LabelHolder();
            view = LayoutInflater.from(context).inflate(R.layout.label_item_show,parent,false);
            holder.labelView = (TextView) view.findViewById(R.id.tv_label);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (LabelHolder) view.getTag();
        }

        holder.labelView.setText(labels.get(position));

        return view;
    }

    private class LabelHolder{
        TextView labelView;
    }
}
