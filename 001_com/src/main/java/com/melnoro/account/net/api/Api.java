/*
 * Declares the Retrofit HTTP endpoints, whose relative paths are resolved against the Retrofit
 * base URL, plus one form post to an absolute URL. Most methods return LiveData<ApiResponse<...>>,
 * which LiveDataCallAdapterFactory adapts. A few return Call, for callers that run the request
 * themselves. When NetConverterFactory is registered, it encodes request bodies and unwraps
 * responses, so each declared result type names the envelope's data part. NullEntity marks
 * endpoints whose success carries no data.
 */
package com.melnoro.account.net.api;

import androidx.lifecycle.LiveData;

import com.melnoro.account.data.entity.dto.ActivationCodeEntity;
import com.melnoro.account.data.entity.dto.AgreementEntity;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.data.entity.dto.MemberPaymentAttemptEntity;
import com.melnoro.account.data.entity.dto.MemberPaymentDTO;
import com.melnoro.account.data.entity.dto.OrderInfoEntity;
import com.melnoro.account.data.entity.dto.PayParamEntity;
import com.melnoro.account.data.entity.dto.SmsEntity;
import com.melnoro.account.data.entity.dto.SvgIconResult;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.dto.UserEntityDto;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;
import com.melnoro.account.data.entity.vo.ProjectEntity;
import com.melnoro.account.domain.request.dto.ActivationDTO;
import com.melnoro.account.domain.request.dto.AutoRegulaRuleListUpdateDTO;
import com.melnoro.account.domain.request.dto.BindPhoneDTO;
import com.melnoro.account.domain.request.dto.BindQqDTO;
import com.melnoro.account.domain.request.dto.BindWeChatDTO;
import com.melnoro.account.domain.request.dto.CheckSmsDTO;
import com.melnoro.account.domain.request.dto.CoverPictureDTO;
import com.melnoro.account.domain.request.dto.DavWebConfigDTO;
import com.melnoro.account.domain.request.dto.DeleteIdsDTO;
import com.melnoro.account.domain.request.dto.EditNickNameDTO;
import com.melnoro.account.domain.request.dto.EmailDTO;
import com.melnoro.account.domain.request.dto.ExchangeDTO;
import com.melnoro.account.domain.request.dto.FeedbackInfoDTO;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.domain.request.dto.OrderInfoDTO;
import com.melnoro.account.domain.request.dto.PrepayDTO;
import com.melnoro.account.domain.request.dto.ResetPasswordDTO;
import com.melnoro.account.domain.request.dto.SmsDTO;
import com.melnoro.account.domain.request.dto.SvgIconDTO;
import com.melnoro.account.domain.request.dto.UnBindPhoneDTO;
import com.melnoro.account.domain.request.dto.UnBindQqDTO;
import com.melnoro.account.domain.request.dto.UnBindWeChatDTO;
import com.melnoro.account.domain.request.dto.UpdatePasswordDTO;
import com.melnoro.account.domain.request.dto.UpdateUserAvatarDTO;
import com.melnoro.account.domain.request.dto.VersionCheckDTO;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.NullEntity;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {
    /**
     * Takes the same ExchangeDTO as the point exchange below, but posts to a separate
     * activation-code path.
     */
    @POST("/api/v1/user/point/activationCode/exchange")
    LiveData<ApiResponse<NullEntity>> activationCodeExchange(@Body ExchangeDTO exchangeDTO);

    @POST("/api/v1/backup-info")
    LiveData<ApiResponse<Integer>> addBackupInfo(@Body BackupInfoEntity backupInfoEntity);

    @POST("/api/v1/cover-picture")
    LiveData<ApiResponse<Integer>> addCoverPicture(@Body CoverPictureDTO coverPictureDTO);

    /**
     * Returns a plain Call rather than LiveData. LiveDataCallAdapterFactory returns null for Call,
     * so Retrofit's default handling applies.
     */
    @POST("/api/v1/feedback-info")
    Call<ApiResponse<Integer>> addFeedbackInfo(@Body FeedbackInfoDTO feedbackInfoDTO);

    @POST("/api/v1/order-info/add")
    LiveData<ApiResponse<OrderInfoEntity>> addOrder(@Body OrderInfoDTO orderInfoDTO);

    @POST("/api/v1/ali-pay")
    LiveData<ApiResponse<String>> aliPrepay(@Body PrepayDTO prepayDTO);

    @PUT("/api/v1/user/phone/bind")
    LiveData<ApiResponse<NullEntity>> bindPhone(@Body BindPhoneDTO bindPhoneDTO);

    @PUT("/api/v1/user/qq/bind")
    LiveData<ApiResponse<NullEntity>> bindQQ(@Body BindQqDTO bindQqDTO);

    @PUT("/api/v1/user/wechat/bind")
    LiveData<ApiResponse<NullEntity>> bindWeChat(@Body BindWeChatDTO bindWeChatDTO);

    /**
     * Same endpoint and body as addBackupInfo, but returns a Call, which the caller may run with
     * execute or enqueue.
     */
    @POST("/api/v1/backup-info")
    Call<ApiResponse<Integer>> callAddBackupInfo(@Body BackupInfoEntity backupInfoEntity);

    @POST("/api/v1/sms/check")
    LiveData<ApiResponse<NullEntity>> checkPhoneBySms(@Body CheckSmsDTO checkSmsDTO);

    @POST("/api/v1/member-payments")
    LiveData<ApiResponse<MemberPaymentAttemptEntity>> createMemberPayment(@Body MemberPaymentDTO memberPaymentDTO);

    @POST("/api/v1/user/dav/config")
    LiveData<ApiResponse<NullEntity>> davWebConfig(@Body DavWebConfigDTO davWebConfigDTO);

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody is used to send the ids. The data part comes back as a list of integers.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/api/v1/backup-info")
    LiveData<ApiResponse<List<Integer>>> deleteBackupInfo(@Body DeleteIdsDTO deleteIdsDTO);

    @HTTP(hasBody = true, method = "DELETE", path = "/api/v1/cover-picture")
    LiveData<ApiResponse<List<Integer>>> deleteCoverPicture(@Body DeleteIdsDTO deleteIdsDTO);

    /**
     * There is no Body parameter, so with hasBody set Retrofit sends an empty request body.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/api/v1/user/destroy")
    LiveData<ApiResponse<NullEntity>> destroy();

    @PUT("/api/v1/user/avatar/edit")
    LiveData<ApiResponse<NullEntity>> editUserAvatar(@Body UpdateUserAvatarDTO updateUserAvatarDTO);

    /**
     * Overloaded with the ExchangeDTO version below, and Java picks between them by argument type.
     * The two differ in path and verb: this one uses PUT, the other uses POST.
     */
    @PUT("/api/v1/activation-code/exchange")
    LiveData<ApiResponse<NullEntity>> exchange(@Body ActivationDTO activationDTO);

    @POST("/api/v1/user/point/exchange")
    LiveData<ApiResponse<NullEntity>> exchange(@Body ExchangeDTO exchangeDTO);

    @GET("/api/v1/activation-code/list")
    LiveData<ApiResponse<List<ActivationCodeEntity>>> getActivationCodeList();

    /**
     * Retrofit URL-encodes the code value before placing it in the path.
     */
    @GET("/api/v1/agreement/get/{code}")
    LiveData<ApiResponse<AgreementEntity>> getAgreement(@Path("code") String str);

    @GET("/api/v1/auto-regular-rule/list")
    LiveData<ApiResponse<List<AutoRegulaRuleEntity>>> getAutoRegularRuleList();

    @GET("/api/v1/backup-info/list")
    LiveData<ApiResponse<List<BackupInfoEntity>>> getBackupInfoList();

    @GET("/api/v1/cover-picture/list")
    LiveData<ApiResponse<List<CoverPictureEntity>>> getCoverPictureList();

    @GET("/api/v1/currency-exchange/list")
    LiveData<ApiResponse<List<CurrencyExchangeEntity>>> getCurrencyExchangeList(@Query("toCode") String str);

    /**
     * A second overload, chosen when fromCodes is also passed. It calls a separate list-by-codes
     * path instead of the plain list path.
     */
    @GET("/api/v1/currency-exchange/listByFromCodes")
    LiveData<ApiResponse<List<CurrencyExchangeEntity>>> getCurrencyExchangeList(@Query("toCode") String str, @Query("fromCodes") String str2);

    /**
     * Uses the same path as the one-argument list call but adds fromCode beside toCode. The
     * declared result is still a list.
     */
    @GET("/api/v1/currency-exchange/list")
    LiveData<ApiResponse<List<CurrencyExchangeEntity>>> getCurrencyExchangeOne(@Query("fromCode") String str, @Query("toCode") String str2);

    @GET("/api/v1/user/invitation/list")
    LiveData<ApiResponse<List<UserEntityDto>>> getInvitationUsers();

    @GET("/api/v1/member-payments/{attemptId}")
    LiveData<ApiResponse<MemberPaymentAttemptEntity>> getMemberPayment(@Path("attemptId") String str);

    @GET("/api/v1/order-info/{orderId}")
    LiveData<ApiResponse<OrderInfoEntity>> getOrderInfo(@Path("orderId") String str);

    /**
     * Adds a request Cache-Control header that accepts cached copies up to 3600 seconds old.
     */
    @GET("/api/v1/product/list")
    @Headers({"Cache-Control: public, max-age=3600"})
    LiveData<ApiResponse<List<ProjectEntity>>> getProjectList();

    @GET("/api/v1/getinfo")
    LiveData<ApiResponse<UserEntity>> getUserInfo();

    /**
     * Call-returning twin of the one-argument getCurrencyExchangeList, with the same path and
     * toCode query.
     */
    @GET("/api/v1/currency-exchange/list")
    Call<ApiResponse<List<CurrencyExchangeEntity>>> loadCurrencyExchangeList(@Query("toCode") String str);

    /**
     * The success data is empty. When responses go through NetResponseBodyConverter, the token and
     * refresh token carried in the envelope are saved to MMKV there.
     */
    @POST("/api/v1/login")
    LiveData<ApiResponse<NullEntity>> login(@Body LoginDTO loginDTO);

    /**
     * The caller builds the map, and it is serialised as the JSON body. Any new tokens in the
     * reply are stored the same way as after login.
     */
    @POST("/api/v1/token/refresh")
    LiveData<ApiResponse<NullEntity>> refreshAccessToken(@Body Map<String, String> map);

    @PUT("/api/v1/user/pwd/phone/reset")
    LiveData<ApiResponse<NullEntity>> reset(@Body ResetPasswordDTO resetPasswordDTO);

    /**
     * Form-encoded POST to the absolute URL passed in, which overrides the base URL. Each call
     * carries fixed browser-style headers, including a cookie and a CSRF header. The int page and
     * pageSize are sent as text fields, and the raw ResponseBody is returned, so the caller must
     * parse and close it.
     */
    @Headers({"authority: www.iconfont.cn", "accept: application/json, text/javascript, */*; q=0.01", "accept-language: zh-CN,zh;q=0.9,en;q=0.8", "bx-v: 2.5.0", "content-type: application/x-www-form-urlencoded; charset=UTF-8", "origin: https://www.iconfont.cn", "cookie:cna=<CNA>; ctoken=<CTOKEN>; u=<USER_ID>; u.sig=<USER_SIG>; xlly_s=1; EGG_SESS_ICONFONT=<SESSION>; isg=<ISG>", "sec-fetch-mode: cors", "sec-fetch-site: same-origin", "user-agent: Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Mobile Safari/537.36", "x-csrf-token: <CTOKEN>", "x-requested-with: XMLHttpRequest"})
    @FormUrlEncoded
    @POST
    Call<ResponseBody> searchIcons(@Url String str, @Field("q") String str2, @Field("sortType") String str3, @Field("page") int i5, @Field("pageSize") int i8, @Field("fromCollection") String str4, @Field("t") String str5, @Field("ctoken") String str6);

    @POST("/api/v1/icon/search")
    LiveData<ApiResponse<SvgIconResult>> searchSvgIconList(@Body SvgIconDTO svgIconDTO);

    /**
     * Returns the same SmsEntity shape as sendSms, but the request body is an EmailDTO.
     */
    @POST("/api/v1/email")
    LiveData<ApiResponse<SmsEntity>> sendEmail(@Body EmailDTO emailDTO);

    @POST("/api/v1/sms")
    LiveData<ApiResponse<SmsEntity>> sendSms(@Body SmsDTO smsDTO);

    @PUT("/api/v1/user/phone/unbind")
    LiveData<ApiResponse<NullEntity>> unBindPhone(@Body UnBindPhoneDTO unBindPhoneDTO);

    @PUT("/api/v1/user/qq/unbind")
    LiveData<ApiResponse<NullEntity>> unBindQQ(@Body UnBindQqDTO unBindQqDTO);

    @PUT("/api/v1/user/wechat/unbind")
    LiveData<ApiResponse<NullEntity>> unBindWeChat(@Body UnBindWeChatDTO unBindWeChatDTO);

    @POST("/api/v1/auto-regular-rule/list/update")
    LiveData<ApiResponse<NullEntity>> updateAutoRegularRules(@Body AutoRegulaRuleListUpdateDTO autoRegulaRuleListUpdateDTO);

    /**
     * The int id is substituted into the path, and the DTO is sent as the JSON body.
     */
    @PUT("/api/v1/cover-picture/{id}")
    LiveData<ApiResponse<Integer>> updateCoverPicture(@Body CoverPictureDTO coverPictureDTO, @Path("id") int i5);

    @PUT("/api/v1/user/name")
    LiveData<ApiResponse<NullEntity>> updateNickName(@Body EditNickNameDTO editNickNameDTO);

    @PUT("/api/v1/user/pwd/set")
    LiveData<ApiResponse<NullEntity>> updatePassword(@Body UpdatePasswordDTO updatePasswordDTO);

    @POST("/api/v1/version-info/check")
    LiveData<ApiResponse<VersionInfoEntity>> versionCheck(@Body VersionCheckDTO versionCheckDTO);

    /**
     * Takes the same PrepayDTO as aliPrepay but expects a structured PayParamEntity rather than a
     * single string.
     */
    @POST("/api/v1/wx-pay")
    LiveData<ApiResponse<PayParamEntity>> wxPrepay(@Body PrepayDTO prepayDTO);
}
