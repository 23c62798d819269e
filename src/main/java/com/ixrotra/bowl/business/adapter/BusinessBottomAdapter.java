/*
 * Supplies a list with exactly two rows, each a fresh or recycled copy of the bottom item layout
 * with no data bound to it. getItem returns null for every position, and row ids are simply the
 * positions.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixrotra.bowl.business.R;

public class BusinessBottomAdapter extends BaseAdapter {

    private Context context;

    public BusinessBottomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed because the adapter holds no backing list, so it never grows or
        // shrinks.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BottomViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new BottomViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.business_center_bottom_item, parent, false);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BottomViewHolder) convertView.getTag();
        }

        return convertView;
    }


    private class BottomViewHolder {
    }
}
