/*
 * Stand-in for the Batch SDK's user data editor com.batch.android.BatchUserDataEditor: not rebuilt;
 * only the members this app calls. It holds the identifier set; save reaches no server.
 */
package com.batch.android;

public final class BatchUserDataEditor {

    private String identifier;

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public void save() {
    }
}
