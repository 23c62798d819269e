/*
 * Attaches the merchant-introduction screen's views to the matching fields of a
 * BusinessIntroActivity and routes taps on the back button and the submit text to its
 * onViewClicked(View). Each lookup fails immediately if its id is missing from the layout or has
 * the wrong type. The two clickable views are kept in private fields so unbind() can remove their
 * listeners after nulling every bound field. unbind() may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class BusinessIntroActivity_ViewBinding implements Unbinder {
  private BusinessIntroActivity target;

  private View viewBtnBack;

  private View viewTvBtn;

  @UiThread
  public BusinessIntroActivity_ViewBinding(BusinessIntroActivity target) {
    // The decor view is the lookup root, so setContentView must run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessIntroActivity_ViewBinding(final BusinessIntroActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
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
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    // btnMenu is bound as a plain field with no listener, since the activity's click handler
    // covers only btn_back and tv_btn.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
    // tvDuty must be an EditText in the layout because the activity attaches its text watcher to
    // it.
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", EditText.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    // The submit text is both a field and a click source, so it goes through findRequiredView and
    // castView and is remembered in viewTvBtn.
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
    BusinessIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind() throw instead of nulling
    // fields twice.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.tvHintNum = null;
    target.tvDuty = null;
    target.lyContent = null;
    target.tvBtn = null;

    // Removing these listeners drops their references to the activity, so clicks after release
    // cannot reach onViewClicked.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
