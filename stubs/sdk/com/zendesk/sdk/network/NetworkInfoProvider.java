/*
 * Stand-in for the Zendesk support SDK: tells whether the device is online (no member is called
 * by the app).
 */
package com.zendesk.sdk.network;

public interface NetworkInfoProvider {
}
