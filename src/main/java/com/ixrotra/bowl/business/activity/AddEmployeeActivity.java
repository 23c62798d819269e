/*
 * Adds an employee by phone number in two server steps. Tapping the tv_login button reads the
 * number into mobile and sends a check tagged 1000. If the reply says the number exists, a dialog
 * asks for confirmation and its positive button sends the add request tagged 2000 with the same
 * mobile; otherwise a dialog says the number must be registered first. A shared callback separates
 * the two replies by tag, and leaving by the header back button or the system back key sets result
 * code 1000 before finishing.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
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
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.CheckAddEmpModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class AddEmployeeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Filled on each check tap and reused by addEmployee, so the add request carries the number
     * that was checked.
     */
    String mobile;

    /**
     * Handles replies from both requests; requestType is the tag passed to ProgressObserver. A
     * non-zero code means failure and shows the server msg, or the default text when msg is empty.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                String msg = "请求失败";
                switch (requestType) {
                    case 1000://检查员工手机号
                        // The check reply is read as CheckAddEmpModel, whose data carries
                        // is_exist.
                        CheckAddEmpModel checkAddEmpModel = (CheckAddEmpModel) result;
                        if (checkAddEmpModel.getCode() != 0) {
                            if (!TextUtils.isEmpty(checkAddEmpModel.getMsg())) {
                                msg = checkAddEmpModel.getMsg();
                            }
                            Toast.makeText(AddEmployeeActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            // Only the string "1" counts as an existing account; any other value,
                            // including null, takes the not-registered branch. getData() is
                            // dereferenced here, so a success reply is expected to carry data.
                            if ("1".equals(checkAddEmpModel.getData().getIs_exist())) {
                                new AlertDialogBuilder(AddEmployeeActivity.this).create()
                                        .setMessage("确定添加该员工？")
                                        .setNegativeButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .setPositiveButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Only this confirm step sends the add request.
                                                addEmployee();
                                            }
                                        }).show();
                            } else {
                                // No request follows; this dialog only tells the user the number
                                // has no account yet and must be registered first.
                                new AlertDialogBuilder(AddEmployeeActivity.this).create()
                                        .setMessage("该手机号未注册饭碗儿个人端\n需要对方下载并注册才能添加")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }
                        }
                        break;
                    case 2000://确定添加员工
                        // The add reply is read as SuccessModel; on success the dialog says the
                        // other party was notified and must still agree, and nothing else on this
                        // screen changes.
                        SuccessModel successModel = (SuccessModel) result;
                        if (successModel.getCode() != 0) {
                            if (!TextUtils.isEmpty(successModel.getMsg())) {
                                msg = successModel.getMsg();
                            }
                            Toast.makeText(AddEmployeeActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            new AlertDialogBuilder(AddEmployeeActivity.this).create()
                                    .setMessage("已通知对方\n等待对方同意")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                        break;
                }
            } else {
                Toast.makeText(AddEmployeeActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Sends the mobile stored by the last check; called only from the confirm dialog after a
     * successful check.
     */
    public void addEmployee() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Tag 2000 routes the reply to the add branch of callback.
        BusinessRequest.addStaffByTel(new ProgressObserver(AddEmployeeActivity.this,
                callback, 2000), TokenUtils.getToken(this), params, AddEmployeeActivity.this);
    }

    public void checkEmployee() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Tag 1000 routes the reply to the check branch.
        BusinessRequest.requestCheckClientStaff(new ProgressObserver<>(AddEmployeeActivity.this,
                callback, 1000), TokenUtils.getToken(this), params, AddEmployeeActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Result 1000 is set on this exit as well, the same as the header back button.
        setResult(1000);
        ActivityUtils.finishActivity(AddEmployeeActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_employee);
        ButterKnife.bind(this);
        tvTitle.setText("添加员工");
    }

    @OnClick({R.id.btn_back, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                setResult(1000);
                ActivityUtils.finishActivity(AddEmployeeActivity.this);
                break;
            case R.id.tv_login://前置请求检查员工手机号（未注册会提示用户去注册）
                // An empty number stops with a toast; the text is neither trimmed nor checked as a
                // phone number.
                mobile = edName.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(this, "请输入员工手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                checkEmployee();
                break;
        }
    }
}
