/*
 * Binds the merchant-center screen's sixteen views into fields of a BusinessCenterActivity. It
 * connects four of them, btn_back, btn_menu, tv_address and rl_code, to the activity's
 * onViewClicked, which branches on the clicked view's id. Every lookup is required, so the layout
 * must contain each id with a matching view type. The four View fields hold the clickable views so
 * unbind() can strip their listeners after it nulls every bound field.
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
import com.ixrotra.bowl.business.customview.MyGridView;

import it.sephiroth.android.library.widget.HListView;

public class BusinessCenterActivity_ViewBinding implements Unbinder {
  private BusinessCenterActivity target;

  private View viewBtnBack;

  private View viewBtnMenu;

  private View viewTvAddress;

  private View viewRlCode;

  @UiThread
  public BusinessCenterActivity_ViewBinding(BusinessCenterActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCenterActivity_ViewBinding(final BusinessCenterActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Each clickable view is fetched as a plain View, kept for unbind, cast into its field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvMenu is bound only as a field; clicks on the menu area arrive through btn_menu.
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    // The listener on tv_address makes the address text open the route screen through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.hListviewAlbum = Utils.findRequiredViewAsType(source, R.id.h_listview_album, "field 'hListviewAlbum'", HListView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tvCodeHint'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = Utils.castView(view, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    viewRlCode = view;
    // setOnClickListener makes the row clickable. The activity turns that off with
    // setClickable(false) once an inviter is known, which stops these clicks from arriving.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCenterActivity target = this.target;
    // A second unbind() throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.imgHeader = null;
    target.tvName = null;
    target.gridview = null;
    target.tvAddress = null;
    target.tvLink = null;
    target.tvAlbum = null;
    target.hListviewAlbum = null;
    target.tvIntroduce = null;
    target.tvCodeHint = null;
    target.tvCode = null;
    target.rlCode = null;

    // Removing each listener releases its captured reference to the activity, and the stored views
    // are then dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewRlCode.setOnClickListener(null);
    viewRlCode = null;
  }
}
