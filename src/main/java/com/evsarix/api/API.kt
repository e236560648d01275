/*
 * Declares the Retrofit service interface for the app's backend. Each suspend method maps to one
 * HTTP endpoint and returns the decoded body wrapped in BaseResponse<T>. Calls that carry a few
 * scalar values send them as form fields, and calls that take a MutableMap send it as the request
 * body. A few use GET with no body or with a query parameter. The interface holds no state:
 * Retrofit builds the implementation and resolves relative paths against its configured base URL,
 * so callers only need to invoke the methods from a coroutine.
 */
package com.evsarix.api

import com.data.AdConfigBean
import com.data.AppConfigBean
import com.data.BannerBean
import com.data.DramaBean
import com.data.DramaInfo
import com.data.DramaRedBean
import com.data.DramaTypeBean
import com.data.FindOrderBean
import com.data.NovelBean
import com.data.PriceTxtBean
import com.data.RedGroupBean
import com.data.SubOrderBean
import com.data.TerminateBean
import com.data.UnlockBean
import com.data.UserMesBean
import com.google.gson.JsonObject
import com.evsarix.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Relative paths here have no leading slash, so they are appended to the base URL's path rather
 * than replacing it.
 */
interface API {

    @POST("api/v2/app_config")
    @FormUrlEncoded
    suspend fun getAppConfigInfo(@Field("uid") uid: String): BaseResponse<AppConfigBean>

    @POST("api/v1/send_code")
    @FormUrlEncoded
    suspend fun send_code(@Field("phone") phone: String): BaseResponse<Any>

    @POST("api/v1/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("uid") uid: String,
        @Field("code") code: String,
        @Field("phone") phone: String
    ): BaseResponse<Any>

    @POST("api/v1/drama/pop")
    suspend fun getDramaPop(): BaseResponse<List<BannerBean>>

    /**
     * Shares api/v1/drama/list with getSearchDramaList. This one filters by type and decodes items
     * as BannerBean, while the search variant sends key and decodes items as DramaBean.
     */
    @POST("api/v1/drama/list")
    @FormUrlEncoded
    suspend fun getDramaList(@Field("type") type: String, @Field("page") page: Int): BaseResponse<List<BannerBean>>

    @POST("api/v1/drama/rank/list")
    suspend fun getRankList(): BaseResponse<List<BannerBean>>

    @POST("api/v1/drama/banner/list")
    suspend fun getBannerList(): BaseResponse<List<BannerBean>>

    @POST("api/v1/drama/list")
    @FormUrlEncoded
    suspend fun getSearchDramaList(@Field("key") key: String, @Field("page") page: Int): BaseResponse<List<DramaBean>>

    @POST("api/v2/ad_config_new")
    suspend fun getAd(): BaseResponse<AdConfigBean>

    @GET("api/v1/drama/type")
    suspend fun getDramaTypeList(): BaseResponse<List<DramaTypeBean>>

    /**
     * A full URL overrides the base URL, so this request goes to that host however the Retrofit
     * instance is configured.
     */
    @POST("https://api.backend-service.example/api/v1/active_reg")
    @FormUrlEncoded
    suspend fun active_reg(@Field("type") type: Int): BaseResponse<Any>

    /**
     * The Kotlin parameter user_id is sent as the form field uid; order_refund_submit does the
     * reverse and sends its uid parameter as user_id.
     */
    @POST("api/v1/vip_list")
    @FormUrlEncoded
    suspend fun getPriceTxt(@Field("is_bazaar") is_bazaar: String, @Field("uid") user_id: String): BaseResponse<List<PriceTxtBean>>

    @POST("api/v1/drama/dramaInfo")
    @FormUrlEncoded
    suspend fun getDramaInfo(
        @Field("user_id") user_id: String,
        @Field("drama_id") drama_id: Long,
        @Field("episode") episode: Int
    ): BaseResponse<DramaInfo>

    @POST("api/v1/drama/likeView")
    @FormUrlEncoded
    suspend fun getlikeView(
        @Field("user_id") user_id: String,
        @Field("drama_id") drama_id: Long,
        @Field("episode") episode: Int
    ): BaseResponse<Any>

    @POST("api/v1/drama/addUserView")
    @FormUrlEncoded
    suspend fun addUserView(
        @Field("user_id") user_id: String,
        @Field("drama_id") drama_id: Long,
        @Field("episode") episode: Int
    ): BaseResponse<Any>

    @POST("api/v1/drama/getUserView")
    @FormUrlEncoded
    suspend fun getUserView(@Field("user_id") user_id: String): BaseResponse<List<DramaBean>>

    /**
     * The converter serializes the whole map as the request body, so this interface does not fix
     * its keys and callers must supply the names the endpoint expects.
     */
    @POST("api/v1/drama/get_unlock")
    suspend fun getUnlock(@Body map: MutableMap<String, Any>): BaseResponse<UnlockBean>

    @POST("api/v2/buy_vip")
    suspend fun buyVip(@Body map: MutableMap<String, Any>): BaseResponse<JsonObject>

    @POST("api/v2/sub_order")
    @FormUrlEncoded
    suspend fun sub_order(@Field("uid") uid: String): BaseResponse<List<SubOrderBean>>

    @POST("api/v2/find_order")
    @FormUrlEncoded
    suspend fun find_order(@Field("order_no") order_no: String): BaseResponse<FindOrderBean>

    @POST("api/v1/statistics")
    @FormUrlEncoded
    suspend fun sendDataInfo(
        @Field("unique_id") unique_id: String,
        @Field("pagename") pagename: String,
        @Field("event_name") event_name: String,
        @Field("type") type: String,
        @Field("ditch") ditch: String,
        @Field("event_content") event_content: String
    ): BaseResponse<Any>

    @POST("api/v2/terminate_pop")
    suspend fun terminate_pop(): BaseResponse<TerminateBean>

    @POST("api/v2/terminate_un_vip")
    suspend fun terminate_un_vip(): BaseResponse<Any>

    @POST("api/v1/q_sub")
    @FormUrlEncoded
    suspend fun gerSub(@Field("user_id") user_id: String): BaseResponse<Any>

    @POST("api/v1/drama/unlock")
    suspend fun unlockDrama(@Body map: MutableMap<String, Any>): BaseResponse<Any>

    @GET("api/v2/user/me")
    suspend fun getMe(): BaseResponse<UserMesBean>

    @POST("api/v1/order_refund_submit")
    @FormUrlEncoded
    suspend fun order_refund_submit(@Field("user_id") uid: String): BaseResponse<Any>

    @GET("api/v1/list_red_share")
    suspend fun list_red_share(): BaseResponse<List<RedGroupBean>>

    @GET("api/v1/first_red_share")
    suspend fun first_red_share(@Query("share_id") share_id: Int): BaseResponse<NovelBean>

    @POST("api/v1/unlock_red_share")
    @FormUrlEncoded
    suspend fun unlock_red_share(@Field("share_id") share_id: Int): BaseResponse<DramaRedBean>
}
