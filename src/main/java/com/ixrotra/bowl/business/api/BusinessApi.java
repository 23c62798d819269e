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

import f.a.b0;

import h.f0;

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
 * Retrofit service definition: every call returns a cold b0 stream, so no request is sent until
 * the stream is subscribed to. Almost every endpoint takes the request headers as a map plus
 * form-encoded body fields, so the field names each server path expects live in the callers' maps,
 * not here.
 */
public interface BusinessApi {

    /**
     * 下载文件
     */
    @Streaming
    @GET("{fileName}")
    b0<f0> downloadFile(@Path("fileName") String fileName);

    /**
     * 初始化场所
     *
     * @param header
     * @return
     */
    @POST("api/biz/index/initplace")
    @FormUrlEncoded
    b0<SuccessModel> initPlace(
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
    b0<BusRenZInfo> addBusiness(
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
    b0<BusinessCenterModel> getBusinessDetail(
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
    b0<SuccessModel> addReport(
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
    b0<SuccessModel> saveShopDetail(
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
    b0<SuccessModel> sendSetCode(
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
    b0<SuccessModel> changePassword(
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
    b0<SuccessModel> changeMobile(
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
    b0<SuccessModel> checkSetCode(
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
    b0<VersionModel> getBusinessVersion(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Personal-side counterpart of getBusinessVersion. It parses into the same VersionModel but
     * asks api/version/personal.
     */
    @POST("api/version/personal")
    @FormUrlEncoded
    b0<VersionModel> getPersonalVersion(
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
    b0<MessageHintModel> getMessageHint(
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
    b0<SystemMessageModel> getSystemMessages(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Job message list, parsed into JobMessageModel. It takes the same header and field maps as
     * the other news endpoints.
     */
    @POST("api/biz/news/joblist")
    @FormUrlEncoded
    b0<JobMessageModel> getJobMessages(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * General message list under api/biz/news, parsed into MessageV2Model. The header and field
     * maps are passed unchanged.
     */
    @POST("api/biz/news/list")
    @FormUrlEncoded
    b0<MessageV2Model> getMessageList(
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
    b0<SuccessModel> submitFeedback(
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
    b0<CheckWxModel> checkWxBind(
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
    b0<LoginModel> loginWithWx(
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
    b0<SuccessModel> unbindWx(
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
    b0<SuccessModel> bindWx(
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
    b0<ForgetPwdModel> checkCode(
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
    b0<SuccessModel> setPassword(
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
    b0<TXsignatureModel> getTxSignature(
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
    b0<AddCodeModel> getInviteCode(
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
    b0<AddCodeModel> checkInviteCode(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Invitation data, parsed into InviteV2Model. This differs from getInviteCode and
     * checkInviteCode, which both return AddCodeModel.
     */
    @POST("api/common/invite")
    @FormUrlEncoded
    b0<InviteV2Model> getInvite(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Sends the pop-up update through the field map; only success or failure comes back.
     */
    @POST("api/common/popUpdate")
    @FormUrlEncoded
    b0<SuccessModel> updatePopUp(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Posts certification user info from the field map and returns only a SuccessModel.
     */
    @POST("api/common/certificateuserinfo")
    @FormUrlEncoded
    b0<SuccessModel> saveCertificateUserInfo(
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
    b0<BasicHeaderModel> saveMineHeader(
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
    b0<SuccessModel> sendMessage(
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
    b0<SuccessModel> confirmMsgCode(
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
    b0<LoginModel> bindMobile(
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
    b0<ImgUploadModel> uploadBase64Image(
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
    b0<UserInfoModel> getMineInfo(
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
    b0<EmployeeModel> getStaffList(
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
    b0<OptionModel> getJobOptions(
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
    b0<SuccessModel> leaveStaff(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Fetches one staff member's detail. The identifying fields come from the caller's map.
     */
    @POST("api/business/staffdetail")
    @FormUrlEncoded
    b0<EmployeeDetailModel> getStaffDetail(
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
    b0<SuccessModel> saveBusinessCertificate(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Job list for the business, parsed into StationListModel.
     */
    @POST("api/business/joblist")
    @FormUrlEncoded
    b0<StationListModel> getJobList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Job title list, parsed into StationTitleListModel. The fields needed to pick or filter
     * titles come from the map.
     */
    @POST("api/business/jobtitles")
    @FormUrlEncoded
    b0<StationTitleListModel> getJobTitles(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Creates a job and returns StationAddModel, the same model saveJobDetail returns.
     */
    @POST("api/business/jobadd")
    @FormUrlEncoded
    b0<StationAddModel> addJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Posts to the same path as saveJob but reads the reply as StationAddModel. Choose whichever
     * model matches the fields the caller needs after saving.
     */
    @POST("api/business/jobsave")
    @FormUrlEncoded
    b0<StationAddModel> saveJobDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Parses api/business/jobview into StationDetailModel. getJobViewV2 hits the identical path
     * with StationDetailV2Model, so changing the path here without changing it there splits the
     * two.
     */
    @POST("api/business/jobview")
    @FormUrlEncoded
    b0<StationDetailModel> getJobView(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Same path as getJobView. Only the model the response is parsed into differs, so both methods
     * receive the same body and must stay pointed at the same server path.
     */
    @POST("api/business/jobview")
    @FormUrlEncoded
    b0<StationDetailV2Model> getJobViewV2(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Shares api/business/jobsave with saveJobDetail. This variant reads the reply only as
     * SuccessModel, while saveJobDetail parses the same reply as StationAddModel.
     */
    @POST("api/business/jobsave")
    @FormUrlEncoded
    b0<SuccessModel> saveJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Deletes a job; only success is reported back.
     */
    @POST("api/business/jobdel")
    @FormUrlEncoded
    b0<SuccessModel> deleteJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Takes a job offline through api/business/joboff; only success is reported back.
     */
    @POST("api/business/joboff")
    @FormUrlEncoded
    b0<SuccessModel> turnOffJob(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Reads api/business/center into BusinessCenterModel. getBusinessDetail fills the same model
     * from api/biz/index/detail, a different path.
     */
    @POST("api/business/center")
    @FormUrlEncoded
    b0<BusinessCenterModel> getBusinessCenter(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Ratio data under api/business/getRatio, parsed into BusStationInfoModel.
     */
    @POST("api/business/getRatio")
    @FormUrlEncoded
    b0<BusStationInfoModel> getRatio(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Certification data from api/business/certificate, parsed into RZhBusInfoModel.
     */
    @POST("api/business/certificate")
    @FormUrlEncoded
    b0<RZhBusInfoModel> getCertificate(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Posts to api/business/clickPay and reads only success. This is separate from the wxpay and
     * alipay prepay calls.
     */
    @POST("api/business/clickPay")
    @FormUrlEncoded
    b0<SuccessModel> clickPay(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Label list, parsed into LabelNetworkModel.
     */
    @POST("api/business/labellist")
    @FormUrlEncoded
    b0<LabelNetworkModel> getLabelList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Same path as saveMineHeader, which parses the reply as BasicHeaderModel. This one only
     * checks success, so both must be updated together if the path changes.
     */
    @POST("api/business/minesave")
    @FormUrlEncoded
    b0<SuccessModel> saveMine(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Posts to api/biz/index/certificatesave. saveBusinessCertificate posts to
     * api/business/certificatesave, a different path, so pick the method by the path the server
     * expects rather than by name.
     */
    @POST("api/biz/index/certificatesave")
    @FormUrlEncoded
    b0<SuccessModel> saveCertificate(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Agent list, parsed into AgentModel.
     */
    @POST("api/business/agentList")
    @FormUrlEncoded
    b0<AgentModel> getAgentList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Staff recommendations, parsed into EmployeeRecommendModel.
     */
    @POST("api/business/staffRecommend")
    @FormUrlEncoded
    b0<EmployeeRecommendModel> getStaffRecommend(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Resume list, parsed into ResumeModel. getResumeListV2 reads the same path.
     */
    @POST("api/biz/resume/ls")
    @FormUrlEncoded
    b0<ResumeModel> getResumeList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Same endpoint as getResumeList. The reply is parsed into ResumeV2Model instead of
     * ResumeModel; the request is identical.
     */
    @POST("api/biz/resume/ls")
    @FormUrlEncoded
    b0<ResumeV2Model> getResumeListV2(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Sits under api/agent, not api/biz or api/business. It is parsed into NearbyBizModel.
     */
    @POST("api/agent/nearbyBiz")
    @FormUrlEncoded
    b0<NearbyBizModel> getNearbyBiz(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Resume detail, parsed into ResumeDetailModel. getResumeDetailV2 shares the path.
     */
    @POST("api/biz/resume/info")
    @FormUrlEncoded
    b0<ResumeDetailModel> getResumeDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Same endpoint as getResumeDetail, parsed into ResumeDetailV2Model. Keep both paths in step
     * if the server path moves.
     */
    @POST("api/biz/resume/info")
    @FormUrlEncoded
    b0<ResumeDetailV2Model> getResumeDetailV2(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Resume actions: contact, confirm and improper each post the caller's map and return only
     * success.
     */
    @POST("api/biz/resume/contact")
    @FormUrlEncoded
    b0<SuccessModel> contactResume(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Confirm action on a resume; only success is reported back.
     */
    @POST("api/biz/resume/confirm")
    @FormUrlEncoded
    b0<SuccessModel> confirmResume(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Marks a resume through api/biz/resume/improper; only success is reported back.
     */
    @POST("api/biz/resume/improper")
    @FormUrlEncoded
    b0<SuccessModel> markResumeImproper(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Wallet summary, parsed into MoneyModel.
     */
    @POST("api/biz/wallet/index")
    @FormUrlEncoded
    b0<MoneyModel> getWalletIndex(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The pay endpoints money, experience and integral share one shape: the map in, success out.
     */
    @POST("api/biz/pay/money")
    @FormUrlEncoded
    b0<SuccessModel> payMoney(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Pay by experience; same shape as payMoney.
     */
    @POST("api/biz/pay/experience")
    @FormUrlEncoded
    b0<SuccessModel> payExperience(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Pay by integral; same shape as payMoney.
     */
    @POST("api/biz/pay/integral")
    @FormUrlEncoded
    b0<SuccessModel> payIntegral(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Vouchers available at payment time, parsed into DjqSelectModel. The wallet's own voucher
     * list uses DjqModel.
     */
    @POST("api/biz/pay/vouchers")
    @FormUrlEncoded
    b0<DjqSelectModel> getPayVouchers(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Wallet voucher list, parsed into DjqModel. This differs from getPayVouchers.
     */
    @POST("api/biz/wallet/vouchers")
    @FormUrlEncoded
    b0<DjqModel> getWalletVouchers(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Integral log, parsed into FanpiaoListModel.
     */
    @POST("api/biz/wallet/integrallog")
    @FormUrlEncoded
    b0<FanpiaoListModel> getIntegralLog(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Money log, parsed into WalletModel2.
     */
    @POST("api/biz/wallet/moneylog")
    @FormUrlEncoded
    b0<WalletModel2> getMoneyLog(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Integral detail, parsed into WalletDetailFpModel2. The path segment is camel-cased, unlike
     * moneydetail.
     */
    @POST("api/biz/wallet/integralDetail")
    @FormUrlEncoded
    b0<WalletDetailFpModel2> getIntegralDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Money detail under api/biz/wallet. getMoneyDetail reads api/myWallet/moneyDetail into
     * WalletDetailModel, a different path and model.
     */
    @POST("api/biz/wallet/moneydetail")
    @FormUrlEncoded
    b0<WalletDetailModel2> getWalletMoneyDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Withdraw to WeChat; only success is returned.
     */
    @POST("api/biz/wallet/withdrawwx")
    @FormUrlEncoded
    b0<SuccessModel> withdrawToWx(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Saves manager data. getLeaderManager reads it back from api/biz/index/manager.
     */
    @POST("api/biz/index/managersave")
    @FormUrlEncoded
    b0<SuccessModel> saveManager(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Manager data, parsed into LeaderManagerModel.
     */
    @POST("api/biz/index/manager")
    @FormUrlEncoded
    b0<LeaderManagerModel> getLeaderManager(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Auth check; the reply is only a SuccessModel.
     */
    @POST("api/biz/index/authcheck")
    @FormUrlEncoded
    b0<SuccessModel> checkAuth(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Certification info, parsed into RenzhInfoModel.
     */
    @POST("api/biz/index/certificateinfo")
    @FormUrlEncoded
    b0<RenzhInfoModel> getCertificateInfo(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The api/myWallet group: detail, balance, user certification and pay password.
     */
    @POST("api/myWallet/moneyDetail")
    @FormUrlEncoded
    b0<WalletDetailModel> getMoneyDetail(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Account balance, parsed into WalletMoneyModel.
     */
    @POST("api/myWallet/accountBalance")
    @FormUrlEncoded
    b0<WalletMoneyModel> getAccountBalance(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Wallet user certification; only success is returned.
     */
    @POST("api/myWallet/certificateUser")
    @FormUrlEncoded
    b0<SuccessModel> certifyWalletUser(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Pay password change; only success is returned.
     */
    @POST("api/myWallet/editPayPassword")
    @FormUrlEncoded
    b0<SuccessModel> editPayPassword(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Checks a client before adding staff, parsed into CheckAddEmpModel.
     */
    @POST("api/biz/staff/checkclient")
    @FormUrlEncoded
    b0<CheckAddEmpModel> checkClientStaff(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Adds staff by telephone; only success is returned.
     */
    @POST("api/biz/staff/addbytel")
    @FormUrlEncoded
    b0<SuccessModel> addStaffByTel(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Deletes a video; only success is returned.
     */
    @POST("api/biz/video/videodel")
    @FormUrlEncoded
    b0<SuccessModel> deleteVideo(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Video list, parsed into VideoBusListModel.
     */
    @POST("api/biz/video/ls")
    @FormUrlEncoded
    b0<VideoBusListModel> getVideoList(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * The path spells "Staus" as written. It must match the server exactly, so it must not be
     * corrected here alone.
     */
    @POST("api/biz/index/updateAgentStaus")
    @FormUrlEncoded
    b0<SuccessModel> updateAgentStatus(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * SMS login; it returns the same LoginModel as password and WeChat login.
     */
    @POST("api/biz/index/smslogin")
    @FormUrlEncoded
    b0<LoginModel> loginWithSms(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Password login, returning LoginModel.
     */
    @POST("api/biz/index/login")
    @FormUrlEncoded
    b0<LoginModel> loginWithPassword(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * WeChat prepay data for payment, parsed into WxPayModel.
     */
    @POST("api/wxpay/jobprepayget")
    @FormUrlEncoded
    b0<WxPayModel> getWxPrepay(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Alipay prepay data, parsed into AliPayModel. The path mirrors the wxpay one.
     */
    @POST("api/alipay/jobprepayget")
    @FormUrlEncoded
    b0<AliPayModel> getAliPrepay(
            @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> map
    );

    /**
     * Posts to api/biz/video/upload with form fields only, not multipart, so whatever the upload
     * sends has to fit in the field map.
     */
    @FormUrlEncoded
    @POST("api/biz/video/upload")
    b0<SuccessModel> uploadVideo(@HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> map);

    /**
     * Reward list, parsed into RewardListModel.
     */
    @FormUrlEncoded
    @POST("api/reward/rewardList")
    b0<RewardListModel> getRewardList(@HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> map);

    /**
     * Gives a reward; only success is returned.
     */
    @FormUrlEncoded
    @POST("api/reward/giveReward")
    b0<SuccessModel> giveReward(@HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> map);
}
