/*
 * Wraps the endpoints of the service returned by RetrofitClient.getService() in static methods
 * that screens call with an Observer, a header map, a form-field map and a BaseView. Each wrapper
 * builds the typed Observable for its endpoint and passes it to subscribeAndLog. That method runs
 * the request on the RxJava IO scheduler, delivers results on the Android main thread and applies
 * the view's bindToLife transformer. It then subscribes the observer and logs the key names of
 * both maps. The upload methods at the end take single strings and arrays instead of a params map,
 * and they pass null for params. The class has no fields, so calls share no state and need no
 * particular order.
 */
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
     * RetrofitClient.getService() with the caller's headers and params, then hands it to
     * subscribeAndLog. Threading, lifecycle binding and logging are therefore identical for all
     * calls. Callers pass the token headers first (the service's @HeaderMap) and the form fields
     * second (its @FieldMap).
     */
    public static void requestEmployee(Observer<? super EmployeeModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The service is fetched anew on each call rather than kept in a field, so whatever
        // RetrofitClient.getService() returns at that moment is used. The Observable is only built
        // here and handed on unsubscribed; subscribeAndLog is the single place where subscribe is
        // called for it.
        Observable<EmployeeModel> observable = RetrofitClient.getService().getStaffList(headers, params);
        // The maps are passed a second time only so their keys can be logged; the request already
        // received them above. A null lifecycleProvider ends in a NullPointerException inside
        // subscribeAndLog, because bindToLife is called on it without a check, so every caller
        // must supply its view.
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestEmployeeDetail(Observer<? super EmployeeDetailModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // This wrapper adds nothing to the caller's maps and checks nothing, so any field
        // getStaffDetail needs must already be present in params when this is called.
        Observable<EmployeeDetailModel> observable = RetrofitClient.getService().getStaffDetail(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestEmployeeRecommend(Observer<? super EmployeeRecommendModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The bound Observer<? super EmployeeRecommendModel> accepts an observer declared for the
        // model itself or for a supertype such as Observer<Object>, so a generic observer can
        // receive this response.
        Observable<EmployeeRecommendModel> observable = RetrofitClient.getService().getStaffRecommend(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestStationList(Observer<? super StationListModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The wrapper names say station where the service names say job. The same pairing recurs
        // in requestStationDetail with getJobView, requestStationAdd with addJob and
        // requestStationTitleList with getJobTitles, so searching by the service name finds the
        // matching endpoint.
        Observable<StationListModel> observable = RetrofitClient.getService().getJobList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestStationDetail(Observer<? super StationDetailModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // This is the first-version detail request. requestStationDetailV2 reaches getJobViewV2
        // with StationDetailV2Model, so one observer serves both only if it is typed for a common
        // supertype.
        Observable<StationDetailModel> observable = RetrofitClient.getService().getJobView(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestVideoBusList(Observer<? super VideoBusListModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Video listing goes through getVideoList. deleteVideo and uploadVideo further down answer
        // with SuccessModel instead of this list model.
        Observable<VideoBusListModel> observable = RetrofitClient.getService().getVideoList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestMessageHint(Observer<? super MessageHintModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getMessageHint, getMessageList, getSystemMessages and getJobMessages are four separate
        // endpoints with four models. Each message wrapper here maps to exactly one of them, so a
        // screen that shows several message kinds makes several calls.
        Observable<MessageHintModel> observable = RetrofitClient.getService().getMessageHint(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestMessageV2(Observer<? super MessageV2Model> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The V2 suffix is only on the wrapper and the model; the service method is
        // getMessageList.
        Observable<MessageV2Model> observable = RetrofitClient.getService().getMessageList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestSystemMessage(Observer<? super SystemMessageModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SystemMessageModel> observable = RetrofitClient.getService().getSystemMessages(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestJobMessage(Observer<? super JobMessageModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<JobMessageModel> observable = RetrofitClient.getService().getJobMessages(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * requestMoney and getMoney, near the end, both build getWalletIndex with MoneyModel, so the
     * two names send the same request and an observer fits either.
     */
    public static void requestMoney(Observer<? super MoneyModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<MoneyModel> observable = RetrofitClient.getService().getWalletIndex(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestTXsignature(Observer<? super TXsignatureModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The signature response is handed to the observer on the main thread like every other
        // result; this wrapper does nothing further with it.
        Observable<TXsignatureModel> observable = RetrofitClient.getService().getTxSignature(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestVersion(Observer<? super VersionModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getBusinessVersion and getPersonalVersion both produce VersionModel, and the wrappers
        // differ only in which service method they call.
        Observable<VersionModel> observable = RetrofitClient.getService().getBusinessVersion(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * This calls getPersonalVersion (the personal app's version) but shares VersionModel with
     * requestVersion, so one observer type can handle either response.
     */
    public static void requestPersonalVersion(Observer<? super VersionModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<VersionModel> observable = RetrofitClient.getService().getPersonalVersion(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestCheckWx(Observer<? super CheckWxModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The answer of checkWxBind is typed CheckWxModel; bindWx and unbindWx further down are
        // separate requests that answer with SuccessModel.
        Observable<CheckWxModel> observable = RetrofitClient.getService().checkWxBind(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * This calls saveJobDetail and shares StationAddModel with requestStationAdd further down.
     */
    public static void requestSaveJobDetail(Observer<? super StationAddModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<StationAddModel> observable = RetrofitClient.getService().saveJobDetail(headers, params);
        // Like requestStationAdd, the result arrives as StationAddModel, so the same handling code
        // can serve both save paths.
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestDjq(Observer<? super DjqModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getWalletVouchers backs DjqModel, while requestDjqSelect calls getPayVouchers with
        // DjqSelectModel; the two differ in both endpoint and model type.
        Observable<DjqModel> observable = RetrofitClient.getService().getWalletVouchers(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestAgent(Observer<? super AgentModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getAgentList reads the list; updateAgentStatus further down changes it and answers only
        // with SuccessModel, so a screen that edits agents must request the list again to see the
        // change.
        Observable<AgentModel> observable = RetrofitClient.getService().getAgentList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * checkAuth answers with code/msg only, and every caller reads a SuccessModel.
     */
    public static void requestCheckAddEmp(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The Observable here is typed SuccessModel, so an observer written for CheckAddEmpModel
        // will not compile against this wrapper; requestCheckClientStaff is the wrapper whose
        // result has that type.
        Observable<SuccessModel> observable = RetrofitClient.getService().checkAuth(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * This calls checkClientStaff and shares CheckAddEmpModel with requestCheckAddEmp.
     */
    public static void requestCheckClientStaff(Observer<? super CheckAddEmpModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<CheckAddEmpModel> observable = RetrofitClient.getService().checkClientStaff(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * loginWithPassword, bindMobile, loginWithSms and loginWithWx each call the service method of
     * the same name. All of them parse into LoginModel.
     */
    public static void loginWithPassword(Observer<? super LoginModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // What these four login-style wrappers send is carried in params. subscribeAndLog writes
        // only the key names of that map to the log, never the values.
        Observable<LoginModel> observable = RetrofitClient.getService().loginWithPassword(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void bindMobile(Observer<? super LoginModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Because bindMobile answers with LoginModel, a caller can route its result through the
        // same observer type as the login wrappers.
        Observable<LoginModel> observable = RetrofitClient.getService().bindMobile(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void loginWithSms(Observer<? super LoginModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<LoginModel> observable = RetrofitClient.getService().loginWithSms(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void loginWithWx(Observer<? super LoginModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Like the other login wrappers, this passes the caller's maps through unchanged; any
        // value the endpoint needs has to be put into params before the call.
        Observable<LoginModel> observable = RetrofitClient.getService().loginWithWx(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestStationDetailV2(Observer<? super StationDetailV2Model> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The V2 detail request; see requestStationDetail for the first version and its separate
        // model.
        Observable<StationDetailV2Model> observable = RetrofitClient.getService().getJobViewV2(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestNearbyBiz(Observer<? super NearbyBizModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The caller's params are the only input to getNearbyBiz; nothing in this class adds
        // location or paging values.
        Observable<NearbyBizModel> observable = RetrofitClient.getService().getNearbyBiz(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestOption(Observer<? super OptionModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // requestOption and requestOptions near the end both build getJobOptions with OptionModel,
        // so they differ only in name.
        Observable<OptionModel> observable = RetrofitClient.getService().getJobOptions(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestDjqSelect(Observer<? super DjqSelectModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The pay-voucher list is a separate endpoint from the wallet-voucher list fetched by
        // requestDjq.
        Observable<DjqSelectModel> observable = RetrofitClient.getService().getPayVouchers(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestLeaderManager(Observer<? super LeaderManagerModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getLeaderManager reads the data; saveManager further down writes it and answers with
        // SuccessModel.
        Observable<LeaderManagerModel> observable = RetrofitClient.getService().getLeaderManager(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void checkCode(Observer<? super ForgetPwdModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The answer of checkCode is typed ForgetPwdModel, unlike checkSetCode and confirmMsgCode,
        // which answer with SuccessModel, so observers for these code checks are not
        // interchangeable.
        Observable<ForgetPwdModel> observable = RetrofitClient.getService().checkCode(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestAddCode(Observer<? super AddCodeModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getInviteCode fetches a code and checkInviteCode below validates one. Both answer with
        // AddCodeModel, so one observer type handles both.
        Observable<AddCodeModel> observable = RetrofitClient.getService().getInviteCode(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * This calls checkInviteCode and shares AddCodeModel with requestAddCode.
     */
    public static void requestCheckInviteCode(Observer<? super AddCodeModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<AddCodeModel> observable = RetrofitClient.getService().checkInviteCode(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestUserInfo(Observer<? super UserInfoModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getMineInfo is the read side for UserInfoModel. saveMine and saveMineHeader (through
        // requestBasicHeader) are separate writes with their own result types.
        Observable<UserInfoModel> observable = RetrofitClient.getService().getMineInfo(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestImgUpload(Observer<? super ImgUploadModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Whatever image data uploadBase64Image expects has to be in params, so that map can be
        // large; only its keys reach the log. uploadImage near the end builds the same request.
        Observable<ImgUploadModel> observable = RetrofitClient.getService().uploadBase64Image(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestAliPay(Observer<? super AliPayModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Only the prepay response is fetched here, and nothing in this class goes on to start a
        // payment, so the caller must take the result from the observer and continue the flow
        // itself.
        Observable<AliPayModel> observable = RetrofitClient.getService().getAliPrepay(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWxPay(Observer<? super WxPayModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Same pattern as requestAliPay: the WxPayModel result is only delivered to the observer
        // on the main thread.
        Observable<WxPayModel> observable = RetrofitClient.getService().getWxPrepay(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWalletMoney(Observer<? super WalletMoneyModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getAccountBalance answers with WalletMoneyModel, which is a different endpoint and model
        // from the getWalletIndex request behind requestMoney.
        Observable<WalletMoneyModel> observable = RetrofitClient.getService().getAccountBalance(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWallet2(Observer<? super WalletModel2> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Three wrappers reach getMoneyLog with WalletModel2: requestWallet2, getWalletList and
        // requestWalletModel2. All three send the same request.
        Observable<WalletModel2> observable = RetrofitClient.getService().getMoneyLog(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestStationAdd(Observer<? super StationAddModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // addJob shares StationAddModel with saveJobDetail, while saveJob, turnOffJob and
        // deleteJob answer with SuccessModel.
        Observable<StationAddModel> observable = RetrofitClient.getService().addJob(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestStationTitleList(Observer<? super StationTitleListModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<StationTitleListModel> observable = RetrofitClient.getService().getJobTitles(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestRenzhInfo(Observer<? super RenzhInfoModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getCertificateInfo feeds RenzhInfoModel; requestRZhBusInfo calls the separate
        // getCertificate with RZhBusInfoModel, so the two certificate reads cannot share an
        // exactly typed observer.
        Observable<RenzhInfoModel> observable = RetrofitClient.getService().getCertificateInfo(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestRewardList(Observer<? super RewardListModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<RewardListModel> observable = RetrofitClient.getService().getRewardList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestInviteV2(Observer<? super InviteV2Model> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getInvite returns InviteV2Model; the invite-code endpoints behind requestAddCode and
        // requestCheckInviteCode are separate.
        Observable<InviteV2Model> observable = RetrofitClient.getService().getInvite(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWalletDetail(Observer<? super WalletDetailModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Four detail wrappers sit here: getMoneyDetail, getWalletMoneyDetail, getIntegralDetail
        // and getIntegralLog. Each has its own model type, so pick the wrapper by the model the
        // screen parses.
        Observable<WalletDetailModel> observable = RetrofitClient.getService().getMoneyDetail(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWalletDetail2(Observer<? super WalletDetailModel2> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<WalletDetailModel2> observable = RetrofitClient.getService().getWalletMoneyDetail(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWalletDetailFp2(Observer<? super WalletDetailFpModel2> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getIntegralDetail feeds WalletDetailFpModel2, while requestFanpiaoList below reads
        // getIntegralLog into FanpiaoListModel.
        Observable<WalletDetailFpModel2> observable = RetrofitClient.getService().getIntegralDetail(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestFanpiaoList(Observer<? super FanpiaoListModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<FanpiaoListModel> observable = RetrofitClient.getService().getIntegralLog(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestBusStationInfo(Observer<? super BusStationInfoModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // The wrapper and service names differ here (getRatio behind requestBusStationInfo), so
        // tracing this request means searching for the service method name.
        Observable<BusStationInfoModel> observable = RetrofitClient.getService().getRatio(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestBusinessCenter(Observer<? super BusinessCenterModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // requestBusinessCenter calls getBusinessDetail and requestBusinessCenterSecond calls
        // getBusinessCenter. Both deliver BusinessCenterModel, so an observer built for one
        // accepts the other.
        Observable<BusinessCenterModel> observable = RetrofitClient.getService().getBusinessDetail(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * This calls getBusinessCenter and shares BusinessCenterModel with
     * requestBusinessCenter.
     */
    public static void requestBusinessCenterSecond(Observer<? super BusinessCenterModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<BusinessCenterModel> observable = RetrofitClient.getService().getBusinessCenter(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestLabelNetwork(Observer<? super LabelNetworkModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getLabelList feeds LabelNetworkModel; the label arrays sent by uploadBusRenZ and
        // saveBusinessCenter are plain String arrays chosen by the caller.
        Observable<LabelNetworkModel> observable = RetrofitClient.getService().getLabelList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * This method and the ones up to giveReward each call the service method of the same name,
     * and all return SuccessModel.
     */
    public static void withdrawToWx(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Each call subscribes once and sends one request. Nothing here remembers earlier calls,
        // so calling twice sends the request twice unless the screen prevents it.
        Observable<SuccessModel> observable = RetrofitClient.getService().withdrawToWx(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void bindWx(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().bindWx(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void unbindWx(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().unbindWx(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void confirmMsgCode(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().confirmMsgCode(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void initPlace(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // initPlace is another SuccessModel request whose only input is the caller's two maps.
        Observable<SuccessModel> observable = RetrofitClient.getService().initPlace(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void saveCertificateUserInfo(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().saveCertificateUserInfo(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void clickPay(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // clickPay, payIntegral, payExperience and payMoney are separate endpoints. Each answers
        // only with SuccessModel, so any amount or balance shown afterwards must come from a later
        // read such as requestWalletMoney.
        Observable<SuccessModel> observable = RetrofitClient.getService().clickPay(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void giveReward(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().giveReward(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestBasicHeader(Observer<? super BasicHeaderModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // saveMineHeader answers with BasicHeaderModel rather than SuccessModel, so its observer
        // is typed differently from saveMine's.
        Observable<BasicHeaderModel> observable = RetrofitClient.getService().saveMineHeader(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestResume(Observer<? super ResumeModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Resume data comes in two versions, getResumeList and getResumeListV2, each with its own
        // model; the detail requests below follow the same split.
        Observable<ResumeModel> observable = RetrofitClient.getService().getResumeList(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestResumeV2(Observer<? super ResumeV2Model> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<ResumeV2Model> observable = RetrofitClient.getService().getResumeListV2(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestResumeDetail(Observer<? super ResumeDetailModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getResumeDetail and getResumeDetailV2 are separate endpoints; contactResume,
        // markResumeImproper and confirmResume further down act on a resume and answer only with
        // SuccessModel.
        Observable<ResumeDetailModel> observable = RetrofitClient.getService().getResumeDetail(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestResumeDetailV2(Observer<? super ResumeDetailV2Model> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<ResumeDetailV2Model> observable = RetrofitClient.getService().getResumeDetailV2(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestRZhBusInfo(Observer<? super RZhBusInfoModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // getCertificate backs RZhBusInfoModel; the certificate writes, saveCertificate and
        // saveBusinessCertificate, answer with SuccessModel.
        Observable<RZhBusInfoModel> observable = RetrofitClient.getService().getCertificate(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * From here through confirmResume, each method sends one request answered by SuccessModel,
     * through the service method of the same name (removeSuccess also reaches leaveStaff).
     */
    public static void updatePopUp(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().updatePopUp(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void changeMobile(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().changeMobile(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void saveMine(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().saveMine(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void checkSetCode(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // checkSetCode and sendSetCode are separate requests, and this class keeps nothing between
        // them, so any value the check needs has to be put into params by the caller.
        Observable<SuccessModel> observable = RetrofitClient.getService().checkSetCode(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void deleteVideo(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().deleteVideo(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void removeSuccess(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().leaveStaff(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void saveManager(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().saveManager(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void markResumeImproper(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().markResumeImproper(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void setPassword(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().setPassword(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void editPayPassword(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().editPayPassword(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void sendMessage(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // sendMessage and confirmMsgCode are likewise independent calls with no shared state here.
        Observable<SuccessModel> observable = RetrofitClient.getService().sendMessage(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void changePassword(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().changePassword(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void sendSetCode(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().sendSetCode(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void turnOffJob(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().turnOffJob(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void deleteJob(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().deleteJob(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void certifyWalletUser(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().certifyWalletUser(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void leaveStaff(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // This builds the same endpoint as removeSuccess, with the same maps, so the two names
        // send identical requests; a change to one should be mirrored in the other to keep them
        // alike.
        Observable<SuccessModel> observable = RetrofitClient.getService().leaveStaff(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void payIntegral(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().payIntegral(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void saveBusinessCertificate(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().saveBusinessCertificate(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void saveCertificate(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().saveCertificate(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void submitFeedback(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().submitFeedback(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void contactResume(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().contactResume(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void updateAgentStatus(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().updateAgentStatus(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void payExperience(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().payExperience(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void payMoney(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().payMoney(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void saveJob(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().saveJob(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void uploadVideo(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().uploadVideo(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void confirmResume(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().confirmResume(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * The wrappers below are the names that screens call besides the ones above; each goes to the
     * service method of its endpoint.
     */
    public static void getMoney(Observer<? super MoneyModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Same request as requestMoney; both names produce getWalletIndex with MoneyModel.
        Observable<MoneyModel> observable = RetrofitClient.getService().getWalletIndex(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void getWalletList(Observer<? super WalletModel2> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<WalletModel2> observable = RetrofitClient.getService().getMoneyLog(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestWalletModel2(Observer<? super WalletModel2> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        Observable<WalletModel2> observable = RetrofitClient.getService().getMoneyLog(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void requestOptions(Observer<? super OptionModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Identical to requestOption.
        Observable<OptionModel> observable = RetrofitClient.getService().getJobOptions(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void addStaffByTel(Observer<? super SuccessModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // addStaffByTel answers with SuccessModel; the staff list has to be fetched again through
        // requestEmployee to see the change.
        Observable<SuccessModel> observable = RetrofitClient.getService().addStaffByTel(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    public static void uploadImage(Observer<? super ImgUploadModel> observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Identical to requestImgUpload; both reach uploadBase64Image with ImgUploadModel.
        Observable<ImgUploadModel> observable = RetrofitClient.getService().uploadBase64Image(headers, params);
        subscribeAndLog(observable, observer, headers, params, lifecycleProvider);
    }

    /**
     * Saves the shop detail (saveShopDetail); the arguments follow the service's field order.
     */
    public static void saveBusinessCenter(Observer<? super SuccessModel> observer, Map<String, Object> headers, String bid, String coverImgId, String title,
                                          String provinceCode, String cityCode, String countyCode, String address, String telephone, String illustrate,
                                          String[] labels, String[] imgIds, BaseView lifecycleProvider) {
        // The fields travel as single arguments instead of a params map, and labels and imgIds go
        // as arrays. uploadWithFilesFull further down builds the identical call.
        Observable<SuccessModel> observable = RetrofitClient.getService().saveShopDetail(headers, bid, coverImgId, title,
                provinceCode, cityCode, countyCode, address, telephone, illustrate, labels, imgIds);
        // With no params map, null is passed, so subscribeAndLog skips its second loop and logs
        // header keys only.
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

    /**
     * 在io线程请求、主线程回调并绑定生命周期后订阅，然后打印两组参数
     */
    public static void subscribeAndLog(Observable observable, Observer observer, Map<String, Object> headers, Map<String, Object> params, BaseView lifecycleProvider) {
        // Order matters. subscribeOn moves the subscription, and so the request, onto an IO
        // thread, and unsubscribeOn makes upstream disposal happen there as well. observeOn
        // switches delivery to the Android main thread so the observer can update views. compose
        // then applies the view's bindToLife transformer after that switch. The raw Observable and
        // Observer types mean the compiler does not check that the observer fits the element type;
        // the typed wrappers above provide that check.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLife())
                .subscribe(observer);
        // Logging starts only once subscribe has returned. Because the request runs on the IO
        // scheduler, these lines are written without waiting for the response.
        if (headers != null) {
            // Iteration follows the map's own entry order, for example insertion order for a
            // LinkedHashMap and no fixed order for a HashMap.
            Set set = headers.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // The raw Map.Entry cast accepts any entry. A null key is printed as "Key = null"
                // through string concatenation.
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                // Only each key is written to the debug log; values are not printed.
                Log.d("打印日志", "Key = " + mapEntry.getKey());
            }
        }
        // Params are printed under the same tag and in the same format as headers. The log does
        // not show which map an entry came from.
        if (params != null) {
            // An empty map writes nothing. With 2 header keys and 3 param keys one call writes 2 +
            // 3 = 5 lines, header keys first.
            Set set = params.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                Log.d("打印日志", "Key = " + mapEntry.getKey());
            }
        }
    }

    /**
     * The headers map is passed to subscribeAndLog with null for params.
     * Its entries are logged by the first loop, and the second loop is skipped.
     * Sends a report (addReport): vid, reason, describe and cover[] (base64 images).
     */
    public static void uploadWithFiles(Observer<? super SuccessModel> observer, Map<String, Object> headers, String vid, String reason, String describe, String[] covers, BaseView lifecycleProvider) {
        Observable<SuccessModel> observable = RetrofitClient.getService().addReport(headers, vid, reason, describe, covers);
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

    /**
     * The arguments are forwarded in the parameter order of addBusiness on the service:
     * full_title, title, paper_photo_img_id, province_code, city_code, county_code, address,
     * telephone, label[].
     */
    public static void uploadBusRenZ(Observer<? super BusRenZInfo> observer, Map<String, Object> headers, String fullTitle, String title, String paperPhotoImgId,
                                     String provinceCode, String cityCode, String countyCode, String address, String telephone, String[] labels, BaseView lifecycleProvider) {
        // Unlike the other uploads, the result here is typed BusRenZInfo rather than SuccessModel,
        // so the observer must accept that model.
        Observable<BusRenZInfo> observable = RetrofitClient.getService().addBusiness(headers, fullTitle, title, paperPhotoImgId, provinceCode, cityCode, countyCode, address, telephone, labels);
        // As with the other uploads, null is passed for params, so only the headers are logged.
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

    /**
     * The arguments are forwarded positionally to saveShopDetail (bid, cover_img_id, title,
     * province_code, city_code, county_code, address, telephone, illustrate, label[], img_ids[]),
     * so swapping same-typed String arguments compiles but sends the wrong fields.
     */
    public static void uploadWithFilesFull(Observer<? super SuccessModel> observer, Map<String, Object> headers, String bid, String coverImgId, String title,
                                           String provinceCode, String cityCode, String countyCode, String address, String telephone,
                                           String illustrate, String[] labels, String[] imgIds, BaseView lifecycleProvider) {
        // This builds the same saveShopDetail call as saveBusinessCenter, with the same argument
        // order; the two methods differ only in name.
        Observable<SuccessModel> observable = RetrofitClient.getService().saveShopDetail(headers, bid, coverImgId, title, provinceCode,
                cityCode, countyCode, address, telephone, illustrate, labels, imgIds);
        subscribeAndLog(observable, observer, headers, null, lifecycleProvider);
    }

}
