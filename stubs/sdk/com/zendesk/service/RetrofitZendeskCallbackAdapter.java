/*
 * Stand-in for the Zendesk support SDK: turns the outcome of a Retrofit call into a
 * ZendeskCallback result. A 2xx answer delivers its body; any other answer or a failed
 * connection delivers an error saying what went wrong. A null callback drops the outcome.
 */
package com.zendesk.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitZendeskCallbackAdapter<T> implements Callback<T> {

    private final ZendeskCallback<T> callback;

    public RetrofitZendeskCallbackAdapter(ZendeskCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (callback == null) {
            return;
        }
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            callback.onError(new ErrorResponseAdapter("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter(String.valueOf(t.getMessage())));
        }
    }
}
