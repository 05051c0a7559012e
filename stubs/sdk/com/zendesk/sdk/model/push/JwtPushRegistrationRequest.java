/*
 * Stand-in for the Zendesk support SDK: a push registration sent for a JWT identity.
 */
package com.zendesk.sdk.model.push;

public class JwtPushRegistrationRequest extends PushRegistrationRequest {
}
