/*
 * Binds wallet transaction records to rows: a type label with a leading icon picked from the type
 * code, the display time, and a signed, coloured amount. Every branch sets both icon and text, so
 * a recycled row never keeps another record's icon.
 */
package com.ixrotra.bowl.business.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.WalletModel2;

import java.util.List;

public class WalletDetailAdaper2 extends BaseQuickAdapter<WalletModel2.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    /**
     * The context supplies drawables and colours to convert, so it must stay valid while rows are
     * bound.
     */
    public WalletDetailAdaper2(Context context, @LayoutRes int layoutResId, @Nullable List<WalletModel2.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletModel2.DataBeanX.DataBean item) {
        // Only types '20' and '30' get their own icons (tx_wx and tx_ali). '10', '40' through '80'
        // and any unknown or null type all use reward_icon. Every branch shows type_title as the
        // label.
        if("10".equals(item.getType())) {
            // setCompoundDrawablesWithIntrinsicBounds puts the icon to the left of the text at its
            // own size. The three null arguments clear the top, right and bottom drawables.
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("20".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.tx_wx);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("30".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.tx_ali);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("40".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("50".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("60".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("70".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else if("80".equals(item.getType())) {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }else {
            Drawable stockPressDra = context.getResources().getDrawable(R.mipmap.reward_icon);
            ((TextView) helper.getView(R.id.tv_type)).setCompoundDrawablesWithIntrinsicBounds(stockPressDra, null, null, null);
            helper.setText(R.id.tv_type, item.getType_title());
        }
        // The time gets the Chinese 'time' label as a prefix.
        helper.setText(R.id.tv_time,"时间："+item.getShow_time());
        // The sign sets both direction and colour. Any hyphen in the money string keeps it as it
        // is, in tab_text_u, so '-20.00' stays '-20.00'. Otherwise '15.50' is shown as '+15.50' in
        // phone_code_text. getMoney must not return null, because contains is called on it.
        if (item.getMoney().contains("-")) {
            helper.setText(R.id.tv_money,item.getMoney());
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.tab_text_u));
            ((TextView) helper.getView(R.id.tv_money_hint)).setTextColor(context.getResources().getColor(R.color.tab_text_u));

        } else {
            // The plus sign is added here, so a value that already carries one would show two:
            // '+5' becomes '++5'.
            helper.setText(R.id.tv_money,"+" + item.getMoney());
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.phone_code_text));
            ((TextView) helper.getView(R.id.tv_money_hint)).setTextColor(context.getResources().getColor(R.color.phone_code_text));
        }
    }
}
