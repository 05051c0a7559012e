/*
 * Holds one instance of each Zendesk SDK network provider and the UI settings helper. All of them
 * are created once, when the store is constructed, through ProviderFactory. Each accessor then
 * returns that same instance on every call, so every caller shares the same provider objects for
 * the store's lifetime.
 */
package ndrive;

import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.NetworkInfoProvider;
import com.zendesk.sdk.network.PushRegistrationProvider;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.SdkSettingsProvider;
import com.zendesk.sdk.network.SettingsHelper;
import com.zendesk.sdk.network.UploadProvider;
import com.zendesk.sdk.network.UserProvider;
import com.zendesk.sdk.network.impl.ProviderStore;

public final class ZendeskProviderStore implements ProviderStore {
    public final HelpCenterProvider helpCenterProvider;
    public final NetworkInfoProvider networkInfoProvider;
    public final PushRegistrationProvider pushRegistrationProvider;
    public final RequestProvider requestProvider;
    public final SdkSettingsProvider sdkSettingsProvider;
    public final SettingsHelper settingsHelper;
    public final UploadProvider uploadProvider;
    public final UserProvider userProvider;

    public ZendeskProviderStore() {
        // All eight objects are created eagerly here, so any failure in ProviderFactory.create
        // surfaces when the store is constructed, not when an accessor is called.
        this.userProvider = ProviderFactory.create(UserProvider.class);
        this.helpCenterProvider = ProviderFactory.create(HelpCenterProvider.class);
        this.pushRegistrationProvider = ProviderFactory.create(PushRegistrationProvider.class);
        this.requestProvider = ProviderFactory.create(RequestProvider.class);
        this.uploadProvider = ProviderFactory.create(UploadProvider.class);
        this.sdkSettingsProvider = ProviderFactory.create(SdkSettingsProvider.class);
        this.networkInfoProvider = ProviderFactory.create(NetworkInfoProvider.class);
        this.settingsHelper = ProviderFactory.create(SettingsHelper.class);
    }

    @Override
    public final HelpCenterProvider helpCenterProvider() {
        return this.helpCenterProvider;
    }

    @Override
    public final NetworkInfoProvider networkInfoProvider() {
        return this.networkInfoProvider;
    }

    @Override
    public final PushRegistrationProvider pushRegistrationProvider() {
        return this.pushRegistrationProvider;
    }

    @Override
    public final RequestProvider requestProvider() {
        return this.requestProvider;
    }

    @Override
    public final SdkSettingsProvider sdkSettingsProvider() {
        return this.sdkSettingsProvider;
    }

    @Override
    public final SettingsHelper uiSettingsHelper() {
        return this.settingsHelper;
    }

    @Override
    public final UploadProvider uploadProvider() {
        return this.uploadProvider;
    }

    @Override
    public final UserProvider userProvider() {
        return this.userProvider;
    }
}
