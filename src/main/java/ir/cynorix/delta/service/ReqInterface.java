/*
 * Declares every endpoint as a Retrofit method that returns an unsent Call; a caller builds one
 * through a Retrofit instance from ApiClient, then hands it to RequestCallback, which enqueues it.
 * Each POST method carries one request object, which the Gson converter turns into the JSON body.
 * GET methods pass all their arguments as query parameters. Most replies arrive as a raw
 * JsonObject that the caller reads itself; only getMenus and getPosts are parsed into typed lists.
 * No method sets a header, so whether the Authorization header is sent depends only on which
 * ApiClient factory built the Retrofit instance.
 */
package ir.cynorix.delta.service;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import ir.cynorix.delta.service.RequestModel.AreaInfoReq;
import ir.cynorix.delta.service.RequestModel.BugReportReq;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignQuizReq;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignRegisterReq;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignResendVerificationCodeReq;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignVerifyReq;
import ir.cynorix.delta.service.RequestModel.ChangePasswordReq;
import ir.cynorix.delta.service.RequestModel.CheckUserConsultantReq;
import ir.cynorix.delta.service.RequestModel.DeltaNetReq;
import ir.cynorix.delta.service.RequestModel.DeltanetPropertySelectReq;
import ir.cynorix.delta.service.RequestModel.DemandRegisterReq;
import ir.cynorix.delta.service.RequestModel.DepositConsultantDetailReq;
import ir.cynorix.delta.service.RequestModel.DepositDetailByCodeReq;
import ir.cynorix.delta.service.RequestModel.DepositDetailReq;
import ir.cynorix.delta.service.RequestModel.DepositReq;
import ir.cynorix.delta.service.RequestModel.EditEstateReq;
import ir.cynorix.delta.service.RequestModel.EditProfileUserReq;
import ir.cynorix.delta.service.RequestModel.EditPropertyReq;
import ir.cynorix.delta.service.RequestModel.EmptyReq;
import ir.cynorix.delta.service.RequestModel.EstateActionReq;
import ir.cynorix.delta.service.RequestModel.EstateReq;
import ir.cynorix.delta.service.RequestModel.FavoritePropertyReq;
import ir.cynorix.delta.service.RequestModel.FeedbackReq;
import ir.cynorix.delta.service.RequestModel.FilterAdsReq;
import ir.cynorix.delta.service.RequestModel.FilterReq;
import ir.cynorix.delta.service.RequestModel.ForceUpdateReq;
import ir.cynorix.delta.service.RequestModel.ForgetPassReq;
import ir.cynorix.delta.service.RequestModel.GetFavoriteReq;
import ir.cynorix.delta.service.RequestModel.wallet.IncreaseWalletReq;
import ir.cynorix.delta.service.RequestModel.LoginConsultantReq;
import ir.cynorix.delta.service.RequestModel.LoginMobileReq;
import ir.cynorix.delta.service.RequestModel.OrderAdvertisingReq;
import ir.cynorix.delta.service.RequestModel.PaymentConfirmReq;
import ir.cynorix.delta.service.RequestModel.PaymentReq;
import ir.cynorix.delta.service.RequestModel.PostCommentReq;
import ir.cynorix.delta.service.RequestModel.ProfileImageReq;
import ir.cynorix.delta.service.RequestModel.SelectedDeltaNetReq;
import ir.cynorix.delta.service.RequestModel.SendActivationCodeReq;
import ir.cynorix.delta.service.RequestModel.SendToSiteReq;
import ir.cynorix.delta.service.RequestModel.StairsReq;
import ir.cynorix.delta.service.RequestModel.UploadImageReq;
import ir.cynorix.delta.service.RequestModel.VerificationCodeReq;
import ir.cynorix.delta.service.RequestModel.wallet.WalletListReq;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The one Retrofit interface of the service layer: each method in the form the wrappers in
 * service/Request/** (and the magazine screens) call it. Paths are relative to the base URLs of
 * {@link ApiClient}.
 */
public interface ReqInterface {

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path;
     * Retrofit rejects a base URL that does not end in a slash.
     */
    @POST("api/app/AreaInfo")
    Call<JsonObject> AreaInfo(@Body AreaInfoReq request);

    /**
     * Each returned Call can be executed only once; to send the same request again, clone the Call
     * or call the method again.
     */
    @POST("api/app/DemandRegister")
    Call<JsonObject> DemandRegister(@Body DemandRegisterReq request);

    @POST("api/app/DepositConsultantDetail")
    Call<JsonObject> DepositConsultantDetail(@Body DepositConsultantDetailReq depositDetailReq);

    @POST("api/app/DepositDetail")
    Call<JsonObject> DepositDetail(@Body DepositDetailReq depositDetailReq);

    @POST("api/app/DepositRegister")
    Call<JsonObject> DepositRegister(@Body DepositReq depositReq);

