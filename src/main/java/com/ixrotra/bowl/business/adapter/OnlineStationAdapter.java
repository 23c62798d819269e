/*
 * Binds online job postings into rows of the shared station-item layout, one row per entry in the
 * caller's list. Pay status decides the two buttons. A paid row offers take-offline and edit. An
 * unpaid row offers cancel-publish and go-to-pay, and also shows the status view. Both
 * first-button choices confirm in a dialog and then call the owning StationFragment's
 * offlineStation with the row's id. The second button starts NotifyStationActivity for a paid row.
 * For an unpaid row it starts StationPayActivity or StationPayFpActivity, chosen by reward type.
 * The Context is cast to Activity for dialogs and navigation.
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
import com.ixrotra.bowl.business.activity.NotifyStationActivity;
import com.ixrotra.bowl.business.activity.StationPayActivity;
import com.ixrotra.bowl.business.activity.StationPayFpActivity;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.fragment.StationFragment;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;

import java.util.ArrayList;

public class OnlineStationAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is read directly on every bind, so changes to it take effect on the next
     * redraw.
     */
    private ArrayList<StationListModel.DataBean.OnLineBean> onlineStations;
    /**
     * Receives the offline or cancel request after the user confirms.
     */
    private StationFragment fragment;

    public OnlineStationAdapter(Context context, ArrayList<StationListModel.DataBean.OnLineBean> dataList, StationFragment fragment){
        this.context = context;
        this.onlineStations = dataList;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return onlineStations.size();
    }

    @Override
    public Object getItem(int position) {
        return onlineStations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once per inflated row and kept in the tag for reuse.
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

        // Online rows never show an offline time, so that view is hidden. The same hide is
        // repeated below.
        holder.offlineTimeView.setVisibility(View.GONE);
        holder.titleView.setText(onlineStations.get(position).getTitle());
        // "0-0" maps to the negotiable label and "10000-0" to "10000+". Other values are shown as
        // is, for example "3000-5000". Calling equals on the literal keeps a null salary from
        // throwing.
        if ("0-0".equals(onlineStations.get(position).getSalary())){
            holder.salaryView.setText("面议");
        }else if ("10000-0".equals(onlineStations.get(position).getSalary())){
            holder.salaryView.setText("10000+");
        }else {
            holder.salaryView.setText(onlineStations.get(position).getSalary());
        }
        // Type "1" prefixes the reward with the bounty label and type "2" with the meal-ticket
        // label. For other types the text is not set during this bind.
        if ("1".equals(onlineStations.get(position).getReward_type())){
            holder.rewardView.setText("赏金："+onlineStations.get(position).getReward());
        }else if ("2".equals(onlineStations.get(position).getReward_type())){
            holder.rewardView.setText("饭票："+onlineStations.get(position).getReward());
        }
        // Progress is shown as its label followed by the value from getRate, without formatting.
        holder.progressView.setText("进度："+onlineStations.get(position).getRate());
        holder.createTimeView.setText("发布时间："+onlineStations.get(position).getShow_time());
        holder.offlineTimeView.setVisibility(View.GONE);
        // A paid row has no status to show, so the status view is hidden. An unpaid row makes it
        // visible. Because every bind sets visibility for both known states, recycled rows do not
        // keep stale visibility for those states.
        if ("1".equals(onlineStations.get(position).getPay_status())){       //已支付
            holder.firstButton.setText("下线");
            holder.secondButton.setText("修改");
            holder.statusView.setVisibility(View.GONE);

        }else if ("0".equals(onlineStations.get(position).getPay_status())){           //未支付
            holder.firstButton.setText("取消发布");
            holder.secondButton.setText("去支付");
            holder.statusView.setVisibility(View.VISIBLE);
        }

        /**
         * 下线 / 取消发布
         */
        holder.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay status and reward type are read again at click time, so the dialog matches
                // the entry as it is when clicked.
                if ("1".equals(onlineStations.get(position).getPay_status())){           //已支付
                    if ("1".equals(onlineStations.get(position).getReward_type())){
                        // For a paid bounty posting, the message says the remaining bounty returns
                        // to the balance. Only the positive button acts.
                        new AlertDialogBuilder((Activity) context).create()
                                .setTitle("确定下线岗位？")
                                .setMessage("下线后剩余赏金将返还至您的余额")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Taking the posting offline is handed to the fragment
                                        // with the entry's id.
                                        fragment.offlineStation(onlineStations.get(position).getId());
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }else if ("2".equals(onlineStations.get(position).getReward_type())){
                        // Same dialog as the bounty case, but the message speaks of remaining meal
                        // tickets.
                        new AlertDialogBuilder((Activity) context).create()
                                .setTitle("确定下线岗位？")
                                .setMessage("下线后剩余饭票将返还至您的余额")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fragment.offlineStation(onlineStations.get(position).getId());
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }else if ("0".equals(onlineStations.get(position).getPay_status())){         //未支付
                    // For an unpaid posting, the confirm asks to cancel publishing, and it has no
                    // title.
                    new AlertDialogBuilder((Activity) context).create()
                            .setMessage("确定取消发布？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancelling an unpaid posting uses the same offlineStation
                                    // call as taking a paid one offline.
                                    fragment.offlineStation(onlineStations.get(position).getId());
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            }
        });

        /**
         * 修改 / 去支付
         */
        holder.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(onlineStations.get(position).getPay_status())){           //已支付
                    // The edit screen receives only the row's id, under the "id" key.
                    Intent intent = new Intent(context, NotifyStationActivity.class);
                    intent.putExtra("id", onlineStations.get(position).getId());
                    ActivityNavigator.launch((Activity) context,intent);
                }else if ("0".equals(onlineStations.get(position).getPay_status())){         //未支付
                    if ("1".equals(onlineStations.get(position).getReward_type())){
                        // The bounty payment screen gets "job_id", "stationName", "reward", "num"
                        // (people count) and "allReward" (total reward).
                        Intent intent = new Intent(context, StationPayActivity.class);
                        intent.putExtra("job_id", onlineStations.get(position).getId());
                        intent.putExtra("stationName", onlineStations.get(position).getTitle());
                        intent.putExtra("reward", onlineStations.get(position).getReward());
                        intent.putExtra("num", onlineStations.get(position).getPeople_num());
                        intent.putExtra("allReward", onlineStations.get(position).getTotal_reward());
                        ActivityNavigator.launch((Activity) context,intent);
                    }else if ("2".equals(onlineStations.get(position).getReward_type())){
                        // The meal-ticket payment screen gets the same values under different
                        // keys: "fanpiao" for the per-person value and "allFanpiao" for the total.
                        // The receiving screen must read these keys rather than the bounty ones.
                        Intent intent = new Intent(context, StationPayFpActivity.class);
                        intent.putExtra("job_id", onlineStations.get(position).getId());
                        intent.putExtra("stationName", onlineStations.get(position).getTitle());
                        intent.putExtra("fanpiao", onlineStations.get(position).getReward());
                        intent.putExtra("num", onlineStations.get(position).getPeople_num());
                        intent.putExtra("allFanpiao", onlineStations.get(position).getTotal_reward());
                        ActivityNavigator.launch((Activity) context,intent);
                    }
                }
            }
        });
        return convertView;
    }


    /**
     * Holds the row's views. The names describe their role here; the layout ids differ, for
     * example tv_jindu for progressView.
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
