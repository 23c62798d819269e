/*
 * Hosts two tabs, the employee list and recommendation info, in a ViewPager linked to a sliding
 * tab strip, and has a menu button that opens the add-employee screen. When guideEnabled is set,
 * through the constructor or the setter, a one-page newbie guide highlights that button. Closing
 * the guide through its hint image, or returning from the add screen with result 1000, posts the
 * "MainGuideMineStation" event so listeners elsewhere can continue the guide flow.
 */
package com.ixrotra.bowl.business.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.AddEmployeeActivity;
import com.ixrotra.bowl.business.adapter.MyFragmentPagerAdapter;
import com.ixrotra.bowl.business.baseclass.BaseFragment2;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.AppUtils2;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class EmployeeManagerFragment extends BaseFragment2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.center_top_line)
    View centerTopLine;
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles, matched by index to the entries in fragments.
     */
    List<String> titles = Arrays.asList("员工列表", "推荐信息");
    List<Fragment> fragments = new ArrayList<>();

    MyFragmentPagerAdapter pagerAdapter;
    EmployeeFragment employeeFragment;
    EmployeeRecommendFragment recommendFragment;

    Unbinder unbinder;
    private com.app.hubert.guide.core.Controller guide;

    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    /**
     * Read in onViewCreated, so enabling it before the view exists defers the guide until then.
     */
    private boolean guideEnabled = false;

    public EmployeeManagerFragment(){}

    @SuppressLint("ValidFragment")
    public EmployeeManagerFragment(boolean guideEnabled){
        this.guideEnabled = guideEnabled;
    }

    /**
     * Shows the guide at once when enabled. This needs btnMenu to be bound already, and any
     * failure is caught inside showGuide.
     */
    public void setGuideEnabled(boolean guideEnabled){
        this.guideEnabled = guideEnabled;
        if(this.guideEnabled){
            showGuide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the one used by onViewClicked; only a result code of 1000 from
        // that screen posts the event.
        if (requestCode == 1000 && resultCode == 1000){
            EventBus.getDefault().post(new MessageEvent("MainGuideMineStation"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_manager, container, false);
        unbinder = ButterKnife.bind(this, view);
        // New child fragments are created on every view creation; the list is emptied first so it
        // keeps one entry per title.
        employeeFragment = new EmployeeFragment();
        // New child fragments are created on every view creation, so they start with fresh state.
        recommendFragment = new EmployeeRecommendFragment();
        fragments.clear();
        fragments.add(employeeFragment);
        fragments.add(recommendFragment);
        // Uses the child fragment manager, so the tab fragments follow this fragment's lifecycle.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        slidingTablayout.setViewPager(viewPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_menu)
    public void onViewClicked() {
        // Started for a result, so onActivityResult receives the outcome under request code 1000.
        startActivityForResult(new Intent(getActivity(), AddEmployeeActivity.class),1000);
        AppUtils2.overrideTransition(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(guideEnabled){
            showGuide();
        }
    }

    /**
     * Builds a guide page that cannot be dismissed by tapping anywhere. It inflates the hint
     * layout and highlights btnMenu with a rounded rectangle. Any exception while building or
     * showing is printed and swallowed.
     */
    private void showGuide() {
        try{
            GuidePage builder = GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.layout_guide_add_employee_2, new int[]{R.id.img_hint})
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {
                            view.findViewById(R.id.img_hint).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing through the hint posts the same event that a
                                    // successful add-employee result posts.
                                    controller.remove();
                                    EventBus.getDefault().post(new MessageEvent("MainGuideMineStation"));
                                }
                            });
                        }
                    })
                    .addHighLightWithOptions(btnMenu, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, 10, 0,
                            new com.app.hubert.guide.model.HighlightOptions.Builder().setOnClickListener(view -> {
                                // Tapping the highlight closes the guide and then clicks the real
                                // button, so the user proceeds straight to the add screen.
                                guide.remove();
                                btnMenu.performClick();
                            }).build()
                    );

            // The label names this guide to the library, and alwaysShow(false) lets the library
            // skip it once it has been shown.
            guide = com.app.hubert.guide.NewbieGuide.with(this).alwaysShow(false)
                    .setLabel("MainGuideAddEmployee2")
                    .addGuidePage(builder)
                    .build();
            guide.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
