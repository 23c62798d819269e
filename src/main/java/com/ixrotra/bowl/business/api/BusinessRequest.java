package com.ixrotra.bowl.business.api;

import android.util.Log;

import com.ixrotra.bowl.business.base.BaseView;
import com.ixrotra.bowl.business.model.AddCodeModel;
import com.ixrotra.bowl.business.model.AgentModel;
import com.ixrotra.bowl.business.model.AliPayModel;
import com.ixrotra.bowl.business.model.BasicHeaderModel;
import com.ixrotra.bowl.business.model.BusRenZInfo;
import com.ixrotra.bowl.business.model.BusStationInfoModel;
import com.ixrotra.bowl.business.model.BusinessCenterModel;
import com.ixrotra.bowl.business.model.CheckAddEmpModel;
import com.ixrotra.bowl.business.model.CheckWxModel;
import com.ixrotra.bowl.business.model.DjqModel;
import com.ixrotra.bowl.business.model.DjqSelectModel;
import com.ixrotra.bowl.business.model.EmployeeDetailModel;
import com.ixrotra.bowl.business.model.EmployeeModel;
import com.ixrotra.bowl.business.model.EmployeeRecommendModel;
import com.ixrotra.bowl.business.model.FanpiaoListModel;
import com.ixrotra.bowl.business.model.ForgetPwdModel;
import com.ixrotra.bowl.business.model.ImgUploadModel;
import com.ixrotra.bowl.business.model.InviteV2Model;
import com.ixrotra.bowl.business.model.JobMessageModel;
import com.ixrotra.bowl.business.model.LabelNetworkModel;
import com.ixrotra.bowl.business.model.LeaderManagerModel;
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.model.MessageHintModel;
import com.ixrotra.bowl.business.model.MessageV2Model;
import com.ixrotra.bowl.business.model.MoneyModel;
import com.ixrotra.bowl.business.model.NearbyBizModel;
import com.ixrotra.bowl.business.model.OptionModel;
import com.ixrotra.bowl.business.model.RZhBusInfoModel;
import com.ixrotra.bowl.business.model.RenzhInfoModel;
import com.ixrotra.bowl.business.model.ResumeDetailModel;
import com.ixrotra.bowl.business.model.ResumeDetailV2Model;
import com.ixrotra.bowl.business.model.ResumeModel;
import com.ixrotra.bowl.business.model.ResumeV2Model;
import com.ixrotra.bowl.business.model.RewardListModel;
import com.ixrotra.bowl.business.model.StationAddModel;
import com.ixrotra.bowl.business.model.StationDetailModel;
import com.ixrotra.bowl.business.model.StationDetailV2Model;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.model.StationTitleListModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.model.SystemMessageModel;
import com.ixrotra.bowl.business.model.TXsignatureModel;
import com.ixrotra.bowl.business.model.UserInfoModel;
import com.ixrotra.bowl.business.model.VersionModel;
import com.ixrotra.bowl.business.model.VideoBusListModel;
import com.ixrotra.bowl.business.model.WalletDetailFpModel2;
import com.ixrotra.bowl.business.model.WalletDetailModel;
import com.ixrotra.bowl.business.model.WalletDetailModel2;
import com.ixrotra.bowl.business.model.WalletModel2;
import com.ixrotra.bowl.business.model.WalletMoneyModel;
import com.ixrotra.bowl.business.model.WxPayModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 功能:网络请求管理类
 */

public class BusinessRequest {

