package com.ixrotra.bowl.business.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.fragment.EmployeeManagerFragment;
import com.ixrotra.bowl.business.fragment.MessageV2Fragment;
import com.ixrotra.bowl.business.fragment.MineFragment;
import com.ixrotra.bowl.business.fragment.ResumeV2Fragment;
import com.ixrotra.bowl.business.fragment.StationV2Fragment;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: five tab fragments (岗位, 简历, 员工, 消息, 我的) behind a bottom tab bar. All five are
 * added once and then shown or hidden, so each keeps its state while another tab is showing.
 */
public class MainActivity extends BaseActivity {

    private static final int TAB_STATION = 0;
    private static final int TAB_RESUME = 1;
    private static final int TAB_EMPLOYEE = 2;
    private static final int TAB_MESSAGE = 3;
    private static final int TAB_MINE = 4;

    /**
     * Two back presses no more than 2000 ms apart exit the app.
     */
    private static final int BACK_EXIT_INTERVAL = 2000;
    private long lastBackPressTime = 0;

    @BindView(R.id.ly_main)
    LinearLayout lyMain;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_tab_station)
    TextView tvTabStation;
    @BindView(R.id.tv_tab_resume)
    TextView tvTabResume;
    @BindView(R.id.tv_tab_employee)
    TextView tvTabEmployee;
    @BindView(R.id.tv_tab_message)
    TextView tvTabMessage;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.view_message_hint)
    View viewMessageHint;

    private EmployeeManagerFragment employeeManagerFragment;
    private MineFragment mineFragment;
    private Fragment[] fragments;
    private TextView[] tabs;
    private int currentTab = -1;
    /** Set while the first-run guide that "MainGuideAddEmployee" starts is running. */
    private boolean guideRunning = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The five tabs are built anew below, so saved fragments are not restored: they would lie
        // under the new ones, and StationV2Fragment has no empty constructor to restore with.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        employeeManagerFragment = new EmployeeManagerFragment();
        mineFragment = new MineFragment();
        // StationV2Fragment shows its share dialog through the support FragmentManager.
        fragments = new Fragment[]{new StationV2Fragment(getSupportFragmentManager()), new ResumeV2Fragment(),
                employeeManagerFragment, new MessageV2Fragment(), mineFragment};
        tabs = new TextView[]{tvTabStation, tvTabResume, tvTabEmployee, tvTabMessage, tvTabMine};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_container, fragments[i]);
            if (i != TAB_STATION) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        currentTab = TAB_STATION;
        updateTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateNetType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * NetworkUtil.netType is 0 on mobile data (ConnectivityManager.TYPE_MOBILE), the network type
     * otherwise, and -1 with no connection.
     */
    private void updateNetType() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        NetworkUtil.netType = (info != null && info.isConnected()) ? info.getType() : -1;
    }

    @OnClick({R.id.tv_tab_station, R.id.tv_tab_resume, R.id.tv_tab_employee, R.id.tv_tab_message, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_station:
                switchTab(TAB_STATION);
                break;
            case R.id.tv_tab_resume:
                switchTab(TAB_RESUME);
                break;
            case R.id.tv_tab_employee:
                switchTab(TAB_EMPLOYEE);
                break;
            case R.id.tv_tab_message:
                switchTab(TAB_MESSAGE);
                break;
            case R.id.tv_tab_mine:
                switchTab(TAB_MINE);
                break;
        }
    }

    private void switchTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        getFragmentManager().beginTransaction().hide(fragments[currentTab]).show(fragments[tab]).commit();
        currentTab = tab;
        updateTabs();
        if (tab == TAB_MESSAGE) {
            // MessageV2Fragment reloads its first page on this flag.
            EventBus.getDefault().post(new MessageEvent("MessageFragmentHintVisible"));
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == currentTab ? R.color.tab_text_s : R.color.tab_text_u));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        if ("MainGuideAddEmployee".equals(event.getFlag())) {
            // The login guide is followed by the add-employee guide on the employee tab. The tab
            // must be showing before the guide measures the button it highlights.
            switchTab(TAB_EMPLOYEE);
            getFragmentManager().executePendingTransactions();
            guideRunning = true;
            employeeManagerFragment.setGuideEnabled(true);
        } else if ("MainGuideMineStation".equals(event.getFlag()) && guideRunning) {
            // After the add-employee guide the flow returns to the Mine tab, where it started; an
            // ordinary add posts the same event and leaves the employee tab showing.
            guideRunning = false;
            switchTab(TAB_MINE);
        } else if ("Message_Resume_Dcl".equals(event.getFlag())) {
            // ResumeV2Fragment selects its 待处理 tab on the same event.
            switchTab(TAB_RESUME);
        } else if ("MessageFragmentHintClear".equals(event.getFlag())) {
            viewMessageHint.setVisibility(View.GONE);
        } else if ("UpdateBasicInfoRzhC_status".equals(event.getFlag())) {
            // The business certification was submitted; the Mine tab shows its status, so reload it.
            mineFragment.loadUserInfo();
        }
        // "StationPayV2Activity_Finish" needs nothing here: the user goes back to the recommend
        // detail screen that opened the pay screen, and no tab shows the unpaid job.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SettingActivity returns 1000 after logout; it has already opened the login screen.
        if (requestCode == 1000 && resultCode == 1000) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > BACK_EXIT_INTERVAL) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_LONG).show();
        } else {
            finish();
            AppUtils2.exitApp(this);
        }
    }
}
