/*
 * Declares the backend's HTTP endpoints as Retrofit service methods. For each function, the
 * annotation gives the verb and relative path, @Header parameters become request headers, and
 * @Body and @Query parameters become the body and the query string. Every method returns an
 * unexecuted Call<ResponseBody>, so the caller chooses execute or enqueue, parses the raw body
 * itself and must close it; a Call runs once and must be cloned to retry. The interface holds no
 * state, so the Content-Type and Authorization strings are passed in again on each call. Upload
 * methods take a MultipartBody and no Content-Type parameter, and several paths are bound to two
 * methods that differ only in their parameters.
 */
package `in`.re.wardingly.webService

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve against the base URL's path, so changing the base URL
 * moves all of them together. The two paths that begin with a slash resolve from the host root
 * instead. The path strings are sent exactly as written: renaming a method changes nothing on the
 * wire, while editing a string changes the endpoint.
 */
interface APIInterface {

    /**
     * One of the few methods with no Authorization parameter, so it can run before any token
     * exists. requestBody is sent as the caller built it, so the Content-Type string passed
     * alongside must describe that same encoding.
     */
    @POST("signup")
    fun signUp(@Header("Content-Type") content_type:String,
         @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * Unlike signUp and resendOtpData, this method requires an Authorization value, so the caller
     * must already hold a token before the code check is sent.
     */
    @POST("check-otp-code")
    fun sendOtpData(@Header("Content-Type") content_type:String,
               @Header("Authorization") header:String,
               @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * Takes no Authorization header, like signUp and login, so it can be called with only the body
     * the caller prepared.
     */
    @POST("reset-opt")
    fun resendOtpData(@Header("Content-Type") content_type:String,
               @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * Sends no Authorization header; whatever token the response carries must be extracted by the
     * caller from the raw ResponseBody and passed as header on later calls.
     */
    @POST("login")
    fun login(@Header("Content-Type") content_type:String,
              @Body requestBody: RequestBody): Call<ResponseBody>

    @POST("update-single-rating")
    fun postUpdateRatingData(@Header("Content-Type") content_type:String,
          @Header("Authorization") header:String,
          @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * A GET carries no body, so the Content-Type value here travels only as a plain request
     * header.
     */
    @GET("get-user-status")
    fun getUserStatus(@Header("Content-Type") content_type:String,
                 @Header("Authorization") header:String): Call<ResponseBody>

    /**
     * Two overloads post to add-answer. This one sends a prepared RequestBody with the caller's
     * Content-Type, and the next sends a MultipartBody. Kotlin picks between them by argument
     * count and types: three arguments select this one, two select the multipart one.
     */
    @POST("add-answer")
    fun addAnswer(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String,
                     @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * There is no Content-Type parameter here because the MultipartBody supplies its own multipart
     * media type including the boundary, which a fixed caller string could not carry.
     */
    @POST("add-answer")
    fun addAnswer(@Header("Authorization") header:String,
                  @Body multipart: MultipartBody):Call<ResponseBody>

    @POST("add-review")
    fun postProvideRatingData(@Header("Content-Type") content_type:String,
        @Header("Authorization") header:String,
        @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("add-comment")
    fun postComment(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String,
                      @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("add-question")
    fun postQuestion(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header:String,
                    @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("get-questions")
    fun getAnswers(@Header("Content-Type") content_type: String,
        @Header("Authorization") header: String,
        @Query("question_id") question_id: Int,
        @Query("sort_by") sort_by: String,
        @Query("sort_order") sort_order: String): Call<ResponseBody>

    @POST("add-photo-poll-rating")
    fun addPhotoRating(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String,
                     @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Multipart upload: the caller assembles the parts, and their order and names are sent
     * unchanged. As with the other MultipartBody methods, the boundary comes from the body itself.
     */
    @POST("update-post")
    fun sendUpdatePostData(@Header("Authorization") header:String,
                    @Body requestBody: MultipartBody):Call<ResponseBody>

    @POST("add-photo")
    fun postAddPhoto(
        @Header("Authorization") header: String,
        @Body requestBody: MultipartBody):Call<ResponseBody>

    @POST("add-compare-photo")
    fun postCompareAddPhoto(
        @Header("Authorization") header: String,
        @Body requestBody: MultipartBody):Call<ResponseBody>

    /**
     * Standard JSON-style post: the Content-Type and Authorization headers plus a body the caller
     * builds. Most POST methods below follow this same three-parameter shape.
     */
    @POST("add-like")
    fun postLike(@Header("Content-Type") content_type:String,
                        @Header("Authorization") header:String,
                        @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("list-like")
    fun getListLike(@Header("Content-Type") content_type:String,
                 @Header("Authorization") header:String,
                 @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * The path is sync even though the method name differs; the server sees only the path and
     * body.
     */
    @POST("sync")
    fun sendUserInvite(@Header("Content-Type") content_type:String,
                 @Header("Authorization") header:String,
                 @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Posts to hide-sync with the caller's body; nothing in the signature distinguishes the
     * private and public choices, so that choice has to be encoded in requestBody.
     */
    @POST("hide-sync")
    fun postContactForPrivatePublic(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String,
                      @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("profile-detail")
    fun getContactProfileDetail(@Header("Content-Type") content_type:String,
                                @Header("Authorization") header:String,
                                @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("my-detail")
    fun getUserProfileDetail(@Header("Content-Type") content_type:String,
                                @Header("Authorization") header:String,
                                @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * GET with only the two headers, so every call returns whatever the server holds for the
     * token's owner.
     */
    @GET("get-cards")
    fun getMyCard(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String):Call<ResponseBody>

    @POST("request-review")
    fun postRatingRequestData(@Header("Content-Type") content_type:String,
                              @Header("Authorization") header:String,
                              @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("request-view-profile")
    fun postRequestViewProfileData(@Header("Content-Type") content_type:String,
                              @Header("Authorization") header:String,
                              @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Same path and page query as getUserReviewsList below; this variant adds a body, while the
     * other posts an empty one, so the server can tell them apart only by the body. page is a
     * non-null Int and is always sent, e.g. reviews?page=2.
     */
    @POST("reviews")
    fun getContactReviewsList(@Query("page") page:Int,
                               @Header("Content-Type") content_type:String,
                               @Header("Authorization") header:String,
                               @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("reviews")
    fun getUserReviewsList(@Query("page") page:Int,
                               @Header("Content-Type") content_type:String,
                               @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * Paired with getUserPost below on the same path and page query; this variant carries a body,
     * the other an empty one.
     */
    @POST("user-post")
    fun getContactUserPost(@Query("page") page:Int,
                           @Header("Content-Type") content_type:String,
                           @Header("Authorization") header:String,
                           @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("user-post")
    fun getUserPost(@Query("page") page:Int,
                           @Header("Content-Type") content_type:String,
                           @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * Unlike the reviews methods above, this one uses GET and a different path, with page as its
     * only parameter.
     */
    @GET("user-reviews")
    fun getContactRatingList(@Query("page") page:Int,
                               @Header("Content-Type") content_type:String,
                               @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-interest-list")
    fun getInterests(@Header("Content-Type") content_type:String,
                       @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-my-interests")
    fun getMyInterests(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * Each array element becomes its own interest_id query parameter, so ["3", "5"] produces
     * add-interest?interest_id=3&interest_id=5, and an empty array adds none. The POST itself
     * carries an empty body.
     */
    @POST("add-interest")
    fun addInterests(@Query("interest_id") interest_id:Array<String>,
                         @Header("Content-Type") content_type:String,
                         @Header("Authorization") header:String):Call<ResponseBody>

    @POST("remove-interest")
    fun removeInterest(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String,
                     @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("share-post")
    fun sharePost(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String,
                     @Body requestBody: RequestBody):Call<ResponseBody>

    @GET("report-type")
    fun getReportListData(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String):Call<ResponseBody>


    @POST("post-report")
    fun sendReportOnPost(@Header("Content-Type") content_type:String,
                           @Header("Authorization") header:String,
                           @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Two overloads post to settings: this one sends a RequestBody with an explicit Content-Type,
     * and the one below sends a MultipartBody with its own boundary type. Kotlin chooses by
     * argument count and types.
     */
    @POST("settings")
    fun getSettingUserData(@Header("Content-Type") content_type:String,
                           @Header("Authorization") header:String,
                           @Body requestBody: RequestBody):Call<ResponseBody>
    @POST("settings")
    fun getSettingUserData(
                        @Header("Authorization") header:String,
                        @Body requestBody: MultipartBody):Call<ResponseBody>


    @POST("hide-profile")
    fun manageContactPrivacyPolicy(@Header("Content-Type") content_type:String,
                           @Header("Authorization") header:String,
                           @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("user-invite")
    fun sendInviteCode(@Header("Content-Type") content_type:String,
                       @Header("Authorization") header:String,
                       @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("ask-invite-code")
    fun sendInviteCodeRequestFriend(@Header("Content-Type") content_type:String,
                                    @Header("Authorization") header:String,
                                    @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Deletion is requested by POST with a body, so the caller must place the post's identity in
     * requestBody.
     */
    @POST("delete-post")
    fun deletePostData(@Header("Content-Type") content_type:String,
                       @Header("Authorization") header:String,
                       @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Uses GET with only headers; the token in header is the only input the server receives.
     */
    @GET("user-logout")
    fun logoutUser(@Header("Content-Type") content_type:String,
                        @Header("Authorization") header:String):Call<ResponseBody>

    @POST("ignore-question")
    fun ignoreQuestion(@Header("Content-Type") content_type:String,
                       @Header("Authorization") header:String,
                       @Query("question_id") question_id:Int):Call<ResponseBody>

    @GET("get-summary-preference")
    fun getSummaryPreference(@Header("Content-Type") content_type:String,
                             @Header("Authorization") header:String):Call<ResponseBody>
    @GET("get-badges")
    fun getBadgesData(@Header("Content-Type") content_type:String,
                             @Header("Authorization") header:String):Call<ResponseBody>

    @POST("update-summary-status")
    fun updateSummaryStatus(@Header("Content-Type") content_type:String,
                            @Header("Authorization") header:String,
                            @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * Takes no headers or parameters at all, so the request carries only what the Retrofit client
     * adds. The relative path is fixed, with no placeholders.
     */
    @GET("v1/employee/32889")
    fun tempurl():Call<ResponseBody>

    /**
     * The public variant below has an identical signature and differs only in path, so swapping
     * one for the other compiles without complaint.
     */
    @POST("get-encrypted-rating-string")
    fun postGetRatingURL(@Header("Content-Type") content_type:String,
                         @Header("Authorization") header:String,
                         @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("get-public-encrypted-rating-string")
    fun postGetPublicRatingURL(@Header("Content-Type") content_type:String,
                         @Header("Authorization") header:String,
                         @Body requestBody: RequestBody):Call<ResponseBody>

    @GET("get-request-list")
    fun getRequests(@Header("Content-Type") content_type:String,
                   @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-my-request-list")
    fun getMyRequests(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header:String):Call<ResponseBody>

    @POST("job-referral-url")
    fun getJobShareUrl(@Header("Content-Type") content_type:String,
                           @Header("Authorization") header:String,
                           @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("update-request")
    fun updateRequest(@Header("Content-Type") content_type:String,
                          @Header("Authorization") header:String,
                          @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("update-public-call-status")
    fun updatePublicCallStatus(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String,
                      @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("add-request")
    fun addRequest(@Header("Content-Type") content_type:String,
                         @Header("Authorization") header:String,
                         @Body requestBody: RequestBody):Call<ResponseBody>

    @GET("get-users-list")
    fun getUsersList(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header:String,
                     @Query("skills") skills:String?=null,
                     @Query("rating") rating:String?=null):Call<ResponseBody>

    @POST("check-invitation-code")
    fun invitaionCode(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String,
                      @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("request-ticket")
    fun invitaionRequestCode(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String,
                      @Body requestBody: RequestBody):Call<ResponseBody>

    @GET("get-preference-list")
    fun getPreferencesList(@Header("Content-Type") content_type:String,
                            @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * POST with no Content-Type parameter and no body, so Retrofit sends an empty body, and every
     * non-null argument becomes a query parameter. Because header sits third without a default,
     * positional callers must pass city_name and work_experiences first; named arguments avoid
     * this. For example, passing only header and job_department = 4 yields
     * add-update-preference?job_department=4.
     */
    @POST("add-update-preference")
    fun addUpdatePreferences(
                            @Query("city_name") city_name:String?=null,
                             @Query("work_experiences") work_experiences: String?=null,
                            @Header("Authorization") header:String,
                            @Query("sort_type") sort_type: String?=null,
                            @Query("sort_by") sort_by: String?=null,
                            @Query("job_department") job_department: Int?=null):Call<ResponseBody>

    @GET("get-my-preference")
    fun getMyPreferences(@Header("Content-Type") content_type:String,
                            @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-city-list")
    fun getCityList(@Header("Content-Type") content_type:String,
                         @Header("Authorization") header:String):Call<ResponseBody>

    @GET("reset-preference")
    fun resetPrefrence(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * POST with no body, so only the two headers identify the request.
     */
    @POST("card-share")
    fun cardShare(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String):Call<ResponseBody>

   /**
    * The leading slash makes this path resolve from the host root, not from the base URL's path,
    * so a base URL that already ends in a path segment is not prefixed here.
    */
   @GET("/api/get-skills-filter-list")
    fun getSkillList(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * Multipart upload like addAnswer's second overload: no Content-Type parameter, because the
     * body carries its own boundary type.
     */
    @POST("apply-job")
    fun applyJob(
        @Header("Authorization") header:String,
                 @Body multipart: MultipartBody):Call<ResponseBody>

    @POST("add-share-summary")
    fun addShareSummary(@Header("Content-Type") content_type:String,
                 @Header("Authorization") header:String,
                 @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("update-summary-view")
    fun updateSummaryView(@Header("Content-Type") content_type:String,
                        @Header("Authorization") header:String,
                        @Body requestBody: RequestBody):Call<ResponseBody>

    @GET("get-summary-views")
    fun getSummaryViews(@Header("Content-Type") content_type:String,
                        @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-my-questions")
    fun myPostedQuestions(@Header("Content-Type") content_type:String,
                          @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-video-bio")
    fun getVideoBio(@Header("Content-Type") content_type:String,
                          @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-my-referrals")
    fun getMyRefrals(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * The caller builds the MultipartBody containing the video part; no size limit or type check
     * happens at this layer.
     */
    @POST("add-video-bio")
    fun addVideoBio(
        @Header("Authorization") header:String,
        @Body requestBody: MultipartBody):Call<ResponseBody>

    /**
     * A GET with no parameters beyond the headers, so the token alone identifies what the request
     * acts on.
     */
    @GET("delete-video-bio")
    fun deleteShortVideo(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * Same verb, path and parameters as getNotificationList below, so both methods produce
     * identical requests for the same arguments.
     */
    @GET("notifications")
    fun getNotificationListForHomePage(@Query("page") page:Int,
                      @Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * The trailing slash is part of the relative path, and no identifier is passed, so every call
     * hits the same URL with only the token to distinguish users.
     */
    @GET("delete-notification/")
    fun getNotificationDelete(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header:String):Call<ResponseBody>

    @POST("add-trust-coin")
    fun addTrustCoin(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String,
                     @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("profile-share")
    fun shareMyProfile(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header:String,
                     @Body requestBody: RequestBody):Call<ResponseBody>


    @POST("add-medal")
    fun postProvideMedalRatingData(@Header("Content-Type") content_type:String,
                               @Header("Authorization") header:String,
                               @Body requestBody: RequestBody): Call<ResponseBody>

    @GET("user-medals")
    fun getUserMedalsData(@Header("Content-Type") content_type:String,
                          @Header("Authorization") header:String): Call<ResponseBody>

    @POST("single-post")
    fun getSharedPostData(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header:String,
                    @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("search-related-skills-user")
    fun skillUsersForQuestion(@Header("Content-Type") content_type:String,
                          @Header("Authorization") header:String,
                          @Body requestBody: RequestBody):Call<ResponseBody>

    @POST("read-medal")
    fun readMedal(@Header("Content-Type") content_type:String,
                              @Header("Authorization") header:String,
                              @Body requestBody: RequestBody): Call<ResponseBody>

    @POST("know-more")
    fun knowMore(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String,
                  @Body requestBody: RequestBody): Call<ResponseBody>

    @POST("generate-agora-token2")
    fun getAgoraToken2(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String,
                  @Body requestBody: RequestBody): Call<ResponseBody>

    @GET("get-all-questions")
    fun questions(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String):Call<ResponseBody>

    @GET("get-filters")
    fun getFilters(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String):Call<ResponseBody>

    /**
     * category_id, title and question go in the query string and are percent-encoded there, while
     * requestBody is sent as well. Long question text therefore lengthens the URL rather than the
     * body.
     */
    @POST("create-poll")
    fun createPollQuestion(@Query("category_id") category_id:String,
                  @Query("title") title:String, @Query("question") question:String,
                  @Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String,
                  @Body requestBody: RequestBody):Call<ResponseBody>

    @GET("activity-list")
    fun getActivityList(@Query("page") page:Int,
                  @Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String): Call<ResponseBody>

    /**
     * Combines a page query with a body, e.g. activity-search?page=1 plus the caller's search
     * body.
     */
    @POST("activity-search")
    fun getActivitySearchList(@Query("page") page:Int,
                  @Header("Content-Type") content_type:String,
                  @Header("Authorization") header:String,
                  @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * Multipart upload with the boundary type taken from the MultipartBody itself.
     */
    @POST("add-activity")
    fun sendActivityData(@Header("Authorization") header:String,
                        @Body requestBody: MultipartBody):Call<ResponseBody>

    @POST("list-comment")
    fun getCommentListData(@Header("Content-Type") content_type:String,
                                @Header("Authorization") header:String,
                                @Body requestBody: RequestBody):Call<ResponseBody>

    /**
     * voucher_id goes in the query string while requestBody is still sent; both reach the server
     * together.
     */
    @POST("redeem-coins")
    fun redemptionId(
                    @Query("voucher_id") voucher_id: String,
                    @Header("Content-Type") content_type:String,
                    @Header("Authorization") header: String,@Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * Both redemption_id and otp travel in the query string, so the code appears in the request
     * URL rather than in the body.
     */
    @POST("redemption-otp-verify")
    fun voucherCode( @Query("redemption_id") redemption_id: String,
                     @Query("otp") otp: String,
                     @Header("Content-Type") content_type:String,
                     @Header("Authorization") header: String, @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @GET("bundles")
    fun getBundles(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header: String
    ): Call<ResponseBody>

    /**
     * contact_rated_count is typed String, so any numeric count must be converted by the caller
     * before this call.
     */
    @POST("bundle-credit")
    fun bundleCredit( @Query("bundle_id") bundle_id: String,
                     @Query("contact_rated_count") contact_rated_count: String,
                     @Header("Content-Type") content_type:String,
                     @Header("Authorization") header: String, @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @GET("my-coins")
    fun getMyCoins(@Header("Content-Type") content_type:String,
                   @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("vouchers")
    fun getVouchers(@Header("Content-Type") content_type:String,
                   @Header("Authorization") header: String
    ): Call<ResponseBody>

    @POST("save-card")
    fun saveMyCard(
        @Query("show_ratings") show_ratings: Int,
        @Query("overall_rating") overall_rating: Int,
        @Query("professional_rating") professional_rating: Int,
        @Query("social_rating") social_rating: Int,
        @Query("credit_rating") credit_rating: Int,
        @Query("my_interests") my_interests: Int,
        @Query("my_bio") my_bio: String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("top-scorers")
    fun getTopScorerData(@Header("Content-Type") content_type:String,
                                @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("rookie-level")
    fun getRookieLeveldata(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header: String
    ): Call<ResponseBody>


    @GET("get-my-job-list")
    fun getMyJobsList(@Query("page") page:Int,
                    @Header("Content-Type") content_type:String,
                    @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("get-job-departments")
    fun jobDepartments(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header: String
    ): Call<ResponseBody>

    /**
     * Another root-relative path: the leading slash bypasses the base URL's path, just as in
     * getSkillList.
     */
    @GET("/api/get-trust-coin")
    fun getTrustCoin(@Header("Content-Type") content_type:String,
                    @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("get-products-categories")
    fun pollCategories(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("get-poll-durations")
    fun pollDurations(@Header("Content-Type") content_type:String,
                       @Header("Authorization") header: String
    ): Call<ResponseBody>

    @GET("get-polls")
    fun pollsList(@Header("Content-Type") content_type:String,
                      @Header("Authorization") header: String
    ): Call<ResponseBody>

    @POST("get-polls-url")
    fun pollsUrl(@Header("Content-Type") content_type:String,
         @Header("Authorization") header: String,
         @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * type and poll_id go in the query string alongside requestBody; the photo variant below has
     * the same shape on a different path.
     */
    @POST("send-product-invites")
    fun pollInvites(
        @Query("type") type: String,
        @Query("poll_id") poll_id: String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @POST("send-photo-invites")
    fun photoPollBulkInvites(
        @Query("type") type: String,
        @Query("poll_id") poll_id: String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * Only the two headers are sent; the trailing comma after header is legal Kotlin and changes
     * nothing.
     */
    @GET("check-bulk-invites")
    fun checkBulkInvites(
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
    ): Call<ResponseBody>

    @POST("send-bulk-invites-selected")
    fun selectedBulkInvites(
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
    @Body requestBody: RequestBody
    ):Call<ResponseBody>

    /**
     * mobiles is a single String query value, so several numbers must be joined into one string by
     * the caller before this call and are then percent-encoded.
     */
    @POST("send-product-invites-selected")
    fun selectedBulkPollInvites(
        @Query("type") type: String,
        @Query("poll_id") poll_id: String,
        @Query("mobiles") mobiles: String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ):Call<ResponseBody>

    @POST("send-photo-invites-selected")
    fun selectedPhotoPollInvites(
        @Query("type") type: String,
        @Query("poll_id") poll_id: String,
        @Query("mobiles") mobiles: String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ):Call<ResponseBody>

    @POST("send-bulk-invites")
    fun sendBulkInvites(
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ):Call<ResponseBody>

    /**
     * rating is passed as a String in the query, and the caller's body is sent with it.
     */
    @POST("add-poll-rating")
    fun pollRating(
        @Query("poll_id") pollId: String,
        @Query("rating") rating:String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ):Call<ResponseBody>

    @GET("photo-poll-list")
    fun photoPollsList(@Header("Content-Type") content_type:String,
                  @Header("Authorization") header: String
    ):Call<ResponseBody>

    @GET("compare-photo-poll-list")
    fun comparePhotoPollsList(@Header("Content-Type") content_type:String,
                       @Header("Authorization") header: String
    ):Call<ResponseBody>

    @GET("get-my-polls")
    fun mypollsList(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header: String
    ):Call<ResponseBody>

    @GET("my-photo-poll-list")
    fun myPhotoPollsList(@Header("Content-Type") content_type:String,
                     @Header("Authorization") header: String
    ):Call<ResponseBody>

    @GET("list-not-rated-users")
    fun notRatedContacts(@Header("Content-Type") content_type:String,
                        @Header("Authorization") header: String
    ):Call<ResponseBody>

    @GET("my-compare-photo-poll-list")
    fun myComparePhotoPollsList(@Header("Content-Type") content_type:String,
                         @Header("Authorization") header: String
    ):Call<ResponseBody>

    /**
     * poll_id travels in the query string while the body is sent as built.
     */
    @POST("photo-poll-rating-url")
    fun photoPollRatingUrl(
        @Query("poll_id") poll_id: String,
        @Header("Content-Type") content_type:String,
        @Header("Authorization") header: String,
        @Body requestBody: RequestBody
    ):Call<ResponseBody>

    @GET("notifications")
    fun getNotificationList(@Query("page") page:Int,
                              @Header("Content-Type") content_type:String,
                              @Header("Authorization") header: String
    ):Call<ResponseBody>

    /**
     * {code} is replaced by the code argument, percent-encoded, so a slash inside it becomes %2F
     * instead of adding a path segment.
     */
    @GET("user-profile-share/{code}")
    fun getContactProfileFromShare(@Path("code") code: String,
            @Header("Content-Type") content_type:String,
            @Header("Authorization") header: String
    ):Call<ResponseBody>

    @POST("single-rating")
    fun getPreviousRatingData(@Header("Content-Type") content_type:String,
                              @Header("Authorization") header: String, @Body requestBody: RequestBody
    ):Call<ResponseBody>

    @GET("get-share-token/{userid}")
    fun getProfileShareToken(@Path("userid") code: String,
                              @Header("Content-Type") content_type:String,
                              @Header("Authorization") header: String
    ):Call<ResponseBody>

    /**
     * A GET with only headers, covering all notifications; readNotification below posts a body for
     * a single one.
     */
    @GET("read-all")
    fun getReadAllNotification(@Header("Content-Type") content_type:String,
                              @Header("Authorization") header: String
    ):Call<ResponseBody>

    @POST("read-notification")
    fun readNotification(@Header("Content-Type") content_type:String,
                         @Header("Authorization") header: String,
                         @Body requestBody: RequestBody
    ):Call<ResponseBody>

    @POST("congratulation")
    fun postCongratulationsData(@Header("Content-Type") content_type:String,
                                @Header("Authorization") header: String,
                                @Body requestBody: RequestBody
    ):Call<ResponseBody>

   /**
    * No Authorization parameter, so this request carries only Content-Type and the caller's body.
    */
   @POST("ask-friend")
    fun askFriend(@Header("Content-Type") content_type:String,
                               @Body requestBody: RequestBody
    ):Call<ResponseBody>

}
