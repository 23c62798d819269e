/*
 * Binds work-experience entries from a resume into rows, using the layout id passed by the caller.
 * The BaseQuickAdapter base does the holder and list handling and calls convert for each row. Each
 * row shows position, a start-to-end time range and company, with the right arrow hidden. The
 * divider is hidden only on the last row.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.ResumeDetailV2Model;

import java.util.List;

public class WorkExperienceShow2Adapter extends BaseQuickAdapter<ResumeDetailV2Model.DataBean.JobInfoBean,BaseViewHolder> {
    /**
     * The layout id and list go to the base class; the Context argument is not passed on.
     */
    public WorkExperienceShow2Adapter(Context context, int layoutResId, @Nullable List<ResumeDetailV2Model.DataBean.JobInfoBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResumeDetailV2Model.DataBean.JobInfoBean jobInfoBean) {
        // setText and getView are the base holder's own methods, used here to set text by view id and to fetch
        // a view by id.
        baseViewHolder.setText(R.id.tv_job,jobInfoBean.getPosition());
        // The range is the two times joined by " - ". For example, start "2018.01" and end
        // "2019.06" become "2018.01 - 2019.06".
        baseViewHolder.setText(R.id.tv_time,jobInfoBean.getStart_time()+" - "+jobInfoBean.getEnd_time());
        baseViewHolder.setText(R.id.tv_company,jobInfoBean.getCompany());
        // INVISIBLE hides the arrow but keeps its space in the layout.
        baseViewHolder.getView(R.id.img_right).setVisibility(View.INVISIBLE);
        // With three items, only the row at adapter position 2 hides its divider.
        if (baseViewHolder.getAdapterPosition()==getItemCount()-1){
            baseViewHolder.getView(R.id.view_divider).setVisibility(View.INVISIBLE);

        }else {
            // Shown again explicitly, because a recycled row that was last may have its divider
            // hidden.
            baseViewHolder.getView(R.id.view_divider).setVisibility(View.VISIBLE);

        }
    }
}
