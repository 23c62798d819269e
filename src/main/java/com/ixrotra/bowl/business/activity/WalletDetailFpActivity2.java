package com.ixrotra.bowl.business.activity;

import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.model.WalletDetailFpModel2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

/**
 * One meal-ticket (饭票) record (extra "id"). Same screen and views as WalletDetailActivity2, whose
 * binding ButterKnife uses for this subclass; only the request and the amount field differ.
 */
public class WalletDetailFpActivity2 extends WalletDetailActivity2 {

    @Override
    protected void loadDetail(HashMap<String, Object> map) {
        BusinessRequest.requestWalletDetailFp2(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), map, this);
    }

    @Override
    protected void onDetail(BaseModel result) {
        WalletDetailFpModel2 model = (WalletDetailFpModel2) result;
        if (model.getCode() == 0) {
            WalletDetailFpModel2.DataBean data = model.getData();
            showDetail(data.getType_title(), data.getIntegral(), data.getShow_time(), data.getRemark());
        } else {
            showMsg(model.getMsg());
        }
    }
}
