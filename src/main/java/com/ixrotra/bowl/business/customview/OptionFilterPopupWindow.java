/*
 * Shows a dimmed dropdown of options under the activity's divider view and reports the pick over
 * EventBus. A subclass passes its event flag to the constructor, then calls addOption once per
 * option; show() opens the list. Names and values sit in two parallel lists that share one index,
 * so the adapter shows labels[i] and a tap at i posts values[i]. The selection mark lives in the
 * LabelModel flags.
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

/**
 * Dropdown list of name/value options, shown like FilterPopupWindow. Picking one posts the flag
 * given by the subclass with the value in str1 and the name in str2, then closes the list.
 */
public class OptionFilterPopupWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    View popupView;
    Activity activity;
    RecyclerView recyclerView;
    String flag;

    /**
     * Index i here and in values always describes the same option, because addOption is the only
     * code that adds to either list and it adds to both.
     */
    List<LabelModel> labels = new ArrayList<>();
    List<String> values = new ArrayList<>();

    FilterAdapter adapter;

    @SuppressLint("InflateParams")
    OptionFilterPopupWindow(Activity activity, String flag) {
        this.activity = activity;
        this.flag = flag;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_filter, null);

        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(activity, 0.5f), activity.getResources().getColor(R.color.follow_divider));
        recyclerView.addItemDecoration(divider);

        // The adapter is given the labels list itself, and options are added by the subclass
        // constructor only after this one returns.
        adapter = new FilterAdapter(R.layout.pop_filter_item, labels);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not dismissed by outside touches, so the list closes only through
        // dismiss(), which a tap on an option calls.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        // The translucent black background dims whatever the full-height popup covers;
        // showAsDropDownCompat cuts that height to the space below the anchor on API 24 and up.
        setBackgroundDrawable(new ColorDrawable(0x50000000));
    }

    /**
     * Adds an option; the first one starts marked as selected.
     */
    void addOption(String name, String value) {
        LabelModel labelModel = new LabelModel();
        labelModel.setValue(name);
        // Only the first option added starts flagged, because labels is empty only at that point.
        labelModel.setFlag(labels.isEmpty());
        labels.add(labelModel);
        values.add(value);
    }

    public void show() {
        // Drops down below the view with id view_divider in the host activity.
        showAsDropDownCompat(this, activity.findViewById(R.id.view_divider), 0, 0);
    }

    /**
     * Clears every flag before setting the tapped one, so exactly one option stays marked. With
     * options ("全部","0") and ("待处理","1"), tapping position 1 posts MessageEvent(flag, "1", "待处理").
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        for (int i1 = 0; i1 < labels.size(); i1++) {
            labels.get(i1).setFlag(false);
        }
        labels.get(i).setFlag(true);
        baseQuickAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new MessageEvent(flag, values.get(i), labels.get(i).getValue()));
        dismiss();
    }
}
