/*
 * Stand-in for the Zendesk support SDK: the plain HTTP client under the providers: JSON requests
 * to the support URL that ZendeskConfig was given, answers read with Gson, each answer's payload
 * taken from one named member of the JSON object (or the whole object when no member is named).
 * Like the SDK's own client (Retrofit's Android callback executor), enqueue reports to its callback
 * on the main thread.
 */
package com.zendesk.sdk.network.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class ZendeskHttp {

    static final Gson GSON = new Gson();
    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The support URL with the given relative path resolved against it, or null before init. */
    HttpUrl.Builder url(String baseUrl, String path) {
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        HttpUrl resolved = base == null ? null : base.resolve(path);
        return resolved == null ? null : resolved.newBuilder();
    }

    static RequestBody json(Object body) {
        return RequestBody.create(GSON.toJson(body), JSON);
    }

    /** Sends the request and reads the payload; throws on a failed connection or a non-2xx answer. */
    <T> T execute(Request request, String member, Type type) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            return read(response, member, type);
        }
    }

    /** Sends the request in the background and reports the payload or the failure to the callback. */
    <T> void enqueue(HttpUrl.Builder url, Request.Builder request, final String member, final Type type, final ZendeskCallback<T> callback) {
        if (url == null) {
            if (callback != null) {
                callback.onError(new ErrorResponseAdapter("Support SDK is not initialised."));
            }
            return;
        }
        client.newCall(request.url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    main.post(() -> callback.onError(new ErrorResponseAdapter(String.valueOf(e.getMessage()))));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    result = read(response, member, type);
                } catch (IOException | RuntimeException e) {
                    if (callback != null) {
                        main.post(() -> callback.onError(new ErrorResponseAdapter(String.valueOf(e.getMessage()))));
                    }
                    return;
                } finally {
                    response.close();
                }
                if (callback != null) {
                    main.post(() -> callback.onSuccess(result));
                }
            }
        });
    }

    private static <T> T read(Response response, String member, Type type) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        JsonElement element = JsonParser.parseString(text);
        if (member != null) {
            JsonObject object = element.getAsJsonObject();
            if (!object.has(member)) {
                throw new IOException("Answer has no \"" + member + "\"");
            }
            element = object.get(member);
        }
        return GSON.fromJson(element, type);
    }
}
