/*
 * Declares the app's Retrofit HTTP endpoints. Each method POSTs a Gson JsonObject as the request
 * body and returns an unstarted Call whose response is parsed as a JsonObject. Nothing is sent
 * until the caller executes or enqueues that Call. Fixed paths resolve against the base URL given
 * to the Retrofit builder.
 */
package com.obvinor.smokeeffect.retrofitAllApi;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {
    @POST("Artwiz-Insta-Story-Dashboarddata-Version-Two")
    @Nullable
    Call<JsonObject> callDashboardData(@Body @Nullable JsonObject jsonObject);

    @POST("Insta-Story-Artwiz-Videdata")
    @Nullable
    Call<JsonObject> callVideoData(@Body @Nullable JsonObject jsonObject);

    @POST("artwiz-in-app-purchase-vtwo")
    @Nullable
    Call<JsonObject> callInAppPurchase(@Body @Nullable JsonObject jsonObject);

    @POST("Artwiz-Insta-Story-Category-Wise-Two")
    @Nullable
    Call<JsonObject> callTemplateList(@Body @Nullable JsonObject jsonObject);

    @POST("artwiz-get-app-purchase-data")
    @Nullable
    Call<JsonObject> callGetAppPurchaseData(@Body @Nullable JsonObject jsonObject);

    @POST("artwiz-suggestion-createtwo")
    @Nullable
    Call<JsonObject> callSuggestion(@Body @Nullable JsonObject jsonObject);

    @POST("insta-story-artwiz-theme-log-two")
    @Nullable
    Call<JsonObject> callLogCreate(@Body @Nullable JsonObject jsonObject);

    @POST("artwiz-user-languages")
    @Nullable
    Call<JsonObject> callLangauge(@Body @Nullable JsonObject jsonObject);

    @POST
    @Nullable
    Call<JsonObject> callDownloadAndView(@Url @Nullable String url, @Body @Nullable JsonObject jsonObject);

    @POST
    @Nullable
    Call<JsonObject> callSeeAllData(@Url @Nullable String url, @NotNull @Body JsonObject jsonObject);
}
