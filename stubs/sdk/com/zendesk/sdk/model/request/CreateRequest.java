/*
 * Stand-in for the Zendesk support SDK: a support ticket to send (subject, description, the
 * sender's e-mail, tags and the tokens of uploaded attachments); the service answers with the
 * created ticket, its id set.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateRequest {

    @SerializedName("id")
    private String id;
    @SerializedName("subject")
    private String subject;
    @SerializedName("description")
    private String description;
    @SerializedName("email")
    private String email;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("attachments")
    private List<String> attachments;

    public String getId() {
        return id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /** Upload tokens (UploadResponse.getToken) of the files sent with the ticket. */
    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
