/*
 * Stand-in for the Zendesk support SDK: how the app authenticates to the support service,
 * with the text each kind is stored and sent as.
 */
package com.zendesk.sdk.model.access;

public enum AuthenticationType {
    JWT("jwt"),
    ANONYMOUS("anonymous");

    private final String authenticationType;

    AuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    /** The type whose text matches, ignoring case; null for null or unknown text. */
    public static AuthenticationType getAuthType(String text) {
        for (AuthenticationType type : values()) {
            if (type.authenticationType.equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }
}
