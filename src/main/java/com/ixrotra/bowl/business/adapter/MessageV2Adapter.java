/*
 * Binds each message record to a row whose layout depends on its category and status. Taps on the
 * hint area go to the adapter's child click listener. Before any branch changes the hint color,
 * the hint view saves its original color list in its own tag, so a recycled row can return to the
 * layout's default color. Category "4" shows either an action button or a plain hint, category "1"
 * hides the content block, and every other category shows the hint in a color chosen by the
 * record's parameter.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.MessageV2Model;

import java.util.List;

public class MessageV2Adapter extends BaseQuickAdapter<MessageV2Model.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    public MessageV2Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<MessageV2Model.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageV2Model.DataBeanX.DataBean item) {

        TextView hintView = helper.getView(R.id.tv_hint);
        // The tag is set only on a view's first bind, while its color is still the layout default.
        // A later bind could store a color that was set for another record.
        if (hintView.getTag(R.id.tv_hint) == null) {
            hintView.setTag(R.id.tv_hint, hintView.getTextColors());
        }
        helper.setText(R.id.tv_time, item.getShow_time());
        helper.setText(R.id.tv_content, item.getMessage());
        helper.setText(R.id.tv_hint, item.getHead());


        if ("4".equals(item.getCategory())) {
            // Status "3" shows the hint in its saved default color with no icon. Any other status
            // shows the button instead.
            if (!"3".equals(item.getStatus())) {
                helper.getView(R.id.ly_content).setVisibility(View.VISIBLE);
                helper.getView(R.id.ly_hint).setVisibility(View.GONE);
                helper.getView(R.id.ly_hint_btn).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ly_content).setVisibility(View.VISIBLE);
                helper.getView(R.id.ly_hint).setVisibility(View.VISIBLE);
                helper.getView(R.id.ly_hint_btn).setVisibility(View.GONE);
                helper.getView(R.id.img_hint).setVisibility(View.GONE);
                helper.setText(R.id.tv_hint, item.getHead());
                hintView.setTextColor((ColorStateList) hintView.getTag(R.id.tv_hint));
            }
        } else if ("1".equals(item.getCategory())) {
            // Only the content block is hidden; the visibility of the hint and the button stays as
            // it was.
            helper.getView(R.id.ly_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ly_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.ly_hint).setVisibility(View.VISIBLE);
            helper.getView(R.id.ly_hint_btn).setVisibility(View.GONE);
            helper.setText(R.id.tv_hint, item.getHead());
            // With no param, the hint color and icon keep their previous state.
            if (item.getParam() != null) {
                if ("1".equals(item.getParam().getHas_pwd())) {
                    helper.setTextColor(R.id.tv_hint, context.getResources().getColor(R.color.agreement_text));
                    helper.getView(R.id.img_hint).setVisibility(View.GONE);
                } else {
                    helper.setTextColor(R.id.tv_hint, context.getResources().getColor(R.color.phone_code_text));
                    helper.getView(R.id.img_hint).setVisibility(View.VISIBLE);
                }
            }
        }

        // Registers the hint area so the base adapter's child click listener receives taps on it,
        // along with the row position.
        helper.addOnClickListener(R.id.ly_hint);
    }


}