    /**
     * Every request method here follows one pattern. It gets a typed Observable from
     * RetrofitClient.getService() with the caller's params and headers, then hands it to
     * subscribeAndLog. Threading, lifecycle binding and logging are therefore identical for all
     * calls.
     */
    public static void requestEmployee(Observer<EmployeeModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<EmployeeModel> observable = RetrofitClient.getService().getEmployee(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestEmployeeDetail(Observer<EmployeeDetailModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<EmployeeDetailModel> observable = RetrofitClient.getService().getEmployeeDetail(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestEmployeeRecommend(Observer<EmployeeRecommendModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<EmployeeRecommendModel> observable = RetrofitClient.getService().getEmployeeRecommend(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestStationList(Observer<StationListModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<StationListModel> observable = RetrofitClient.getService().getStationList(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestStationDetail(Observer<StationDetailModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<StationDetailModel> observable = RetrofitClient.getService().getStationDetail(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestVideoBusList(Observer<VideoBusListModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<VideoBusListModel> observable = RetrofitClient.getService().getVideoBusList(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestMessageHint(Observer<MessageHintModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<MessageHintModel> observable = RetrofitClient.getService().getMessageHint(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestMessageV2(Observer<MessageV2Model> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<MessageV2Model> observable = RetrofitClient.getService().getMessageV2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSystemMessage(Observer<SystemMessageModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SystemMessageModel> observable = RetrofitClient.getService().getSystemMessage(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestJobMessage(Observer<JobMessageModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<JobMessageModel> observable = RetrofitClient.getService().getJobMessage(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestMoney(Observer<MoneyModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<MoneyModel> observable = RetrofitClient.getService().getMoney(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestTXsignature(Observer<TXsignatureModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<TXsignatureModel> observable = RetrofitClient.getService().getTXsignature(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestVersion(Observer<VersionModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<VersionModel> observable = RetrofitClient.getService().getVersion(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * This calls getVersionAlt but shares VersionModel with requestVersion, so one observer type
     * can handle either response.
     */
    public static void requestVersionAlt(Observer<VersionModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<VersionModel> observable = RetrofitClient.getService().getVersionAlt(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestCheckWx(Observer<CheckWxModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<CheckWxModel> observable = RetrofitClient.getService().getCheckWx(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * This calls getStationAddAlt and shares StationAddModel with requestStationAdd further down.
     */
    public static void requestStationAddAlt(Observer<StationAddModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<StationAddModel> observable = RetrofitClient.getService().getStationAddAlt(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestDjq(Observer<DjqModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<DjqModel> observable = RetrofitClient.getService().getDjq(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestAgent(Observer<AgentModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<AgentModel> observable = RetrofitClient.getService().getAgent(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestCheckAddEmp(Observer<CheckAddEmpModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<CheckAddEmpModel> observable = RetrofitClient.getService().getCheckAddEmp(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * This calls getCheckAddEmpAlt and shares CheckAddEmpModel with requestCheckAddEmp.
     */
    public static void requestCheckAddEmpAlt(Observer<CheckAddEmpModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<CheckAddEmpModel> observable = RetrofitClient.getService().getCheckAddEmpAlt(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * requestLoginAlt, requestLogin, requestLoginSecond and requestLoginThird call four different
     * service methods. All of them parse into LoginModel.
     */
    public static void requestLoginAlt(Observer<LoginModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<LoginModel> observable = RetrofitClient.getService().getLoginAlt(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestLogin(Observer<LoginModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<LoginModel> observable = RetrofitClient.getService().getLogin(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestLoginSecond(Observer<LoginModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<LoginModel> observable = RetrofitClient.getService().getLoginSecond(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestLoginThird(Observer<LoginModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<LoginModel> observable = RetrofitClient.getService().getLoginThird(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestStationDetailV2(Observer<StationDetailV2Model> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<StationDetailV2Model> observable = RetrofitClient.getService().getStationDetailV2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestNearbyBiz(Observer<NearbyBizModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<NearbyBizModel> observable = RetrofitClient.getService().getNearbyBiz(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestOption(Observer<OptionModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<OptionModel> observable = RetrofitClient.getService().getOption(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestDjqSelect(Observer<DjqSelectModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<DjqSelectModel> observable = RetrofitClient.getService().getDjqSelect(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestLeaderManager(Observer<LeaderManagerModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<LeaderManagerModel> observable = RetrofitClient.getService().getLeaderManager(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestForgetPwd(Observer<ForgetPwdModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<ForgetPwdModel> observable = RetrofitClient.getService().getForgetPwd(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestAddCode(Observer<AddCodeModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<AddCodeModel> observable = RetrofitClient.getService().getAddCode(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * This calls getAddCodeAlt and shares AddCodeModel with requestAddCode.
     */
    public static void requestAddCodeAlt(Observer<AddCodeModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<AddCodeModel> observable = RetrofitClient.getService().getAddCodeAlt(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestUserInfo(Observer<UserInfoModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<UserInfoModel> observable = RetrofitClient.getService().getUserInfo(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestImgUpload(Observer<ImgUploadModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<ImgUploadModel> observable = RetrofitClient.getService().getImgUpload(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestAliPay(Observer<AliPayModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<AliPayModel> observable = RetrofitClient.getService().getAliPay(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestWxPay(Observer<WxPayModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<WxPayModel> observable = RetrofitClient.getService().getWxPay(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestWalletMoney(Observer<WalletMoneyModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<WalletMoneyModel> observable = RetrofitClient.getService().getWalletMoney(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestWallet2(Observer<WalletModel2> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<WalletModel2> observable = RetrofitClient.getService().getWallet2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestStationAdd(Observer<StationAddModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<StationAddModel> observable = RetrofitClient.getService().getStationAdd(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestStationTitleList(Observer<StationTitleListModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<StationTitleListModel> observable = RetrofitClient.getService().getStationTitleList(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestRenzhInfo(Observer<RenzhInfoModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<RenzhInfoModel> observable = RetrofitClient.getService().getRenzhInfo(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestRewardList(Observer<RewardListModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<RewardListModel> observable = RetrofitClient.getService().getRewardList(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestInviteV2(Observer<InviteV2Model> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<InviteV2Model> observable = RetrofitClient.getService().getInviteV2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestWalletDetail(Observer<WalletDetailModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<WalletDetailModel> observable = RetrofitClient.getService().getWalletDetail(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestWalletDetail2(Observer<WalletDetailModel2> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<WalletDetailModel2> observable = RetrofitClient.getService().getWalletDetail2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestWalletDetailFp2(Observer<WalletDetailFpModel2> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<WalletDetailFpModel2> observable = RetrofitClient.getService().getWalletDetailFp2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestFanpiaoList(Observer<FanpiaoListModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<FanpiaoListModel> observable = RetrofitClient.getService().getFanpiaoList(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestBusStationInfo(Observer<BusStationInfoModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<BusStationInfoModel> observable = RetrofitClient.getService().getBusStationInfo(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestBusinessCenter(Observer<BusinessCenterModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<BusinessCenterModel> observable = RetrofitClient.getService().getBusinessCenter(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * This calls getBusinessCenterSecond and shares BusinessCenterModel with
     * requestBusinessCenter.
     */
    public static void requestBusinessCenterSecond(Observer<BusinessCenterModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<BusinessCenterModel> observable = RetrofitClient.getService().getBusinessCenterSecond(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestLabelNetwork(Observer<LabelNetworkModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<LabelNetworkModel> observable = RetrofitClient.getService().getLabelNetwork(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * This method and the variants up to requestSuccessEta each call a different service method
     * but all return SuccessModel. The name chosen decides which service method is called.
     */
    public static void requestSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccess(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessAlt(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessAlt(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessBeta(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessBeta(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessDelta(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessDelta(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessGamma(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessGamma(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessEpsilon(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessEpsilon(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessZeta(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessZeta(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestSuccessEta(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().getSuccessEta(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestBasicHeader(Observer<BasicHeaderModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<BasicHeaderModel> observable = RetrofitClient.getService().getBasicHeader(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestResume(Observer<ResumeModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<ResumeModel> observable = RetrofitClient.getService().getResume(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestResumeV2(Observer<ResumeV2Model> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<ResumeV2Model> observable = RetrofitClient.getService().getResumeV2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestResumeDetail(Observer<ResumeDetailModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<ResumeDetailModel> observable = RetrofitClient.getService().getResumeDetail(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestResumeDetailV2(Observer<ResumeDetailV2Model> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<ResumeDetailV2Model> observable = RetrofitClient.getService().getResumeDetailV2(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void requestRZhBusInfo(Observer<RZhBusInfoModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<RZhBusInfoModel> observable = RetrofitClient.getService().getRZhBusInfo(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * From here through withdrawSuccess, each method maps one verb-named service call to
     * SuccessModel. The method name is the only thing that differs between them.
     */
    public static void submitSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().submit(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void applySuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().apply(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void inviteSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().invite(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void saveSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().save(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void transferSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().transfer(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void removeSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().remove(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void bindSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().bind(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void changeSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().change(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void enableSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().enable(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void disableSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().disable(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void updateSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().update(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void deleteSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().delete(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void confirmSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().confirm(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void acceptSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().accept(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void commitSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().commit(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void rejectSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().reject(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void finishSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().finish(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void closeSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().close(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void completeSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().complete(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void resetSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().reset(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void cancelSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().cancel(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void verifySuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().verify(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void syncSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().sync(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void signSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().sign(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void payoutSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().payout(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void refundSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().refund(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void uploadSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().upload(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    public static void withdrawSuccess(Observer<SuccessModel> observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().withdraw(params, headers);
        subscribeAndLog(observable, observer, params, headers, lifecycleProvider);
    }

    /**
     * 在io线程请求、主线程回调并绑定生命周期后订阅，然后打印两组参数
     */
    public static void subscribeAndLog(Observable observable, Observer observer, Map<String, Object> params, Map<String, Object> headers, BaseView lifecycleProvider) {
        // Subscribing starts the request. Retrofit's RxJava Observables are cold, so no request
        // methods above send anything until this call.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLife())
                .subscribe(observer);
        // Logging runs after subscribe() returns and on the caller's thread. The request may
        // already be in flight, or even finished, while these lines print.
        if (params != null) {
            Set set = params.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                // Every key and value is written to the debug log exactly as given, using the
                // value's toString().
                Log.d("打印日志", "Key = " + mapEntry.getKey() + ", Value = " + mapEntry.getValue());
            }
        }
        // Headers are printed under the same tag and in the same format as params. The log does
        // not show which map an entry came from.
        if (headers != null) {
            Set set = headers.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                Log.d("打印日志", "Key = " + mapEntry.getKey() + ", Value = " + mapEntry.getValue());
            }
        }
    }

    /**
     * The headers map is passed to subscribeAndLog in the params position with null for headers.
     * Its entries are logged by the first loop, and the second loop is skipped.
     */
    public static void uploadWithFiles(Observer<SuccessModel> observer, Map<String, Object> headers, String bodyKey1, String bodyValue1, String partKey1, String[] value2, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().uploadFiles(headers, bodyKey1, bodyValue1, partKey1, value2);
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

    /**
     * The body is built from four key/value pairs plus the value2 array. The order must match the
     * parameter order of uploadBusRenZFiles on the service.
     */
    public static void uploadBusRenZ(Observer<BusRenZInfo> observer, Map<String, Object> headers, String bodyKey1, String bodyValue1, String bodyKey2,
                                     String bodyValue2, String bodyKey3, String bodyValue3, String bodyKey4, String bodyValue4, String[] value2, BaseView lifecycleProvider) {
        Observable<BusRenZInfo> observable = RetrofitClient.getService().uploadBusRenZFiles(headers, bodyKey1, bodyValue1, bodyKey2, bodyValue2, bodyKey3, bodyValue3, bodyKey4, bodyValue4, value2);
        // As with the other uploads, headers go in the params slot, so they are logged once and
        // null is passed for headers.
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

    /**
     * This takes four key/value pairs, one part key and two arrays, value2 and value3. They are
     * forwarded positionally, so swapping same-typed String arguments compiles but sends the wrong
     * fields.
     */
    public static void uploadWithFilesFull(Observer<SuccessModel> observer, Map<String, Object> headers, String bodyKey1, String bodyValue1, String bodyKey2,
                                           String bodyValue2, String bodyKey3, String bodyValue3, String bodyKey4, String bodyValue4,
                                           String partKey1, String[] value2, String[] value3, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().uploadFilesFull(headers, bodyKey1, bodyValue1, bodyKey2, bodyValue2,
                bodyKey3, bodyValue3, bodyKey4, bodyValue4, partKey1, value2, value3);
        // Only the headers map is logged. None of the body strings or array contents are printed.
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

}
