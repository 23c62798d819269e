/*
 * Connects a message row holder to the views of its layout. The constructor looks up each required
 * view by id and stores it in the matching holder field, and unbind clears those fields. A missing
 * view or a view of the wrong type fails at once with the field name in the error. unbind may run
 * only once for each binding.
 */
package com.ixrotra.bowl.business.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets this to null to mark the bindings as cleared.
   */
  private MessageAdapter.ViewHolder holder;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    holder.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
    holder.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    holder.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local lets its fields be cleared after the instance reference is
    // dropped. A second call finds null and throws.
    MessageAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgLeft = null;
    holder.tvTitle = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvHintNum = null;
    holder.viewDivider = null;
    holder.rlContent = null;
  }
}
