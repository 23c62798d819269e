package com.ixrotra.bowl.business.customview;

import android.app.Activity;

import com.ixrotra.bowl.business.model.OptionModel;

import java.util.List;

/**
 * Time filter of the resume list: picking a period posts "ResumeTimeFilterWinDis" with its value
 * and name.
 */
public class TimeFilterPopupWindow extends OptionFilterPopupWindow {

    public TimeFilterPopupWindow(Activity activity, List<OptionModel.DataBean.PeriodListBean> periods) {
        super(activity, "ResumeTimeFilterWinDis");
        for (OptionModel.DataBean.PeriodListBean period : periods) {
            addOption(period.getName(), period.getValue());
        }
    }
}
