/*
 * Binds offline job postings into rows of the shared station-item layout, one row per entry in the
 * list passed in. Each row shows title, salary, reward, offline time and publish time, with the
 * progress and status views hidden. It wires two buttons. The first asks for confirmation and then
 * calls the owning StationFragment's deleteStation with the row's id. The second opens
 * CreateStationActivity with the row's id and a reward-type flag. The adapter reads the caller's
 * list directly, and the Context is cast to Activity for dialogs and navigation, so it must be an
 * Activity.
 */
package com.ixrotra.bowl.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.CreateStationActivity;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.fragment.StationFragment;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;

import java.util.ArrayList;

public class OfflineStationAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, used as is: getCount, getItem and every bind read it directly, so changes
     * to it show up on the next redraw.
     */
    private ArrayList<StationListModel.DataBean.OffLineBean> offlineStations;
    /**
     * Receives the delete request once the user confirms in the dialog.
     */
    private StationFragment fragment;

    public OfflineStationAdapter(Context context, ArrayList<StationListModel.DataBean.OffLineBean> dataList, StationFragment fragment){
        this.context = context;
        this.offlineStations = dataList;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return offlineStations.size();
    }

    @Override
    public Object getItem(int position) {
        return offlineStations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The nine TextViews are looked up once per inflated row and cached in the tag, so
        // recycled rows skip findViewById.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_station_item, parent, false);
            holder.titleView = (TextView)convertView.findViewById(R.id.tv_job);
            holder.salaryView = (TextView)convertView.findViewById(R.id.tv_money);
            holder.statusView = (TextView)convertView.findViewById(R.id.tv_status);
            holder.rewardView = (TextView)convertView.findViewById(R.id.tv_reward);
            holder.progressView = (TextView)convertView.findViewById(R.id.tv_jindu);
            holder.offlineTimeView = (TextView)convertView.findViewById(R.id.tv_offline_time);
            holder.createTimeView = (TextView)convertView.findViewById(R.id.tv_create_time);
            holder.firstButton = (TextView)convertView.findViewById(R.id.tv_btn_1);
            holder.secondButton = (TextView)convertView.findViewById(R.id.tv_btn_2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.titleView.setText(offlineStations.get(position).getTitle());
        // Title and salary use the hint colour, which greys out offline postings.
        holder.titleView.setTextColor(context.getResources().getColor(R.color.main_text_hint));
        // Two salary encodings are mapped to fixed labels: "0-0" becomes the negotiable label and
        // "10000-0" becomes "10000+". Any other value, for example "3000-5000", is shown
        // unchanged. equals is called on the literal, so a null salary falls to the last branch
        // instead of throwing.
        if ("0-0".equals(offlineStations.get(position).getSalary())){
            holder.salaryView.setText("面议");
        }else if ("10000-0".equals(offlineStations.get(position).getSalary())){
            holder.salaryView.setText("10000+");
        }else {
            holder.salaryView.setText(offlineStations.get(position).getSalary());
        }
        holder.salaryView.setTextColor(context.getResources().getColor(R.color.main_text_hint));
        // The prefix depends on reward type. "1" gives the bounty prefix and "2" gives the
        // meal-ticket prefix, each followed by the reward value. With any other type the text is
        // not set during this bind.
        if ("1".equals(offlineStations.get(position).getReward_type())){
            holder.rewardView.setText("赏金："+offlineStations.get(position).getReward());
        }else if ("2".equals(offlineStations.get(position).getReward_type())){
            holder.rewardView.setText("饭票："+offlineStations.get(position).getReward());
        }
        holder.offlineTimeView.setText("下线时间："+offlineStations.get(position).getOff_time());
        holder.createTimeView.setText("发布时间："+offlineStations.get(position).getShow_time());
        // Offline rows have no progress to show, so the progress view is hidden.
        holder.progressView.setVisibility(View.GONE);
        // Both known pay states give the same two button labels, delete and republish. For any
        // other value the labels are not set during this bind.
        if ("1".equals(offlineStations.get(position).getPay_status())){       //已支付
            holder.firstButton.setText("删除");
            holder.secondButton.setText("重新发布");
        }else if ("0".equals(offlineStations.get(position).getPay_status())){           //未支付
            holder.firstButton.setText("删除");
            holder.secondButton.setText("重新发布");
        }
        // The status view is hidden for every offline row.
        holder.statusView.setVisibility(View.GONE);

        /**
         * 删除按钮
         */
        holder.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting the Context to Activity throws if the adapter was built with a
                // non-Activity Context.
                new AlertDialogBuilder((Activity) context).create()
                        .setMessage("确定删除该岗位？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read when the user confirms. By then, deletion
                                // goes through the fragment using that entry's id.
                                fragment.deleteStation(offlineStations.get(position).getId());
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });

        /**
         * 重新发布
         */
        holder.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateStationActivity.class);
                intent.putExtra("id", offlineStations.get(position).getId());
                // The flag is "reward" for type "1" and "fanpiao" for type "2". For any other type
                // no flag extra is added.
                if ("1".equals(offlineStations.get(position).getReward_type())){
                    intent.putExtra("flag","reward");
                }else if ("2".equals(offlineStations.get(position).getReward_type())){
                    intent.putExtra("flag","fanpiao");
                }
                // Navigation goes through ActivityNavigator. As with the dialog, the Context must
                // be an Activity.
                ActivityNavigator.launch((Activity) context,intent);
            }
        });
        return convertView;
    }


    /**
     * Caches the row's views. The field names describe their role in this adapter, not their
     * layout ids: for example, progressView is bound to tv_jindu.
     */
    private class ViewHolder {
        TextView titleView;
        TextView salaryView;
        TextView statusView;
        TextView rewardView;
        TextView progressView;
        TextView offlineTimeView;
        TextView createTimeView;
        TextView firstButton;
        TextView secondButton;
    }
}
