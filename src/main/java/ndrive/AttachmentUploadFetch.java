/*
 * Uploads one attachment file, under its own name, through the Zendesk upload provider (the
 * provider sends it as application/octet-stream when no type is given). The upload answer or the
 * error goes to the single subscriber; disposing it cancels the SDK callback.
 */
package ndrive;

import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.network.impl.ZendeskUploadProvider;

import java.io.File;

public final class AttachmentUploadFetch implements Flowable.OnSubscribe<UploadResponse> {
    public final HelpCenterRepository repository;
    public final File attachment;

    public AttachmentUploadFetch(HelpCenterRepository repository, File attachment) {
        this.repository = repository;
        this.attachment = attachment;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ResultEmitter<UploadResponse> emitter = new ResultEmitter<>((SingleSubscriber<UploadResponse>) subscriber);
        new ZendeskUploadProvider(ZendeskConfig.INSTANCE).uploadAttachment(attachment.getName(), attachment, null, repository.wrapCallback(emitter));
    }
}
