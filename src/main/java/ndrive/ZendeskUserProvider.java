/*
 * Implements the Zendesk user operations in two hops. Each public method first asks the base
 * provider to configure the SDK. When the configuration arrives, a config callback reads its
 * bearer authorization header and enqueues the matching UserService call. That call is wrapped in
 * a RetrofitZendeskCallbackAdapter around a per-operation result callback. The caller's callback
 * is passed twice, to the config wrapper and to the result callback, so both hops report to the
 * same caller-supplied object.
 */
package ndrive;

import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.request.User;
import com.zendesk.sdk.model.request.UserField;
import com.zendesk.sdk.model.request.UserFieldRequest;
import com.zendesk.sdk.model.request.UserResponse;
import com.zendesk.sdk.model.request.UserTagRequest;
import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.network.UserProvider;
import com.zendesk.sdk.network.UserService;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ZendeskUserProvider implements UserProvider {
    public final BaseProvider baseProvider;
    /**
     * The holder's service field is cast to UserService on each call.
     */
    public final ZendeskServiceHolder userServiceHolder;

    /**
     * Holds the tags and the callback until configuration succeeds, because the tag request needs
     * the header that the configuration carries.
     */
    class AddTagsConfigCallback extends CallbackWrapper {
        final List tags;
        final ZendeskCallback callback;

        AddTagsConfigCallback(ZendeskCallback errorCallback, List tags, ZendeskCallback callback) {
            super(errorCallback);
            this.tags = tags;
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Object obj) {
            SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
            UserTagRequest userTagRequest = new UserTagRequest();
            // ensureEmpty is applied so that a null tag list reaches the request as an empty one.
            userTagRequest.setTags(CollectionUtils.ensureEmpty(this.tags));
            ZendeskServiceHolder holder = ZendeskUserProvider.this.userServiceHolder;
            String bearerAuthorizationHeader = sdkConfiguration.getBearerAuthorizationHeader();
            AddTagsCallback addTagsCallback = new AddTagsCallback(this, this.callback);
            ((UserService) holder.service).addTags(bearerAuthorizationHeader, userTagRequest)
                    .enqueue(new RetrofitZendeskCallbackAdapter<>(addTagsCallback));
        }
    }

    class DeleteTagsConfigCallback extends CallbackWrapper {
        final List tags;
        final ZendeskCallback callback;

        DeleteTagsConfigCallback(ZendeskCallback errorCallback, List tags, ZendeskCallback callback) {
            super(errorCallback);
            this.tags = tags;
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Object obj) {
            SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
            // Deletion sends the tags as one comma-separated string, whereas addTags sends them
            // inside a UserTagRequest object.
            String csvString = StringUtils.toCsvString(CollectionUtils.ensureEmpty(this.tags));
            ZendeskServiceHolder holder = ZendeskUserProvider.this.userServiceHolder;
            String bearerAuthorizationHeader = sdkConfiguration.getBearerAuthorizationHeader();
            DeleteTagsCallback deleteTagsCallback = new DeleteTagsCallback(this, this.callback);
            ((UserService) holder.service).deleteTags(bearerAuthorizationHeader, csvString)
                    .enqueue(new RetrofitZendeskCallbackAdapter<>(deleteTagsCallback));
        }
    }

    /**
     * Only the callback is stored, because the fields request takes nothing but the header.
     */
    class GetUserFieldsConfigCallback extends CallbackWrapper {
        final ZendeskCallback callback;

        GetUserFieldsConfigCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
            super(errorCallback);
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Object obj) {
            ZendeskServiceHolder holder = ZendeskUserProvider.this.userServiceHolder;
            GetUserFieldsCallback getUserFieldsCallback = new GetUserFieldsCallback(this, this.callback);
            ((UserService) holder.service).getUserFields(((SdkConfiguration) obj).getBearerAuthorizationHeader())
                    .enqueue(new RetrofitZendeskCallbackAdapter<>(getUserFieldsCallback));
        }
    }

    public ZendeskUserProvider(BaseProvider baseProvider, ZendeskServiceHolder userServiceHolder) {
        this.baseProvider = baseProvider;
        this.userServiceHolder = userServiceHolder;
    }

    /**
     * Same shape as GetUserFieldsConfigCallback, but it issues getUser with the header.
     */
    class GetUserConfigCallback extends CallbackWrapper {
        final ZendeskCallback callback;

        GetUserConfigCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
            super(errorCallback);
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Object obj) {
            ZendeskServiceHolder holder = ZendeskUserProvider.this.userServiceHolder;
            GetUserCallback getUserCallback = new GetUserCallback(this, this.callback);
            ((UserService) holder.service).getUser(((SdkConfiguration) obj).getBearerAuthorizationHeader())
                    .enqueue(new RetrofitZendeskCallbackAdapter<>(getUserCallback));
        }
    }

    /**
     * A null response or a response without a user yields a new empty list. Otherwise the user's
     * own tag list is returned.
     */
    public static List extractTags(ZendeskUserProvider provider, UserResponse userResponse) {
        if (userResponse == null || userResponse.getUser() == null) {
            return new ArrayList<>();
        }
        return userResponse.getUser().getTags();
    }

    @Override
    public final void setUserFields(final Map<String, String> userFields, final ZendeskCallback<Map<String, String>> zendeskCallback) {
        // Uses an anonymous wrapper instead of a named config class, capturing userFields and the
        // callback as finals for the deferred request.
        this.baseProvider.configureSdk(new CallbackWrapper(zendeskCallback) {
            @Override
            public final void onSuccess(Object obj) {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                // The request is built only after configuration succeeds, so the map is read at
                // that later time rather than when setUserFields is called.
                UserFieldRequest userFieldRequest = new UserFieldRequest(userFields);
                ZendeskServiceHolder holder = ZendeskUserProvider.this.userServiceHolder;
                String bearerAuthorizationHeader = sdkConfiguration.getBearerAuthorizationHeader();
                SetUserFieldsCallback setUserFieldsCallback = new SetUserFieldsCallback(this, zendeskCallback);
                ((UserService) holder.service).setUserFields(bearerAuthorizationHeader, userFieldRequest)
                        .enqueue(new RetrofitZendeskCallbackAdapter<>(setUserFieldsCallback));
            }
        });
    }

    @Override
    public final void getUserFields(ZendeskCallback<List<UserField>> zendeskCallback) {
        this.baseProvider.configureSdk(new GetUserFieldsConfigCallback(zendeskCallback, zendeskCallback));
    }

    @Override
    public final void deleteTags(List<String> list, ZendeskCallback<List<String>> zendeskCallback) {
        // Nothing is sent until configureSdk reports success, and the tag list is held by
        // reference until then.
        this.baseProvider.configureSdk(new DeleteTagsConfigCallback(zendeskCallback, list, zendeskCallback));
    }

    @Override
    public final void addTags(List<String> list, ZendeskCallback<List<String>> zendeskCallback) {
        this.baseProvider.configureSdk(new AddTagsConfigCallback(zendeskCallback, list, zendeskCallback));
    }

    @Override
    public final void getUser(ZendeskCallback<User> zendeskCallback) {
        this.baseProvider.configureSdk(new GetUserConfigCallback(zendeskCallback, zendeskCallback));
    }
}
