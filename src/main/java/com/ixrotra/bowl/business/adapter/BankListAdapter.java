/*
 * Backs a list with a single row inflated from the bank-list item layout and binds no data into
 * it. Its view holder has no fields; it is attached as the row's tag so a recycled row is reused
 * rather than inflated again.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixrotra.bowl.business.R;

public class BankListAdapter extends BaseAdapter {
    private Context context;

    public BankListAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at one, whatever data exists, so the list always shows exactly one
        // row.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // No data object backs the row, so callers of getItem receive null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so the layout is inflated once here.
        // Otherwise the empty holder is read back from the tag.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_bank_list_item, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        return convertView;
    }

    private class ViewHolder {

    }
}
