/*
 * Collects the person responsible for a merchant certification: a real name, an ID number and a
 * contact. It sends these together with company details that arrive in the launching Intent.
 * onCreate reads the extras; when c_status is "3" (editing) it also reads bid and the saved duty
 * values and prefills the three inputs. The submit click copies the inputs into the duty fields
 * and stops at the first empty one with a toast. submit then sends one save request tagged with
 * request code 3000. On success the callback posts an update event, opens the result screen in
 * state "1", sets result 3000 and closes this screen.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class RZhBusLeaderActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.ed_link_way)
    EditText edLinkWay;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Filled only in the edit case, so for a first submission it stays null and no bid key is
     * sent.
     */
    private String bid;
    /**
     * Holds the "c_status" extra; only the value "3" changes behaviour here, switching to edit
     * mode.
     */
    private String status;
    private String fullTitle;
    private String paperType;
    private String paperPhotoImgId;
    private String paperCode;
    private String corporateName;
    private String corporateIdcard;
    private String dutyName;
    private String dutyIdcard;
    private String dutyMobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rz_leader);
        ButterKnife.bind(this);

        tvTitle.setText("负责人信息填写");


        status = getIntent().getStringExtra("c_status");

        // These company fields have no inputs on this screen; they are carried unchanged from the
        // Intent into the request map.
        fullTitle = getIntent().getStringExtra("full_title");
        paperType = getIntent().getStringExtra("paper_type");
        paperPhotoImgId = getIntent().getStringExtra("paper_photo_img_id");
        paperCode = getIntent().getStringExtra("paper_code");
        corporateName = getIntent().getStringExtra("corporate_name");
        corporateIdcard = getIntent().getStringExtra("corporate_idcard");


        //编辑
        if ("3".equals(status)) {
            bid = getIntent().getStringExtra("bid");
            dutyName = getIntent().getStringExtra("duty_name");
            dutyIdcard = getIntent().getStringExtra("duty_idcard");
            dutyMobile = getIntent().getStringExtra("duty_mobile");

            // Prefilling means an unchanged field still passes the empty checks on submit.
            edRealname.setText(dutyName);
            edIdCard.setText(dutyIdcard);
            edLinkWay.setText(dutyMobile);

        }

    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;

            case R.id.tv_btn:
                // Read at click time so that later edits replace any prefilled values before
                // validation and sending.
                dutyName = edRealname.getText().toString();
                dutyIdcard = edIdCard.getText().toString();
                dutyMobile = edLinkWay.getText().toString();

                // The checks run in order (name, ID number, contact), and only the first empty
                // field is reported. TextUtils.isEmpty rejects only null or zero length, so a
                // value of spaces passes.
                if (TextUtils.isEmpty(dutyName)) {
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(dutyIdcard)) {
                    Toast.makeText(this, "请填写身份证号", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(dutyMobile)) {
                    Toast.makeText(this, "请填写联系方式", Toast.LENGTH_LONG).show();
                    return;
                }

                submit();
                break;
        }
    }


    private void submit() {

        HashMap<String, Object> map = new HashMap<>();
        //编辑
        if ("3".equals(status)) {
            map.put("bid", bid);
        }

        // Extras that were absent are stored as null values, which HashMap accepts.
        map.put("full_title", fullTitle);
        map.put("paper_type", paperType);
        map.put("paper_photo_img_id", paperPhotoImgId);
        map.put("paper_code", paperCode);
        map.put("corporate_name", corporateName);
        map.put("corporate_idcard", corporateIdcard);

        map.put("duty_name", dutyName);
        map.put("duty_idcard", dutyIdcard);
        map.put("duty_mobile", dutyMobile);


        // The 3000 here must match the requestCode check in onResult, or a successful response is
        // silently ignored.
        ProgressObserver<BaseModel> observer = new ProgressObserver<>(this, callback, 3000);
        BusinessRequest.saveBusinessCertificate(observer, TokenUtils.getToken(this), map, this);
    }

    /**
     * Runs when the save request completes and decides whether the user stays on this screen or
     * moves to the result screen.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {

        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                if (requestCode == 3000) {
                    // The cast assumes the response for code 3000 is a SuccessModel; any other
                    // BaseModel type would throw ClassCastException.
                    SuccessModel response = (SuccessModel) result;
                    // Any nonzero code counts as failure: the server message is shown, or a
                    // fallback if it is empty, and the user stays here to retry.
                    if (response.getCode() != 0) {
                        String msg = !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "请求失败";
                        Toast.makeText(RZhBusLeaderActivity.this, msg, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Tells subscribers that the certification status is now "1", the value this
                    // screen also passes to the result screen.
                    MessageEvent event = new MessageEvent("UpdateBasicInfoRzhC_status");
                    event.setStr1("1");
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);


                    Intent intent = new Intent(RZhBusLeaderActivity.this, RZhBusResultActivity.class);
                    intent.putExtra("c_status", "1");
                    ActivityNavigator.launch(RZhBusLeaderActivity.this, intent);

                    // setResult comes before finish so the caller receives 3000 as the result
                    // code.
                    setResult(3000);
                    finish();
                }

            } else {
                Toast.makeText(RZhBusLeaderActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // ProgressObserver dismisses its dialog and shows the network-error toast; the screen stays
        // open so the user can submit again.
        @Override
        public void onError(Throwable e) {

        }
    };
}
