/*
 * Binds a list of selectable station names into tag-like TextViews. Every entry except the last
 * shows its name on a selectable red/gray background. The last position is drawn as an add tile,
 * with empty text and an add-label image. Selection state comes from each model's isSelect.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.StationNameModel;

import java.util.List;

public class StationNameAdapter extends BaseAdapter {
    private Context context;
    /**
     * The last entry is treated as the add tile, so this list must contain at least that entry. An
     * empty list shows no rows.
     */
    private List<StationNameModel> stations;

    public StationNameAdapter (Context context,List<StationNameModel> list){
        this.context = context;
        this.stations = list;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_station_name_item, parent, false);
            holder.nameView = (TextView)convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Selection is applied before the branch, so the add tile also reflects its model's
        // isSelect.
        holder.nameView.setSelected(stations.get(position).isSelect());
        // With three entries, positions 0 and 1 show names and position 2 shows the add tile.
        // Clearing the text keeps a recycled name row from leaving its old name on the tile.
        if (position == stations.size()-1){
            holder.nameView.setText("");
            holder.nameView.setBackground(context.getResources().getDrawable(R.mipmap.add_label));
        }else {
            holder.nameView.setText(stations.get(position).getName());
            holder.nameView.setSelected(stations.get(position).isSelect());
            // The background is set in both branches, so a recycled add tile gets the selectable
            // background back when reused as a name row.
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.btn_red_gray_bg));
        }

        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
    }
}
