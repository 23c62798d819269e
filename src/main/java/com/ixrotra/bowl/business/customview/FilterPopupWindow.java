/*
 * Shows a full-size list of filter values and reports the picked value through EventBus. The
 * constructor turns each incoming string into a LabelModel, marks only the first one as selected,
 * and hands that list to a FilterAdapter on a vertical RecyclerView. A tap in onItemClick moves
 * the single selected flag to the tapped row and refreshes the list. It then posts a MessageEvent
 * named ResumeStationFilterWinDis, with the value in str1, and closes the popup.
 */
package com.ixrotra.bowl.business.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.FilterAdapter;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.model.LabelModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.DensityUtil;
import com.ixrotra.bowl.business.util.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterPopupWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    View popupView;
    Activity activity;
    RecyclerView recyclerView;
    List<String> selectedValues = new ArrayList<>();

    List<LabelModel> labels = new ArrayList<>();

    FilterAdapter adapter;

    @SuppressLint("InflateParams")
    public FilterPopupWindow(Activity activity,List<String> selectedValue) {
        this.activity = activity;
        selectedValues.addAll(selectedValue);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_filter, null);

        // The incoming order is kept and index 0 is the default selection. For ["A","B","C"], only
        // "A" starts with flag true.
        for (int i = 0; i < selectedValue.size(); i++) {
            LabelModel labelModel = new LabelModel();
            labelModel.setValue(selectedValue.get(i));
            if (i==0){
                labelModel.setFlag(true);
            }else {
                labelModel.setFlag(false);
            }
            labels.add(labelModel);
        }

        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView was just inflated, so the count is 0 here and one divider is added:
        // 0.5dp converted by DensityUtil, in the follow_divider colour.
        if (recyclerView.getItemDecorationCount() <= 0) {
            RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(activity, 0.5f), activity.getResources().getColor(R.color.follow_divider));
            recyclerView.addItemDecoration(divider);
        }

        // labels is the same list that onItemClick changes, so the positions the adapter reports
        // index straight into it.
        adapter = new FilterAdapter(R.layout.pop_filter_item,labels);

        adapter.setOnItemClickListener(this);

        recyclerView.setAdapter(adapter);

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setTouchable(true);
        // Outside taps do not close the popup. In the shown code it closes through an item tap.
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        // This popup does not dim the activity window. Instead, its own background fills the area
        // with black at alpha 0x50, which is 80 of 255, about 31% opaque.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new ResetAlphaOnDismissListener());
    }

    public void show() {
        showAsDropDownCompat(this,activity.findViewById(R.id.view_divider), 0, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Clearing every flag first keeps at most one row selected.
        for (int i1 = 0; i1 < labels.size(); i1++) {
            labels.get(i1).setFlag(false);
        }
        labels.get(i).setFlag(true);
        baseQuickAdapter.notifyDataSetChanged();
        // Subscribers must match this event name to receive the chosen value from str1.
        MessageEvent messageEvent = new MessageEvent("ResumeStationFilterWinDis");
        messageEvent.setStr1(labels.get(i).getValue());
        EventBus.getDefault().post(messageEvent);
        dismiss();
    }

    private void setBackgroundAlpha(float bg_a) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bg_a;
        activity.getWindow().setAttributes(lp);
    }

    class ResetAlphaOnDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
        }
    }

}
