/*
 * Stand-in for the Zendesk support SDK: where the app keeps the ids of the tickets it sent and
 * their comment counts.
 */
package com.zendesk.sdk.storage;

import java.util.List;

public interface RequestStorage {

    Integer getCommentCount(String requestId);

    List<String> getStoredRequestIds();

    void clearUserData();

    String getCacheKey();

    void setCommentCount(String requestId, int commentCount);

    void storeRequestId(String requestId);
}
