/*
 * Connects the resume detail screen's layout views to the activity's fields and routes clicks on
 * five of them to the activity's onViewClicked(View). The constructor resolves every view by id
 * inside a source view and assigns it straight into the activity's fields, so it must run after
 * the layout is inflated. unbind reverses this by nulling each field and detaching each listener.
 * An instance can be unbound once; after that its target reference is gone and another call
 * throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class RecommendResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private RecommendResumeDetailActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners later.
   */
  private View backButtonView;
  private View menuButtonView;
  private View lxtButtonView;
  private View qrdgButtonView;
  private View bhsButtonView;

  @UiThread
  public RecommendResumeDetailActivity_ViewBinding(RecommendResumeDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendResumeDetailActivity_ViewBinding(final RecommendResumeDetailActivity target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an exception naming the field if the id is missing
    // or the view has the wrong type, so layout and field types must stay in sync.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // The description string only appears in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    backButtonView = view;
    // The debouncing listener drops a rapid second click before the first is handled, and forwards
    // the clicked view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    // The menu, back and three bottom buttons all share the single onViewClicked(View) handler,
    // which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    menuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexHint = Utils.findRequiredViewAsType(source, R.id.tv_sex_hint, "field 'tvSexHint'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBirthHint = Utils.findRequiredViewAsType(source, R.id.tv_birth_hint, "field 'tvBirthHint'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvWorkAreaHint = Utils.findRequiredViewAsType(source, R.id.tv_work_area_hint, "field 'tvWorkAreaHint'", TextView.class);
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    target.tvEducationHint = Utils.findRequiredViewAsType(source, R.id.tv_education_hint, "field 'tvEducationHint'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint, "field 'tvPhotoHint'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvRecommenderHint = Utils.findRequiredViewAsType(source, R.id.tv_recommender_hint, "field 'tvRecommenderHint'", TextView.class);
    target.tvRecommender = Utils.findRequiredViewAsType(source, R.id.tv_recommender, "field 'tvRecommender'", TextView.class);
    target.tvStationHint = Utils.findRequiredViewAsType(source, R.id.tv_station_hint, "field 'tvStationHint'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvDateHint = Utils.findRequiredViewAsType(source, R.id.tv_date_hint, "field 'tvDateHint'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // btnLxt, btnQrdg and btnBhs are TextViews used as buttons; each is cast to TextView and kept
    // in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_lxt, "field 'btnLxt' and method 'onViewClicked'");
    target.btnLxt = Utils.castView(view, R.id.btn_lxt, "field 'btnLxt'", TextView.class);
    lxtButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrdg, "field 'btnQrdg' and method 'onViewClicked'");
    target.btnQrdg = Utils.castView(view, R.id.btn_qrdg, "field 'btnQrdg'", TextView.class);
    qrdgButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bhs, "field 'btnBhs' and method 'onViewClicked'");
    target.btnBhs = Utils.castView(view, R.id.btn_bhs, "field 'btnBhs'", TextView.class);
    bhsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups bind containers and dividers with no listener, so unbind only nulls
    // their fields.
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.rlWorkArea = Utils.findRequiredViewAsType(source, R.id.rl_work_area, "field 'rlWorkArea'", RelativeLayout.class);
    target.dividerWorkArea = Utils.findRequiredViewAsType(source, R.id.divider_work_area, "field 'dividerWorkArea'", FrameLayout.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    target.dividerEducation = Utils.findRequiredViewAsType(source, R.id.divider_education, "field 'dividerEducation'", FrameLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled after
    // the instance forgets the activity.
    RecommendResumeDetailActivity target = this.target;
    // A second unbind call reaches this line with target already null and fails instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.tvNameHint = null;
    target.tvName = null;
    target.tvSexHint = null;
    target.tvSex = null;
    target.tvPhoneHint = null;
    target.tvPhone = null;
    target.tvBirthHint = null;
    target.tvBirth = null;
    target.tvWorkAreaHint = null;
    target.tvWorkArea = null;
    target.tvEducationHint = null;
    target.tvEducation = null;
    target.tvPhotoHint = null;
    target.imgPhoto = null;
    target.tvRecommenderHint = null;
    target.tvRecommender = null;
    target.tvStationHint = null;
    target.tvStation = null;
    target.tvDateHint = null;
    target.tvDate = null;
    target.btnLxt = null;
    target.btnQrdg = null;
    target.btnBhs = null;
    target.lyBottom = null;
    target.rlWorkArea = null;
    target.dividerWorkArea = null;
    target.rlEducation = null;
    target.dividerEducation = null;
    target.rlPhoto = null;

    // Clearing each listener drops the anonymous listener, which holds the activity, so the views
    // no longer keep it reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
    lxtButtonView.setOnClickListener(null);
    lxtButtonView = null;
    qrdgButtonView.setOnClickListener(null);
    qrdgButtonView = null;
    bhsButtonView.setOnClickListener(null);
    bhsButtonView = null;
  }
}
