/*
 * Attaches the business-center edit screen's views to the matching fields of a
 * BusinessCenterEditActivity and sends taps on six of them to its one onViewClicked(View) method.
 * The constructor looks up each view by id under a root view, writes it into the activity's field,
 * and for clickable views also installs a listener and keeps the view in a private field. unbind()
 * reverses this: it nulls every bound field on the activity, then removes the stored listeners. It
 * may run only once, because a second call finds target already null and throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

import it.sephiroth.android.library.widget.HListView;

public class BusinessCenterEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null value marks the binding as
   * already released.
   */
  private BusinessCenterEditActivity target;

  /**
   * Each view* field keeps one view that got a click listener, so unbind() can detach it later;
   * views bound without a handler need no such field.
   */
  private View viewBtnBack;

  private View viewBtnMenu;

  private View viewImgHeader;

  private View viewRlLabel;

  private View viewRlIntroduce;

  private View viewRlAddress;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups will not find their ids.
   */
  @UiThread
  public BusinessCenterEditActivity_ViewBinding(BusinessCenterEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCenterEditActivity_ViewBinding(final BusinessCenterEditActivity target,
      View source) {
    // Stored first so the listeners below and unbind() share the same activity reference.
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The description names both the field and the handler because this one view feeds both; it
    // appears only in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout, so a layout that uses another type under
    // btn_back fails here instead of at a later use.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // The debouncing listener drops a further click until the main thread has run the re-enable
    // step it posts after the first, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    viewImgHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
    // tvName is bound as an EditText despite its prefix, so the layout view under tv_name must be
    // an EditText or a subclass of it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvLabelHint = Utils.findRequiredViewAsType(source, R.id.tv_label_hint, "field 'tvLabelHint'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_label, "field 'rlLabel' and method 'onViewClicked'");
    target.rlLabel = Utils.castView(view, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
    viewRlLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLinkHint = Utils.findRequiredViewAsType(source, R.id.tv_link_hint, "field 'tvLinkHint'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", EditText.class);
    target.rlLink = Utils.findRequiredViewAsType(source, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    // The album strip is an HListView from a third-party horizontal list library, bound here
    // without any click handler.
    target.hListviewAlbum = Utils.findRequiredViewAsType(source, R.id.h_listview_album, "field 'hListviewAlbum'", HListView.class);
    target.tvIntroduceHint = Utils.findRequiredViewAsType(source, R.id.tv_introduce_hint, "field 'tvIntroduceHint'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_introduce, "field 'rlIntroduce' and method 'onViewClicked'");
    target.rlIntroduce = Utils.castView(view, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
    viewRlIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // activity.
    BusinessCenterEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after release; using them
    // afterwards gives a NullPointerException.
    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.imgHeader = null;
    target.rlImg = null;
    target.tvNameHint = null;
    target.tvName = null;
    target.rlName = null;
    target.tvLabelHint = null;
    target.tvLabel = null;
    target.rlLabel = null;
    target.tvAddressHint = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvLinkHint = null;
    target.tvLink = null;
    target.rlLink = null;
    target.tvAlbum = null;
    target.hListviewAlbum = null;
    target.tvIntroduceHint = null;
    target.tvIntroduce = null;
    target.rlIntroduce = null;

    // The listeners capture the activity, so they are removed as well as dropped; otherwise a tap
    // after unbind() would still call onViewClicked.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewImgHeader.setOnClickListener(null);
    viewImgHeader = null;
    viewRlLabel.setOnClickListener(null);
    viewRlLabel = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlIntroduce.setOnClickListener(null);
    viewRlIntroduce = null;
  }
}
