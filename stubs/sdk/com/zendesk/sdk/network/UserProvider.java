/*
 * Stand-in for the Zendesk support SDK: the calls on the support user: tags, custom fields and
 * the user itself.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.User;
import com.zendesk.sdk.model.request.UserField;
import com.zendesk.service.ZendeskCallback;

import java.util.List;
import java.util.Map;

public interface UserProvider {

    void setUserFields(Map<String, String> userFields, ZendeskCallback<Map<String, String>> callback);

    void getUserFields(ZendeskCallback<List<UserField>> callback);

    void deleteTags(List<String> tags, ZendeskCallback<List<String>> callback);

    void addTags(List<String> tags, ZendeskCallback<List<String>> callback);

    void getUser(ZendeskCallback<User> callback);
}
