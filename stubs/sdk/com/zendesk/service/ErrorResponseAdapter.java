/*
 * Stand-in for the Zendesk support SDK: an ErrorResponse that carries only a reason text.
 */
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {

    private final String reason;

    public ErrorResponseAdapter(String reason) {
        this.reason = reason;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
