/*
 * Binds all ten of BasicInfoActivity's annotated view fields by id under the activity's window. It
 * routes clicks on the back button and the three editable rows to onViewClicked. tvTitle, imgIc,
 * tvName, tvLink, btnMenu and imgHeader are bound without listeners. Each clickable view is also
 * held in its own field so unbind can clear its listener. unbind nulls every bound field and
 * throws on a second call.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  private BasicInfoActivity target;

  /**
   * These four fields are the only handles unbind uses to detach listeners, since it nulls the
   * activity's own fields.
   */
  private View btnBackView;

  private View rlImgView;

  private View rlNameView;

  private View rlLinkView;

  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_back is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIc = Utils.findRequiredViewAsType(source, R.id.img_ic, "field 'imgIc'", ImageView.class);
    // The avatar row. Its clicks reach onViewClicked, which opens BasicInfoHeader with the current
    // cover.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The nickname row, routed to onViewClicked's branch that opens BasicEditNameActivity.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    // The contact row, routed to the branch that opens BasicEditLinkActivity.
    view = Utils.findRequiredView(source, R.id.rl_link, "field 'rlLink' and method 'onViewClicked'");
    target.rlLink = Utils.castView(view, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
    rlLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnMenu gets no listener, matching its absence from the ids listed in onViewClicked's
    // @OnClick.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.imgIc = null;
    target.rlImg = null;
    target.tvName = null;
    target.rlName = null;
    target.tvLink = null;
    target.rlLink = null;
    target.btnMenu = null;
    target.imgHeader = null;

    // Clearing all four listeners removes the views' references back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlLinkView.setOnClickListener(null);
    rlLinkView = null;
  }
}
