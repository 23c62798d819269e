/*
 * Attaches the top-up screen's views to the matching fields of a ChongZhiActivity and sends taps
 * on the back button, the three payment rows and the confirm text to its onViewClicked(View). Each
 * of those five clickable views is checked for its expected type, given a debouncing click
 * listener and remembered in a private field. unbind() nulls all twelve bound fields on the
 * activity and then removes those five listeners. It may run only once, since a second call finds
 * target already null and throws.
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

public class ChongZhiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); its being null marks the binding as released.
   */
  private ChongZhiActivity target;

  /**
   * Each of these five fields keeps a clicked view for unbind(); their declaration order does not
   * matter, because the constructor and unbind() set and clear each one by name.
   */
  private View viewBtnBack;

  private View viewRlAlipay;

  private View viewTlBank;

  private View viewRlWechat;

  private View viewTvBtn;

  @UiThread
  public ChongZhiActivity_ViewBinding(ChongZhiActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiActivity_ViewBinding(final ChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // The lookup starts at btn_back because this screen binds no img_back field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    // The bank row's id is tl_bank, and that same id is what the activity's switch matches and
    // stores in payWay.
    view = Utils.findRequiredView(source, R.id.tl_bank, "field 'tlBank' and method 'onViewClicked'");
    target.tlBank = Utils.castView(view, R.id.tl_bank, "field 'tlBank'", RelativeLayout.class);
    viewTlBank = view;
    // All three payment rows share the same handler, which tells them apart only by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon views are plain fields; the activity changes their images, and the surrounding rows
    // take the taps.
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    viewRlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm text is a TextView but still takes clicks through its listener; the activity
    // runs its amount and payment checks there.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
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
    ChongZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call throws instead of running twice.
    this.target = null;

    // After this the activity's fields are null, and any later click handling that touched them
    // would fail.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.edMoney = null;
    target.tvDanwei = null;
    target.imgBank = null;
    target.tlBank = null;
    target.imgAlipay = null;
    target.rlAlipay = null;
    target.imgWechat = null;
    target.rlWechat = null;
    target.tvBtn = null;

    // Detaching each listener drops its captured activity, so no click can reach onViewClicked
    // after release.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTlBank.setOnClickListener(null);
    viewTlBank = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
