package com.ixrotra.bowl.business.customview;

import android.app.Activity;

import com.ixrotra.bowl.business.model.OptionModel;

import java.util.List;

/**
 * Status filter of the resume list: picking a status posts "ResumeStatusFilterWinDis" with its
 * value and name.
 */
public class StatusFilterPopupWindow extends OptionFilterPopupWindow {

    public StatusFilterPopupWindow(Activity activity, List<OptionModel.DataBean.ProcessedListBean> statuses) {
        super(activity, "ResumeStatusFilterWinDis");
        for (OptionModel.DataBean.ProcessedListBean status : statuses) {
            addOption(status.getName(), status.getValue());
        }
    }
}
