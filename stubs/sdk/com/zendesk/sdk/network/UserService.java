/*
 * Stand-in for the Zendesk support SDK: the support service's user calls as a Retrofit interface
 * (paths relative to the support URL; each takes the Authorization header).
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.UserField;
import com.zendesk.sdk.model.request.UserFieldRequest;
import com.zendesk.sdk.model.request.UserResponse;
import com.zendesk.sdk.model.request.UserTagRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UserService {

    @POST("users/me/tags")
    Call<UserResponse> addTags(@Header("Authorization") String authorization, @Body UserTagRequest request);

    /** tags: comma-separated. */
    @DELETE("users/me/tags")
    Call<UserResponse> deleteTags(@Header("Authorization") String authorization, @Query("tags") String tags);

    @GET("user_fields")
    Call<List<UserField>> getUserFields(@Header("Authorization") String authorization);

    @GET("users/me")
    Call<UserResponse> getUser(@Header("Authorization") String authorization);

    /** The answer holds the user's field values after the change. */
    @PUT("users/me/user_fields")
    Call<Map<String, String>> setUserFields(@Header("Authorization") String authorization, @Body UserFieldRequest request);
}
