/*
 * Binds the views of ResumeDetailV2Activity's layout to its fields and routes clicks on five of
 * them to the activity. The constructor resolves each id under a source view, checks its type and
 * writes it to the target. For the back, menu, btnLxt, btnQrdg and btnBhs views it also installs a
 * debouncing listener that calls onViewClicked with the tapped view. Those five views are held in
 * this object's own fields, so unbind can detach their listeners after nulling every field it set
 * on the target. The binding must be created on the UI thread once the layout is inflated, and
 * unbound at most once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.MyVideoPlayer;

public class ResumeDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Target activity. Unbind sets it to null, which marks the binding as cleared.
   */
  private ResumeDetailV2Activity target;

  /**
   * Kept separately from target.btnBack so the listener can still be removed once the activity's
   * field is null.
   */
  private View viewBtnBack;

  private View viewBtnMenu;

  private View viewBtnLxt;

  private View viewBtnQrdg;

  private View viewBtnBhs;

  @UiThread
  public ResumeDetailV2Activity_ViewBinding(ResumeDetailV2Activity target) {
    // Searches the whole window, so setContentView must have run first; any missing id then throws
    // from the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailV2Activity_ViewBinding(final ResumeDetailV2Activity target, View source) {
    this.target = target;

    View view;
    // If the lookup fails, the error text passed here names the field and the method that depend
    // on this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // Each listener holds the final target parameter, so until unbind the view keeps the activity
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets one handler receive the clicks of all five views, with the view
        // identifying the source.
        target.onViewClicked(v);
      }
    });
    // The title and menu icon are bound without listeners; only the surrounding btn_menu frame
    // reacts to taps.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The video player and the profile, intention, education and work-experience views below are
    // plain bindings with no click handling. Each lookup throws if its id or type does not match
    // the layout.
    target.myVideoPlayer = Utils.findRequiredViewAsType(source, R.id.myVideoPlayer, "field 'myVideoPlayer'", MyVideoPlayer.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_info, "field 'tvLabelInfo'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvJobIntention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tvJobIntention'", TextView.class);
    target.tvExpectJob = Utils.findRequiredViewAsType(source, R.id.tv_expect_job, "field 'tvExpectJob'", TextView.class);
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    target.tvExpectSalary = Utils.findRequiredViewAsType(source, R.id.tv_expect_salary, "field 'tvExpectSalary'", TextView.class);
    target.tvExpectWelfare = Utils.findRequiredViewAsType(source, R.id.tv_expect_welfare, "field 'tvExpectWelfare'", TextView.class);
    target.tvEducationExperience = Utils.findRequiredViewAsType(source, R.id.tv_education_experience, "field 'tvEducationExperience'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.flEducation = Utils.findRequiredViewAsType(source, R.id.fl_education, "field 'flEducation'", FrameLayout.class);
    target.lyEducation = Utils.findRequiredViewAsType(source, R.id.ly_education, "field 'lyEducation'", LinearLayout.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
    // The work-experience RecyclerView is only bound here; its layout manager and adapter are left
    // to the activity.
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.lyWorkExperience = Utils.findRequiredViewAsType(source, R.id.ly_work_experience, "field 'lyWorkExperience'", LinearLayout.class);
    // The three bottom actions are cast to TextView, so their layout elements must be TextView or
    // a subclass.
    view = Utils.findRequiredView(source, R.id.btn_lxt, "field 'btnLxt' and method 'onViewClicked'");
    target.btnLxt = Utils.castView(view, R.id.btn_lxt, "field 'btnLxt'", TextView.class);
    viewBtnLxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrdg, "field 'btnQrdg' and method 'onViewClicked'");
    target.btnQrdg = Utils.castView(view, R.id.btn_qrdg, "field 'btnQrdg'", TextView.class);
    viewBtnQrdg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bhs, "field 'btnBhs' and method 'onViewClicked'");
    target.btnBhs = Utils.castView(view, R.id.btn_bhs, "field 'btnBhs'", TextView.class);
    viewBtnBhs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    // The scroll view is cast to the support NestedScrollView, not the platform ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvRefereeRealname = Utils.findRequiredViewAsType(source, R.id.tv_referee_realname, "field 'tvRefereeRealname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailV2Activity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared, so the activity no longer references views
    // after unbind.
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.tvTime = null;
    target.myVideoPlayer = null;
    target.tvBaseInfo = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvLabelInfo = null;
    target.tvStation = null;
    target.tvCreateTime = null;
    target.imgStatus = null;
    target.tvJobIntention = null;
    target.tvExpectJob = null;
    target.tvWorkArea = null;
    target.tvExpectSalary = null;
    target.tvExpectWelfare = null;
    target.tvEducationExperience = null;
    target.tvSchool = null;
    target.tvSchoolTime = null;
    target.flEducation = null;
    target.lyEducation = null;
    target.tvWorkExperience = null;
    target.rvWorkExperience = null;
    target.lyWorkExperience = null;
    target.btnLxt = null;
    target.btnQrdg = null;
    target.btnBhs = null;
    target.lyBottom = null;
    target.scrollView = null;
    target.imgBack = null;
    target.tvRefereeRealname = null;

    // Listeners are removed only from the five views that got one. These are this object's own
    // references, so clearing the target's fields first does not affect them.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewBtnLxt.setOnClickListener(null);
    viewBtnLxt = null;
    viewBtnQrdg.setOnClickListener(null);
    viewBtnQrdg = null;
    viewBtnBhs.setOnClickListener(null);
    viewBtnBhs = null;
  }
}
