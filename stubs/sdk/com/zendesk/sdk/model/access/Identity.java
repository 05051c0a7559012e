/*
 * Stand-in for the Zendesk support SDK: who the app talks to the support service as.
 */
package com.zendesk.sdk.model.access;

public interface Identity {
}
