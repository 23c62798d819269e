/*
 * Shows the store's employees from the list handed in, one row per entry, with a round avatar, the
 * name, the phone number, and a hint that appears only for one status value. Tapping a row opens
 * the employee detail screen with that employee's id, cover, name and phone as extras. Tapping the
 * status text asks for confirmation and then reports the row position through the delete listener.
 * The adapter never removes an entry itself, so the list change and refresh are left to whoever
 * receives the callback. The context must be an Activity, since both click paths cast it.
 */
package com.ixrotra.bowl.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.EmployeeDetailActivity;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.EmployeeModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;

import java.util.ArrayList;

/**
 * - 门店员工列表显示 Adapter
 */
public class EmployeeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private ArrayList<EmployeeModel.DataBeanX.DataBean> employees;
    public EmployeeAdapter(Context context, ArrayList<EmployeeModel.DataBeanX.DataBean> employees) {
        this.context = context;
        this.employees = employees;
    }

    @Override
    public int getCount() {
        return employees.size();
    }

    @Override
    public Object getItem(int position) {
        return employees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        com.ixrotra.bowl.business.adapter.EmployeeAdapter.EmployeeViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new com.ixrotra.bowl.business.adapter.EmployeeAdapter.EmployeeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_employee_item, parent, false);
            viewHolder.container = convertView.findViewById(R.id.ly_content);
            viewHolder.avatar = convertView.findViewById(R.id.img_left);
            viewHolder.nameText = convertView.findViewById(R.id.tv_name);
            viewHolder.phoneText = convertView.findViewById(R.id.tv_phone);
            viewHolder.statusText = convertView.findViewById(R.id.tv_status);
            viewHolder.hintText = convertView.findViewById(R.id.tv_hint);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (com.ixrotra.bowl.business.adapter.EmployeeAdapter.EmployeeViewHolder) convertView.getTag();
        }
        // The avatar is cropped to a circle and loaded with full disk caching while skipping the
        // memory cache.
        Glide.with(context).load(employees.get(position).getCover())
                .transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .circleCrop()).into(viewHolder.avatar);
        viewHolder.nameText.setText(employees.get(position).getRealname());
        viewHolder.phoneText.setText(employees.get(position).getMobile());
        // The hint shows only when r_status is exactly the string "0"; a null status or any other
        // value hides it. Both branches set visibility, so a recycled row does not keep the
        // previous row's hint.
        if ("0".equals(employees.get(position).getR_status())) {
            viewHolder.hintText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.hintText.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind, so a recycled row captures the position it shows
        // now, not the one it first showed.
        viewHolder.container.setOnClickListener(
                v -> {
                    //进入员工详情:
                    Intent intent = new Intent(context, EmployeeDetailActivity.class);
                    intent.putExtra("id", employees.get(position).getId());
                    intent.putExtra("cover", employees.get(position).getCover());
                    intent.putExtra("realname", employees.get(position).getRealname());
                    intent.putExtra("mobile", employees.get(position).getMobile());
                    ActivityNavigator.launch((Activity) context, intent);
                });
        // Only the positive button calls the listener, and deleteListener must already be set by
        // then or the call hits a null reference; cancelling does nothing.
        viewHolder.statusText.setOnClickListener(v -> {
            //删除:
            new AlertDialogBuilder((Activity) context)
                    .create()
                    .setMessage("确认员工离职？")
                    .setPositiveButton("确定", v1 -> deleteListener.onDelete(position))
                    .setNegativeButton("取消", v12 -> {
                    })
                    .show();
        });
        return convertView;
    }

    /**
     * Set through setOnDeleteListener. It receives the position of the row whose removal was
     * confirmed, and that position is still valid only if the list has not changed since the row
     * was bound.
     */
    public OnDeleteListener deleteListener;
    public void setOnDeleteListener(com.ixrotra.bowl.business.adapter.EmployeeAdapter.OnDeleteListener listener) {
        deleteListener = listener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    public class EmployeeViewHolder {
        RelativeLayout container;
        ImageView avatar;
        TextView statusText;
        TextView nameText;
        TextView phoneText;
        TextView hintText;
    }
}
