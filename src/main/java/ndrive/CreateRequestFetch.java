/*
 * Sends one support ticket (contact e-mail, description, subject and the upload tokens of its
 * attachments) through the Zendesk request provider. The created ticket or the error goes to the
 * single subscriber; disposing it cancels the SDK callback.
 */
package ndrive;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.network.impl.ZendeskRequestProvider;

import java.util.List;

public final class CreateRequestFetch implements Flowable.OnSubscribe<CreateRequest> {
    public final HelpCenterRepository repository;
    public final String email;
    public final String description;
    public final String subject;
    public final List<String> attachments;

    public CreateRequestFetch(HelpCenterRepository repository, String email, String description, String subject, List<String> attachments) {
        this.repository = repository;
        this.email = email;
        this.description = description;
        this.subject = subject;
        this.attachments = attachments;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ResultEmitter<CreateRequest> emitter = new ResultEmitter<>((SingleSubscriber<CreateRequest>) subscriber);
        CreateRequest request = new CreateRequest();
        request.setEmail(email);
        request.setDescription(description);
        request.setSubject(subject);
        request.setAttachments(attachments);
        new ZendeskRequestProvider(ZendeskConfig.INSTANCE).createRequest(request, repository.wrapCallback(emitter));
    }
}
