/*
 * Connects LoginActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view under source and casts it into the matching target
 * field. For the clickable views it installs a debouncing listener that forwards to onViewClicked,
 * and it keeps the view so unbind can detach the listener later. tv_link gets only a listener, no
 * field. unbind clears every field and listener once, and a second call throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Views that carry listeners, kept only so unbind can remove those listeners.
   */
  private View tvCodeView;
  private View tvLoginView;
  private View tvAgreenmentView;
  private View tvPwdLoginView;
  private View tvWxView;
  private View imgAgreenmentView;
  private View tvLinkView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw when the id is missing or the view has the wrong type, and the
    // exception message names the field.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a button
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreenment, "field 'tvAgreenment' and method 'onViewClicked'");
    target.tvAgreenment = Utils.castView(view, R.id.tv_agreenment, "field 'tvAgreenment'", TextView.class);
    tvAgreenmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_agreenment, "field 'imgAgreenment' and method 'onViewClicked'");
    target.imgAgreenment = Utils.castView(view, R.id.img_agreenment, "field 'imgAgreenment'", ImageView.class);
    imgAgreenmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_link has no matching field in LoginActivity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_link, "method 'onViewClicked'");
    tvLinkView = view;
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
    LoginActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.lyCode = null;
    target.tvLogin = null;
    target.tvAgreenment = null;
    target.tvPwdLogin = null;
    target.tvWx = null;
    target.imgAgreenment = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvAgreenmentView.setOnClickListener(null);
    tvAgreenmentView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    imgAgreenmentView.setOnClickListener(null);
    imgAgreenmentView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
  }
}
