/*
 * Bottom sheet that lets the user pick one title and one ticket count, then submits the reward.
 * Two grids show labels built from TITLES and REWARDS, and taps update titleIndex and rewardIndex
 * while moving the selection flag. Confirm sends uid, vid, the chosen title and the count to
 * BusinessRequest.giveReward through a ProgressObserver tagged 1000, and the shared callback
 * handles the reply: toasts on failure, an EventBus post and dismiss on success. Opening the sheet
 * dims the activity window and closing it restores the window, whether it was cancelled, tapped
 * outside or closed after success.
 */
package com.ixrotra.bowl.business.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.RewardLabelAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.base.BaseView;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.LabelModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet for rewarding an employee's video: one reward title and a number of meal tickets
 * (饭票) are picked, the first of each preselected. Confirming sends them to the server; on success
 * "RewardPopupWindow" is posted with the reward text (title followed by "奖励N张饭票") and the sheet
 * closes. The host activity must be a BaseView.
 */
public class RewardPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * titleIndex and rewardIndex index these arrays directly, and the grid labels are built in the
     * same order, so grid position and array index always match.
     */
    private static final String[] TITLES = {"工作认真", "服务热情", "手艺好", "团队之星"};
    private static final int[] REWARDS = {1, 2, 5, 10};

    Activity activity;
    View contentView;
    String uid;
    String videoId;

    List<LabelModel> titleLabels = new ArrayList<>();
    List<LabelModel> rewardLabels = new ArrayList<>();
    /**
     * Both indices start at 0 to agree with the first label of each grid being preselected.
     */
    int titleIndex = 0;
    int rewardIndex = 0;

    @SuppressLint("InflateParams")
    public RewardPopupWindow(Activity activity, String uid, String videoId) {
        this.activity = activity;
        this.uid = uid;
        this.videoId = videoId;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_reward, null);

        for (int i = 0; i < TITLES.length; i++) {
            titleLabels.add(label(TITLES[i], i == 0));
        }
        for (int i = 0; i < REWARDS.length; i++) {
            rewardLabels.add(label(REWARDS[i] + "张饭票", i == 0));
        }
        MyGridView titleGrid = contentView.findViewById(R.id.gv_reward_title);
        final RewardLabelAdapter titleAdapter = new RewardLabelAdapter(activity, titleLabels);
        titleGrid.setAdapter(titleAdapter);
        titleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // select moves the flag and returns the tapped position, keeping the stored index
                // and the highlighted label in step.
                titleIndex = select(titleLabels, position);
                titleAdapter.notifyDataSetChanged();
            }
        });
        MyGridView rewardGrid = contentView.findViewById(R.id.gv_reward_num);
        final RewardLabelAdapter rewardAdapter = new RewardLabelAdapter(activity, rewardLabels);
        rewardGrid.setAdapter(rewardAdapter);
        rewardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rewardIndex = select(rewardLabels, position);
                rewardAdapter.notifyDataSetChanged();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background set lets a tap outside the sheet or
        // the back key close it, which also triggers the dismiss listener below.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        // Undoes the dimming from show(); without it the activity would stay at half opacity after
        // any kind of close.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Anchored to the decor view at the bottom, then the whole activity window is dimmed to half
     * opacity until dismissal.
     */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                giveReward();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the current picks at confirm time. With titleIndex 2 and rewardIndex 1 the request
     * carries title "手艺好" and reward "2", sent as a string.
     */
    private void giveReward() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("vid", videoId);
        map.put("title", TITLES[titleIndex]);
        map.put("reward", String.valueOf(REWARDS[rewardIndex]));
        // The host activity is cast to BaseView here, so a host that does not implement it throws
        // ClassCastException on confirm. The id 1000 is what onResult checks to treat the result
        // as a SuccessModel.
        BusinessRequest.giveReward(new ProgressObserver<>(activity, callback, 1000), TokenUtils.getToken(activity), map, (BaseView) activity);
    }

    /**
     * onError is empty, so a failed request leaves the sheet open with no message from this class.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onResult(BaseModel result, int id) {
            // A null result only shows a toast; the sheet stays open for another try.
            if (result == null) {
                Toast.makeText(activity, "返回数据失败", Toast.LENGTH_LONG).show();
                return;
            }
            if (id == 1000) {
                SuccessModel mData = (SuccessModel) result;
                // Any non-zero code counts as failure; the server's msg is shown, or "请求失败" when
                // it is empty or null.
                if (mData.getCode() != 0) {
                    Toast.makeText(activity, TextUtils.isEmpty(mData.getMsg()) ? "请求失败" : mData.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    // Uses the indices as they are when the reply arrives; for the example above
                    // the text is "手艺好奖励2张饭票".
                    EventBus.getDefault().post(new MessageEvent("RewardPopupWindow", TITLES[titleIndex] + "奖励" + REWARDS[rewardIndex] + "张饭票"));
                    dismiss();
                }
            }
        }
    };

    /**
     * Builds one grid label; flag marks it as selected.
     */
    private static LabelModel label(String value, boolean flag) {
        LabelModel labelModel = new LabelModel();
        labelModel.setValue(value);
        labelModel.setFlag(flag);
        return labelModel;
    }

    /**
     * Marks only the label at position as selected and returns the position.
     */
    private static int select(List<LabelModel> labels, int position) {
        for (int i = 0; i < labels.size(); i++) {
            labels.get(i).setFlag(i == position);
        }
        return position;
    }

    /**
     * Changes the alpha of the activity's whole window, not only the area behind the sheet.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
