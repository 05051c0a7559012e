/*
 * Stand-in for the Zendesk support SDK: fetches the support settings (no member is called by the
 * app).
 */
package com.zendesk.sdk.network;

public interface SdkSettingsProvider {
}
