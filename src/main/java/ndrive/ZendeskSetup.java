/*
 * Points the Zendesk SDK at the help centre (support URL, app id, client id) and loads its
 * settings; true when the SDK could be initialised. Blocking: HelpCenterRepository runs it on the
 * io scheduler.
 */
package ndrive;

import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.util.concurrent.Callable;

public final class ZendeskSetup implements Callable<Boolean> {
    public final String url;
    public final String appId;
    public final String clientId;

    public ZendeskSetup(String url, String appId, String clientId) {
        this.url = url;
        this.appId = appId;
        this.clientId = clientId;
    }

    @Override
    public final Boolean call() {
        ZendeskConfig.INSTANCE.init(url, appId, clientId);
        return ZendeskConfig.INSTANCE.isInitialized();
    }
}