    /**
     * Sends the same body shape as DepositConsultantDetail, a DepositConsultantDetailReq holding
     * one long id, but to a different path.
     */
    @POST("api/app/DepositUserDetail")
    Call<JsonObject> DepositUserDetail(@Body DepositConsultantDetailReq depositDetailReq);

    @POST("api/app/FilterEstate")
    Call<JsonObject> FilterEstate(@Body FilterReq req);

    @POST("api/app/LastEstate")
    Call<JsonObject> LastEstate(@Body EstateReq estateReq);

    @POST("api/app/LoginConsultant")
    Call<JsonObject> LoginConsultant(@Body LoginConsultantReq req);

    /**
     * PaymentSend and paymentSend differ only in the case of the path segment; Retrofit sends each
     * path exactly as written, and both take a PaymentReq.
     */
    @POST("api/app/PaymentSend")
    Call<JsonObject> PaymentSend(@Body PaymentReq paymentReq);

    @POST("api/app/ReportBug")
    Call<JsonObject> ReportBug(@Body BugReportReq request);

    @POST("api/app/UploadProfileImage")
    Call<JsonObject> UploadProfileImage(@Body ProfileImageReq profileImageReq);

    /**
     * ForceUpdateReq declares no fields, so Gson serializes it as {} and the POST body is an empty
     * JSON object.
     */
    @POST("api/app/VersionControl")
    Call<JsonObject> VersionControl(@Body ForceUpdateReq req);

    /**
     * An int query parameter is always sent and cannot be left out; for example, appConfig(0)
     * requests api/mag/appConfig?deviceId=0.
     */
    @GET("api/mag/appConfig")
    Call<JsonObject> appConfig(@Query("deviceId") int deviceId);

    @POST("api/app/campaignGetQuiz")
    Call<JsonObject> campaignGetQuiz(@Body CampaignQuizReq campaignQuizReq);

    @POST("api/app/campaignResendVerificationCode")
    Call<JsonObject> campaignResendVerificationCode(@Body CampaignResendVerificationCodeReq campaignResendVerificationCodeReq);

    @POST("api/app/campaignVerificationCode")
    Call<JsonObject> campaignVerificationCode(@Body CampaignVerifyReq campaignVerifyReq);

    @POST("api/app/chakeProfileImageValid")
    Call<JsonObject> chakeProfileImageValid(@Body EmptyReq request);

    @POST("api/app/changePassword")
    Call<JsonObject> changePassword(@Body ChangePasswordReq request);

    /**
     * CheckUserConsultantReq holds activationCode and userToken; with the default Gson from
     * ApiClient, a String field left null is omitted from the JSON rather than sent as null.
     */
    @POST("api/app/checkUser")
    Call<JsonObject> checkUser(@Body CheckUserConsultantReq request);

    /**
     * deleteEstate, extendedEstate, suspendEstate, unSuspendEstate and their User counterparts all
     * take the same EstateActionReq type; only the path tells these requests apart.
     */
    @POST("api/app/deleteEstate")
    Call<JsonObject> deleteEstate(@Body EstateActionReq request);

    @POST("api/app/deleteUserEstate")
    Call<JsonObject> deleteUserEstate(@Body EstateActionReq request);

    @POST("api/app/deltaNet")
    Call<JsonObject> deltaNet(@Body DeltaNetReq request);

    /**
     * This call and deltanetPropertySelectEstate send an identical body, {"deltanetDepositId":n}
     * with a long n; only the path differs.
     */
    @POST("api/app/deltanetPropertyDeleteEstate")
    Call<JsonObject> deltanetPropertyDeleteEstate(@Body DeltanetPropertySelectReq request);

    @POST("api/app/deltanetPropertySelectEstate")
    Call<JsonObject> deltanetPropertySelectEstate(@Body DeltanetPropertySelectReq request);

    @POST("api/app/detailEstateByCode")
    Call<JsonObject> detailEstateByCode(@Body DepositDetailByCodeReq depositDetailReq);

    @POST("api/app/editEstate")
    Call<JsonObject> editEstate(@Body EditEstateReq editEstateReq);

    @POST("api/app/editProfileUser")
    Call<JsonObject> editProfileUser(@Body EditProfileUserReq editProfileUserReq);

    @POST("api/app/editProperty")
    Call<JsonObject> editProperty(@Body EditPropertyReq editPropertyReq);

    /**
     * The User variants reuse the request types of the non-User calls: editUserEstate sends an
     * EditEstateReq and editUserProperty sends an EditPropertyReq.
     */
    @POST("api/app/editUserEstate")
    Call<JsonObject> editUserEstate(@Body EditEstateReq editUserEstateReq);

    @POST("api/app/editUserProperty")
    Call<JsonObject> editUserProperty(@Body EditPropertyReq editUserPropertyReq);

