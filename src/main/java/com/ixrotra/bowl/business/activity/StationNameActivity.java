/*
 * Shows a grid of job post names loaded from the server, followed by one custom entry, and returns
 * the chosen name to the caller. onCreate reads any preselected name from the intent, creates the
 * empty list and starts the request. The callback fills the list, marks entries that match the
 * preselected name and attaches the adapter. Tapping a server name returns it at once with result
 * code 1000. Tapping the custom entry opens StationNameCusActivity, and onActivityResult passes
 * the typed name back the same way.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.StationNameAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.StationNameModel;
import com.ixrotra.bowl.business.model.StationTitleListModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StationNameActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridview)
    GridView gridview;

    /**
     * Created in onCreate before the request starts, because the callback only appends to it. The
     * adapter is built over this same list, so later selection changes show after
     * notifyDataSetChanged.
     */
    List<StationNameModel> stationNames;
    /**
     * Stays null until the first successful response. The grid has no cells before then, so
     * onItemClick cannot reach notifyDataSetChanged on a null adapter.
     */
    StationNameAdapter adapter;

    /**
     * Starts as the name passed in, which may be null, and is used to preselect a cell. It is then
     * overwritten by whatever the user picks.
     */
    String stationName;

    /**
     * Sends an empty parameter map with request type 0. Only the callback below handles the
     * response.
     */
    public void loadStationNames() {
        final HashMap<String, Object> defaultParams = new HashMap<>();
        BusinessRequest.requestStationTitleList(new ProgressObserver<BaseModel>(this, callback, 0), TokenUtils.getToken(this), defaultParams, this);
    }

    /**
     * Errors are ignored here. Only a successful response with code 0 fills the grid, and other
     * codes or a null result show a toast.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable error) {

        }

        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                StationTitleListModel stationTitleListModel = (StationTitleListModel) result;
                if (stationTitleListModel.getCode() == 0) {
                    // The double cast treats the data as a list of strings without checking. An
                    // element that is not a String would throw ClassCastException in the loop
                    // below.
                    ArrayList<String> stationList = (ArrayList<String>) (ArrayList) stationTitleListModel.getData();
                    for (String s : stationList) {
                        StationNameModel model = new StationNameModel();
                        model.setName(s);
                        stationNames.add(model);
                    }
                    // The custom entry is always appended after the server names, so it is the
                    // last cell. onItemClick recognises it by this exact text.
                    StationNameModel mode = new StationNameModel();
                    mode.setName("自定义");
                    stationNames.add(mode);

                    // Every entry whose name equals the incoming name is marked, so duplicate
                    // names from the server are all selected. A name typed earlier that is not in
                    // the list marks nothing.
                    if (!TextUtils.isEmpty(stationName)) {
                        for (StationNameModel stationNameModel : stationNames) {
                            if (stationName.equals(stationNameModel.getName())) {
                                stationNameModel.setSelect(true);
                            }
                        }
                    }
                    // A new adapter is built each time. A second successful response would append
                    // the names again to the same list.
                    adapter = new StationNameAdapter(StationNameActivity.this, stationNames);
                    gridview.setAdapter(adapter);
                } else {
                    Toast.makeText(StationNameActivity.this, TextUtils.isEmpty(stationTitleListModel.getMsg()) ? "请求失败" : stationTitleListModel.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(StationNameActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000, which StationNameCusActivity sets only on confirm. Backing out
        // of it leaves the default cancel code, so this screen stays open.
        if (requestCode == 1000 && resultCode == 1000) {
            stationName = data.getStringExtra("stationName");
            Intent intent = new Intent();
            intent.putExtra("stationName", stationName);
            setResult(1000, intent);
            finish();
            AppUtils2.finishAnimation(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_station_name);
        ButterKnife.bind(this);
        tvTitle.setText("岗位名称选择");
        // May be null when the caller passes no name. The callback checks it with
        // TextUtils.isEmpty before comparing.
        stationName = getIntent().getStringExtra("stationName");
        gridview.setOnItemClickListener(this);
        stationNames = new ArrayList<>();

        loadStationNames();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
        AppUtils2.finishAnimation(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The custom entry is matched by its text, not by position. A server name with the same
        // text would also open the custom screen.
        if ("自定义".equals(stationNames.get(position).getName())) {
            Intent intent = new Intent(StationNameActivity.this, StationNameCusActivity.class);
            ActivityNavigator.launchForResult(StationNameActivity.this, intent, 1000);
        } else {
            // Clears every flag before setting the tapped one, so only one cell is selected even
            // if several were preselected.
            for (StationNameModel stationNameModel : stationNames) {
                stationNameModel.setSelect(false);
            }
            stationNames.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            stationName = stationNames.get(position).getName();
            // Uses the same extra key and result code 1000 as the custom-name path in
            // onActivityResult, so the caller handles both the same way.
            Intent intent = new Intent();
            intent.putExtra("stationName", stationName);
            setResult(1000, intent);
            finish();
            AppUtils2.finishAnimation(this);
        }
    }
}
