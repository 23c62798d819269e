/*
 * Declares the server calls the app makes: login and verification codes, shop profile and
 * certification, job posts, resumes, staff, messages, wallet, payment prepay, video and rewards. A
 * caller builds a header map and a field map, calls a method and subscribes. Retrofit then sends
 * each header-map entry as a request header and each field-map entry as a form field, posts to the
 * path resolved against the client's base URL, and converts the body into the declared model. A
 * null key or value in either map makes Retrofit throw instead of sending. Several paths are bound
 * by two methods, so the same reply can be read as different models.
 */
package com.ixrotra.bowl.business.api;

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

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Retrofit service definition: every call returns a cold Observable, so no request is sent until
 * the stream is subscribed to. Almost every endpoint takes the request headers as a map plus
 * form-encoded body fields, so the field names each server path expects live in the callers' maps,
 * not here.
 */
public interface BusinessApi {

    /**
     * 下载文件
     * fileName is a path relative to the base URL; encoded keeps its slashes as path separators.
     */
    @Streaming
    @GET("{fileName}")
    Observable<ResponseBody> downloadFile(@Path(value = "fileName", encoded = true) String fileName);

    /**
     * 初始化场所
     *
     * @param header
     * @return
     */
    @POST("api/biz/index/initplace")
    @FormUrlEncoded
    Observable<SuccessModel> initPlace(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 申请签约
     *
     * @param header
     * @return
     */
    @POST("api/biz/index/bizadd")
    @FormUrlEncoded
    Observable<BusRenZInfo> addBusiness(
            @HeaderMap Map<String, Object> header, @Field("full_title") String full_title, @Field("title") String title,
            @Field("paper_photo_img_id") String paper_photo_img_id, @Field("province_code") String province_code, @Field("city_code") String city_code,
            @Field("county_code") String county_code, @Field("address") String address, @Field("telephone") String telephone,
            @Field("label[]") String[] labels
    );

    /**
     * 商家中心
     *
     * @param header
     * @return
     */
    @POST("api/biz/index/detail")
    @FormUrlEncoded
    Observable<BusinessCenterModel> getBusinessDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 举报投诉
     *
     * @param header
     * @return
     */
    @POST("/api/report/add")
    @FormUrlEncoded
    Observable<SuccessModel> addReport(
            @HeaderMap Map<String, Object> header, @Field("vid") String vid, @Field("reason") String reason,
            @Field("describe") String describe, @Field("cover[]") String[] covers
    );

    /**
     * 保存店铺详情
     *
     * @param header
     * @return
     */
    @POST("api/biz/index/detailsave")
    @FormUrlEncoded
    Observable<SuccessModel> saveShopDetail(
            @HeaderMap Map<String, Object> header, @Field("bid") String bid,
            @Field("cover_img_id") String cover_img_id, @Field("title") String title,
            @Field("province_code") String province_code, @Field("city_code") String city_code,
            @Field("county_code") String county_code, @Field("address") String address,
            @Field("telephone") String telephone, @Field("illustrate") String illustrate,
            @Field("label[]") String[] labels, @Field("img_ids[]") String[] imgIds
    );

    /**
     * 发送验证码
     *
     * @param header
     * @return
     */
    @POST("api/set/sendcode")
    @FormUrlEncoded
    Observable<SuccessModel> sendSetCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 修改密码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/set/changepwd")
    @FormUrlEncoded
    Observable<SuccessModel> changePassword(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 修改手机号
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/set/changemobile")
    @FormUrlEncoded
    Observable<SuccessModel> changeMobile(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 验证验证码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/set/checkcode")
    @FormUrlEncoded
    Observable<SuccessModel> checkSetCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 版本
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/version/business")
    @FormUrlEncoded
    Observable<VersionModel> getBusinessVersion(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Same request shape as getBusinessVersion but on the personal path. Both replies are parsed
     * into VersionModel, so both must fit that one model's fields.
     */
    @POST("api/version/personal")
    @FormUrlEncoded
    Observable<VersionModel> getPersonalVersion(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 消息提醒
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/biz/news/index")
    @FormUrlEncoded
    Observable<MessageHintModel> getMessageHint(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 系统消息
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/biz/news/systemlist")
    @FormUrlEncoded
    Observable<SystemMessageModel> getSystemMessages(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    @POST("api/biz/news/joblist")
    @FormUrlEncoded
    Observable<JobMessageModel> getJobMessages(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Unlike the system and job lists above, this path names no category, and its reply is read as
     * MessageV2Model rather than either of their models.
     */
    @POST("api/biz/news/list")
    @FormUrlEncoded
    Observable<MessageV2Model> getMessageList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 反馈消息
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/userFeedback")
    @FormUrlEncoded
    Observable<SuccessModel> submitFeedback(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 检查是否绑定微信
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/checkbindwx")
    @FormUrlEncoded
    Observable<CheckWxModel> checkWxBind(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 微信登录
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/wxLogin")
    @FormUrlEncoded
    Observable<LoginModel> loginWithWx(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 解绑微信
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/unbindWx")
    @FormUrlEncoded
    Observable<SuccessModel> unbindWx(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 绑定微信
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/bindWx")
    @FormUrlEncoded
    Observable<SuccessModel> bindWx(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 忘记密码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/checkcode")
    @FormUrlEncoded
    Observable<ForgetPwdModel> checkCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 设置密码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/setPassword")
    @FormUrlEncoded
    Observable<SuccessModel> setPassword(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 获取腾讯签名
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/getsignature")
    @FormUrlEncoded
    Observable<TXsignatureModel> getTxSignature(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 邀请码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/invite_code")
    @FormUrlEncoded
    Observable<AddCodeModel> getInviteCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 邀请码验证
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/check_invite")
    @FormUrlEncoded
    Observable<AddCodeModel> checkInviteCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Reads the invite reply as InviteV2Model. getInviteCode and checkInviteCode instead both
     * parse AddCodeModel from their own paths.
     */
    @POST("api/common/invite")
    @FormUrlEncoded
    Observable<InviteV2Model> getInvite(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The reply is read only into SuccessModel. Each field-map value is posted in its string form,
     * so numbers and booleans go out as text.
     */
    @POST("api/common/popUpdate")
    @FormUrlEncoded
    Observable<SuccessModel> updatePopUp(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This certificate path sits under api/common. It is separate from the business and biz/index
     * certificatesave paths and from certifyWalletUser, so editing one binding leaves the others
     * unchanged.
     */
    @POST("api/common/certificateuserinfo")
    @FormUrlEncoded
    Observable<SuccessModel> saveCertificateUserInfo(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 头像
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/business/minesave")
    @FormUrlEncoded
    Observable<BasicHeaderModel> saveMineHeader(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 发送短信
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/sendMsg")
    @FormUrlEncoded
    Observable<SuccessModel> sendMessage(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 验证短信验证码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/msgCodeConfirm")
    @FormUrlEncoded
    Observable<SuccessModel> confirmMsgCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 绑定手机号
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/bindMobile")
    @FormUrlEncoded
    Observable<LoginModel> bindMobile(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 上传图片
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/common/base64imgupload")
    @FormUrlEncoded
    Observable<ImgUploadModel> uploadBase64Image(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 店铺资料
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/biz/index/mine")
    @FormUrlEncoded
    Observable<UserInfoModel> getMineInfo(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 员工列表
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/business/stafflist")
    @FormUrlEncoded
    Observable<EmployeeModel> getStaffList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 获取意向复选框
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/business/jobOptions")
    @FormUrlEncoded
    Observable<OptionModel> getJobOptions(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 离职选择
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/business/staffleave")
    @FormUrlEncoded
    Observable<SuccessModel> leaveStaff(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    @POST("api/business/staffdetail")
    @FormUrlEncoded
    Observable<EmployeeDetailModel> getStaffDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * 提交认证信息
     *
     * @param header
     * @param map
     * @return
     */
    @POST("api/business/certificatesave")
    @FormUrlEncoded
    Observable<SuccessModel> saveBusinessCertificate(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The job list comes from api/business and is parsed as StationListModel. getJobTitles on the
     * next path uses its own StationTitleListModel.
     */
    @POST("api/business/joblist")
    @FormUrlEncoded
    Observable<StationListModel> getJobList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Job titles have their own path and model, separate from the full job list, so a change to
     * one reply does not touch the other's parsing.
     */
    @POST("api/business/jobtitles")
    @FormUrlEncoded
    Observable<StationTitleListModel> getJobTitles(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Creating a job returns StationAddModel, the same type saveJobDetail uses, rather than the
     * plain SuccessModel most write calls return.
     */
    @POST("api/business/jobadd")
    @FormUrlEncoded
    Observable<StationAddModel> addJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This posts to the same jobsave path as saveJob. The requests are identical for the same
     * maps; only the parsed type differs, StationAddModel here and SuccessModel there.
     */
    @POST("api/business/jobsave")
    @FormUrlEncoded
    Observable<StationAddModel> saveJobDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The jobview path is bound twice. This method reads the reply as StationDetailModel, while
     * getJobViewV2 reads it as StationDetailV2Model, so pick the one whose model the screen
     * consumes.
     */
    @POST("api/business/jobview")
    @FormUrlEncoded
    Observable<StationDetailModel> getJobView(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This is the second binding of jobview. The same field map produces the same POST as
     * getJobView; only the conversion target changes.
     */
    @POST("api/business/jobview")
    @FormUrlEncoded
    Observable<StationDetailV2Model> getJobViewV2(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This shares jobsave with saveJobDetail. Use it when the caller needs nothing beyond what
     * SuccessModel parses from the reply.
     */
    @POST("api/business/jobsave")
    @FormUrlEncoded
    Observable<SuccessModel> saveJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Like every method here, subscribing twice issues two POSTs, so a retry operator placed on
     * this stream sends the delete again.
     */
    @POST("api/business/jobdel")
    @FormUrlEncoded
    Observable<SuccessModel> deleteJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The joboff path is separate from jobdel, so turning a job off and deleting it are distinct
     * server calls with the same SuccessModel reply.
     */
    @POST("api/business/joboff")
    @FormUrlEncoded
    Observable<SuccessModel> turnOffJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This reply is parsed into the same BusinessCenterModel that getBusinessDetail uses for
     * api/biz/index/detail, so both server replies must fit that model.
     */
    @POST("api/business/center")
    @FormUrlEncoded
    Observable<BusinessCenterModel> getBusinessCenter(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Despite the method name, the result is a BusStationInfoModel, so callers read the value out
     * of that model rather than receiving a bare number.
     */
    @POST("api/business/getRatio")
    @FormUrlEncoded
    Observable<BusStationInfoModel> getRatio(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The api/business/certificate reply is read as RZhBusInfoModel. The biz/index certificateinfo
     * path further down returns RenzhInfoModel instead.
     */
    @POST("api/business/certificate")
    @FormUrlEncoded
    Observable<RZhBusInfoModel> getCertificate(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This call yields only SuccessModel. The payment data a client needs comes from getWxPrepay
     * or getAliPrepay, which return WxPayModel and AliPayModel.
     */
    @POST("api/business/clickPay")
    @FormUrlEncoded
    Observable<SuccessModel> clickPay(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The label list is fetched here, while addBusiness and saveShopDetail send chosen labels back
     * as repeated label[] fields.
     */
    @POST("api/business/labellist")
    @FormUrlEncoded
    Observable<LabelNetworkModel> getLabelList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This binds the same minesave path as saveMineHeader. The request is the same for the same
     * maps, but this version parses only SuccessModel, while that one parses BasicHeaderModel.
     */
    @POST("api/business/minesave")
    @FormUrlEncoded
    Observable<SuccessModel> saveMine(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This is the biz/index certificatesave path, separate from api/business/certificatesave bound
     * by saveBusinessCertificate. Both reply with SuccessModel.
     */
    @POST("api/biz/index/certificatesave")
    @FormUrlEncoded
    Observable<SuccessModel> saveCertificate(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The agent list is parsed into AgentModel. Any paging or filter values can only travel in the
     * field map.
     */
    @POST("api/business/agentList")
    @FormUrlEncoded
    Observable<AgentModel> getAgentList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Staff recommendations are read as EmployeeRecommendModel, a different model from both staff
     * list and staff detail replies.
     */
    @POST("api/business/staffRecommend")
    @FormUrlEncoded
    Observable<EmployeeRecommendModel> getStaffRecommend(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The resume list path is bound twice. This method parses ResumeModel, while getResumeListV2
     * parses ResumeV2Model from the same request.
     */
    @POST("api/biz/resume/ls")
    @FormUrlEncoded
    Observable<ResumeModel> getResumeList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This is the second binding of resume/ls. Identical maps give an identical POST to
     * getResumeList, and only the result model differs.
     */
    @POST("api/biz/resume/ls")
    @FormUrlEncoded
    Observable<ResumeV2Model> getResumeListV2(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This is the one endpoint here under the api/agent prefix. Its reply is parsed as
     * NearbyBizModel.
     */
    @POST("api/agent/nearbyBiz")
    @FormUrlEncoded
    Observable<NearbyBizModel> getNearbyBiz(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The resume detail path is bound twice. This one returns ResumeDetailModel, and
     * getResumeDetailV2 returns ResumeDetailV2Model for the same request.
     */
    @POST("api/biz/resume/info")
    @FormUrlEncoded
    Observable<ResumeDetailModel> getResumeDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This is the second binding of resume/info, differing from getResumeDetail only in the model
     * the reply is converted into.
     */
    @POST("api/biz/resume/info")
    @FormUrlEncoded
    Observable<ResumeDetailV2Model> getResumeDetailV2(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Contact, confirm and improper are three separate resume actions, each reporting only
     * SuccessModel. The resume being acted on must be named in the field map.
     */
    @POST("api/biz/resume/contact")
    @FormUrlEncoded
    Observable<SuccessModel> contactResume(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Confirming a resume is a write, so repeated subscriptions repeat the confirm request on the
     * server.
     */
    @POST("api/biz/resume/confirm")
    @FormUrlEncoded
    Observable<SuccessModel> confirmResume(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Marking a resume improper is its own path, distinct from confirm; both return SuccessModel.
     */
    @POST("api/biz/resume/improper")
    @FormUrlEncoded
    Observable<SuccessModel> markResumeImproper(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The wallet overview is parsed as MoneyModel. The balance from api/myWallet/accountBalance
     * uses WalletMoneyModel instead.
     */
    @POST("api/biz/wallet/index")
    @FormUrlEncoded
    Observable<MoneyModel> getWalletIndex(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Paying by money, experience and integral are three paths with the same SuccessModel reply.
     * Re-subscribing re-posts the payment.
     */
    @POST("api/biz/pay/money")
    @FormUrlEncoded
    Observable<SuccessModel> payMoney(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Experience payment is a separate path from the money and integral payments, so the chosen
     * method decides the request path.
     */
    @POST("api/biz/pay/experience")
    @FormUrlEncoded
    Observable<SuccessModel> payExperience(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Integral payment has its own path, while the integral history and details below are read
     * through getIntegralLog and getIntegralDetail.
     */
    @POST("api/biz/pay/integral")
    @FormUrlEncoded
    Observable<SuccessModel> payIntegral(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Vouchers for a payment are read as DjqSelectModel, while the wallet voucher list at
     * api/biz/wallet/vouchers parses DjqModel.
     */
    @POST("api/biz/pay/vouchers")
    @FormUrlEncoded
    Observable<DjqSelectModel> getPayVouchers(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The wallet voucher list is a different path and model from getPayVouchers, so the two lists
     * are parsed separately.
     */
    @POST("api/biz/wallet/vouchers")
    @FormUrlEncoded
    Observable<DjqModel> getWalletVouchers(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The integral log is parsed as FanpiaoListModel, and a single integral entry comes from
     * getIntegralDetail as WalletDetailFpModel2.
     */
    @POST("api/biz/wallet/integrallog")
    @FormUrlEncoded
    Observable<FanpiaoListModel> getIntegralLog(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The money log is parsed as WalletModel2, and single entries come from getWalletMoneyDetail
     * as WalletDetailModel2.
     */
    @POST("api/biz/wallet/moneylog")
    @FormUrlEncoded
    Observable<WalletModel2> getMoneyLog(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Integral details come from the camel-case integralDetail path under api/biz/wallet, and the
     * reply is read as WalletDetailFpModel2.
     */
    @POST("api/biz/wallet/integralDetail")
    @FormUrlEncoded
    Observable<WalletDetailFpModel2> getIntegralDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * URL paths are case-sensitive, so api/biz/wallet/moneydetail here and
     * api/myWallet/moneyDetail in getMoneyDetail are different endpoints with different models.
     */
    @POST("api/biz/wallet/moneydetail")
    @FormUrlEncoded
    Observable<WalletDetailModel2> getWalletMoneyDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This withdrawal path reports only SuccessModel. Any amount or account must be placed in the
     * field map, and a resubscription posts the withdrawal again.
     */
    @POST("api/biz/wallet/withdrawwx")
    @FormUrlEncoded
    Observable<SuccessModel> withdrawToWx(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Saving the manager uses managersave, and reading it back uses the manager path through
     * getLeaderManager, parsed as LeaderManagerModel.
     */
    @POST("api/biz/index/managersave")
    @FormUrlEncoded
    Observable<SuccessModel> saveManager(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The manager data is read as LeaderManagerModel from the biz/index manager path that
     * saveManager writes through its sibling path.
     */
    @POST("api/biz/index/manager")
    @FormUrlEncoded
    Observable<LeaderManagerModel> getLeaderManager(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The auth check yields only SuccessModel, so its outcome is whatever that model carries.
     */
    @POST("api/biz/index/authcheck")
    @FormUrlEncoded
    Observable<SuccessModel> checkAuth(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Certificate info under biz/index is parsed as RenzhInfoModel, separate from getCertificate's
     * RZhBusInfoModel on the api/business path.
     */
    @POST("api/biz/index/certificateinfo")
    @FormUrlEncoded
    Observable<RenzhInfoModel> getCertificateInfo(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * This is the myWallet money detail, parsed as WalletDetailModel. It is distinct from
     * getWalletMoneyDetail on the lower-case biz/wallet path.
     */
    @POST("api/myWallet/moneyDetail")
    @FormUrlEncoded
    Observable<WalletDetailModel> getMoneyDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The account balance is read as WalletMoneyModel, separate from the MoneyModel returned by
     * getWalletIndex.
     */
    @POST("api/myWallet/accountBalance")
    @FormUrlEncoded
    Observable<WalletMoneyModel> getAccountBalance(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Wallet user certification has its own myWallet path, distinct from the certificate user info
     * posted by saveCertificateUserInfo under api/common.
     */
    @POST("api/myWallet/certificateUser")
    @FormUrlEncoded
    Observable<SuccessModel> certifyWalletUser(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The pay password is edited through myWallet, apart from the login password calls
     * changePassword and setPassword, which use other paths.
     */
    @POST("api/myWallet/editPayPassword")
    @FormUrlEncoded
    Observable<SuccessModel> editPayPassword(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The staff client check returns CheckAddEmpModel. addStaffByTel is the separate call that
     * actually posts the addition.
     */
    @POST("api/biz/staff/checkclient")
    @FormUrlEncoded
    Observable<CheckAddEmpModel> checkClientStaff(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Adding staff by telephone reports only SuccessModel, so any staff data must be fetched again
     * through the staff list calls.
     */
    @POST("api/biz/staff/addbytel")
    @FormUrlEncoded
    Observable<SuccessModel> addStaffByTel(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Video deletion is a write, and every subscription sends it again. The video must be named in
     * the field map.
     */
    @POST("api/biz/video/videodel")
    @FormUrlEncoded
    Observable<SuccessModel> deleteVideo(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The video list is parsed as VideoBusListModel from api/biz/video/ls, alongside the upload
     * and delete paths under the same prefix.
     */
    @POST("api/biz/video/ls")
    @FormUrlEncoded
    Observable<VideoBusListModel> getVideoList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The path is spelled updateAgentStaus and must stay that way to match the server route.
     */
    @POST("api/biz/index/updateAgentStaus")
    @FormUrlEncoded
    Observable<SuccessModel> updateAgentStatus(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * SMS login, password login, WeChat login and bindMobile all parse LoginModel, so callers can
     * handle any of these replies the same way.
     */
    @POST("api/biz/index/smslogin")
    @FormUrlEncoded
    Observable<LoginModel> loginWithSms(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Password login uses biz/index/login, a different path from smslogin; the credentials travel
     * as form fields in the field map.
     */
    @POST("api/biz/index/login")
    @FormUrlEncoded
    Observable<LoginModel> loginWithPassword(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The WeChat and Alipay prepay paths share the jobprepayget name under different prefixes and
     * return WxPayModel and AliPayModel.
     */
    @POST("api/wxpay/jobprepayget")
    @FormUrlEncoded
    Observable<WxPayModel> getWxPrepay(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Alipay prepay is the counterpart of getWxPrepay. The caller picks the provider by which
     * method it calls, since the field maps can be the same.
     */
    @POST("api/alipay/jobprepayget")
    @FormUrlEncoded
    Observable<AliPayModel> getAliPrepay(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Annotation order has no effect in Retrofit. Being form-encoded rather than multipart, every
     * map value is posted as a text field.
     */
    @FormUrlEncoded
    @POST("api/biz/video/upload")
    Observable<SuccessModel> uploadVideo(@HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> map);

    /**
     * The reward list is parsed as RewardListModel from api/reward, the prefix giveReward also
     * uses.
     */
    @FormUrlEncoded
    @POST("api/reward/rewardList")
    Observable<RewardListModel> getRewardList(@HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> map);

    /**
     * Giving a reward is a write returning SuccessModel, so a retried or twice-subscribed stream
     * posts the reward twice.
     */
    @FormUrlEncoded
    @POST("api/reward/giveReward")
    Observable<SuccessModel> giveReward(@HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> map);
}