    @POST("api/app/extendedEstate")
    Call<JsonObject> extendedEstate(@Body EstateActionReq estateActionReq);

    @POST("api/app/extendedEstateUser")
    Call<JsonObject> extendedEstateUser(@Body EstateActionReq estateActionReq);

    /**
     * FavoritePropertyReq has two int fields, depositId and id; Gson always writes primitive
     * fields, so an unset one goes out as 0. The unFavorite calls use the same body type.
     */
    @POST("api/app/favoriteConsultantProperty")
    Call<JsonObject> favoriteConsultantProperty(@Body FavoritePropertyReq req);

    @POST("api/app/favoriteUserProperty")
    Call<JsonObject> favoriteUserProperty(@Body FavoritePropertyReq req);

    @POST("api/app/feedback")
    Call<JsonObject> feedback(@Body FeedbackReq req);

    @POST("api/app/forgetPass")
    Call<JsonObject> forgetPass(@Body ForgetPassReq req);

    @GET("api/app/getAboutMag")
    Call<JsonObject> getAboutMag();

    @GET("api/app/getAdsList")
    Call<JsonObject> getAdsList();

    /**
     * Query parameters are appended in parameter order, and booleans are written as true or false.
     * For example, getAllListAds(3, 1, true, 0, 2) requests
     * api/app/getAllListAds?catId=3&pageNumber=1&hasImage=true&mode=0&sortBy=2.
     */
    @GET("api/app/getAllListAds")
    Call<JsonObject> getAllListAds(@Query("catId") int catId, @Query("pageNumber") int pageNumber, @Query("hasImage") boolean hasImage, @Query("mode") int mode, @Query("sortBy") int sortBy);

    @GET("api/app/getCityList")
    Call<JsonObject> getCityList(@Query("countryId") int countryId, @Query("parentId") int parentId);

    /**
     * Gson writes the map as a JSON object whose keys are the map's keys, so the caller alone
     * decides the field names; getDemandList and getUserEstate take the same kind of map.
     */
    @POST("api/app/getConsultantEstate")
    Call<JsonObject> getConsultantEstate(@Body Map<String, Object> request);

    @POST("api/app/getDemandList")
    Call<JsonObject> getDemandList(@Body Map<String, Object> request);

    @GET("api/app/getDetailAds")
    Call<JsonObject> getDetailAds(@Query("catId") int catId, @Query("customerId") int customerId);

    @POST("api/app/getFavoriteConsultantProperty")
    Call<JsonObject> getFavoriteConsultantProperty(@Body GetFavoriteReq req);

    @POST("api/app/getFavoriteUserProperty")
    Call<JsonObject> getFavoriteUserProperty(@Body GetFavoriteReq req);

    @POST("api/app/getFilterList")
    Call<JsonObject> getFilterList(@Body FilterAdsReq request);

    @GET("api/app/getIntro")
    Call<JsonObject> getIntro();

    /**
     * For this typed reply, the converter must find a top-level JSON array; any other shape makes
     * the call fail through onFailure instead of reaching onResponse.
     */
    @GET("api/mag/getMenus")
    Call<List<MagMenuResponse>> getMenus();

    @POST("api/app/getPaymentConfirm")
    Call<JsonObject> getPaymentConfirm(@Body PaymentConfirmReq paymentConfirmReq);

    /**
     * getMorePosts always sends termId because it is an int, while getPosts takes termId as a
     * String, which Retrofit leaves out of the URL when null; start and offset are always sent by
     * both.
     */
    @GET("api/mag/getMorePosts")
    Call<JsonObject> getMorePosts(@Query("termId") int termId, @Query("start") int start, @Query("offset") int offset);

    @GET("api/mag/getPosts")
    Call<List<MagPost>> getPosts(@Query("start") int start, @Query("offset") int offset, @Query("termId") String termId);

    @GET("api/app/getProvinceList")
    Call<JsonObject> getProvinceList(@Query("countryId") int countryId);

    @GET("api/app/getQuizTopList")
    Call<JsonObject> getQuizTopList();

    /**
     * Both ids are sent; for example, getRegionList(8, 15) requests
     * api/app/getRegionList?provinceId=8&cityId=15.
     */
    @GET("api/app/getRegionList")
    Call<JsonObject> getRegionList(@Query("provinceId") int provinceId, @Query("cityId") int cityId);

    @GET("api/app/getSelectedList")
    Call<JsonObject> getSelectedList();

    @GET("api/app/getSubGroupAds")
    Call<JsonObject> getSubGroupAds(@Query("subGroup") int subGroup);

    @POST("api/app/getUserEstate")
    Call<JsonObject> getUserEstate(@Body Map<String, Object> params);

    /**
     * Takes no arguments. When the Retrofit instance comes from getClient(Context), the request
     * still carries the signed-in user's bearer token in its header.
     */
    @GET("api/app/getWalletAmount")
    Call<JsonObject> getWalletAmount();

    @POST("api/app/getWalletList")
    Call<JsonObject> getWalletList(@Body WalletListReq req);

    @POST("api/app/imageUpload")
    Call<JsonObject> imageUpload(@Body UploadImageReq req);

    @POST("api/app/increaseWalletAmount")
    Call<JsonObject> increaseWalletAmount(@Body IncreaseWalletReq req);

    @POST("api/app/loginMobile")
    Call<JsonObject> loginMobile(@Body LoginMobileReq req);

    /**
     * Unlike calls that rely on the Authorization header, this one passes a token as a query
     * parameter, so the token appears in the URL; Retrofit drops the parameter when the token is
     * null.
     */
    @GET("api/mag/magDetail2")
    Call<JsonObject> magDetail2(@Query("id") int id, @Query("token") String token);

    @GET("api/mag/magDetailPush")
    Call<JsonObject> magDetailPush(@Query("val") int val, @Query("key") String key);

    @GET("api/mag/magHome2")
    Call<JsonObject> magHome2(@Query("deviceId") int deviceId, @Query("hasAd") boolean hasAd);

    /**
     * Retrofit percent-encodes text, so spaces and non-ASCII letters reach the server intact; a
     * null text drops the parameter, while page and type are always sent.
     */
    @GET("api/mag/magSearch")
    Call<JsonObject> magSearch(@Query("page") int page, @Query("type") int type, @Query("text") String text);

    @POST("api/app/orderAdvertising")
    Call<JsonObject> orderAdvertising(@Body OrderAdvertisingReq orderAdvertisingReq);

    @POST("api/app/paymentSend")
    Call<JsonObject> paymentSend(@Body PaymentReq req);

    @POST("api/mag/postComment")
    Call<JsonObject> postComment(@Body PostCommentReq commentRequest);

    /**
     * Third endpoint that takes a PaymentReq, next to PaymentSend and paymentSend; the same
     * request object type fits all three.
     */
    @POST("api/app/registerEstateWallet")
    Call<JsonObject> registerEstateWallet(@Body PaymentReq req);

    @POST("api/app/registerGame")
    Call<JsonObject> registerGame(@Body CampaignRegisterReq campaignRegisterReq);

    @POST("api/app/selectedDeltaNet")
    Call<JsonObject> selectedDeltaNet(@Body SelectedDeltaNetReq selectedDeltaNetReq);

    @POST("api/app/sendActivationCode")
    Call<JsonObject> sendActivationCode(@Body SendActivationCodeReq storedSearchRequest);

    @POST("api/app/sendToSiteDeltaNet")
    Call<JsonObject> sendToSiteDeltaNet(@Body SendToSiteReq sendToSiteReq);

    /**
     * Both stair calls send a StairsReq, which serializes as {"id":n} with a long n; only the path
     * differs.
     */
    @POST("api/app/staireCounsultantProperty")
    Call<JsonObject> staireCounsultantProperty(@Body StairsReq stairsReq);

    @POST("api/app/staireProperty")
    Call<JsonObject> staireProperty(@Body StairsReq stairsReq);

    @POST("api/app/suspendEstate")
    Call<JsonObject> suspendEstate(@Body EstateActionReq estateActionReq);

    @POST("api/app/suspendUserEstate")
    Call<JsonObject> suspendUserEstate(@Body EstateActionReq estateActionReq);

    @POST("api/app/unFavoriteConsultantProperty")
    Call<JsonObject> unFavoriteConsultantProperty(@Body FavoritePropertyReq favoritePropertyReq);

    @POST("api/app/unFavoriteUserProperty")
    Call<JsonObject> unFavoriteUserProperty(@Body FavoritePropertyReq followReq);

    @POST("api/app/unSuspendEstate")
    Call<JsonObject> unSuspendEstate(@Body EstateActionReq estateActionReq);

    @POST("api/app/unSuspendUserEstate")
    Call<JsonObject> unSuspendUserEstate(@Body EstateActionReq estateActionReq);

    /**
     * Like magDetail2, this passes its token in the query string rather than in a header.
     */
    @GET("api/mag/updatePostViewCount")
    Call<JsonObject> updatePostViewCount(@Query("termsID") int termsID, @Query("token") String token);

    /**
     * Gson reads fields, not accessors, so the JSON key is the field name vCode whatever the
     * getVCode and setvCode methods are called; an unset code is sent as 0.
     */
    @POST("api/app/verificationCode")
    Call<JsonObject> verificationCode(@Body VerificationCodeReq verificationCodeReq);

    /** The location lists and contract objects the estate section caches (SplashConsultantActivity). */
    @GET("api/app/getLocations")
    Call<JsonObject> getLocations();

}
