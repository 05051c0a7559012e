/*
 * Implements SettingsHelper by forwarding each settings request, with the caller's callback, to
 * BaseProvider.getSdkSettings. It adds no caching or processing of its own.
 */
package ndrive;

import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.network.SettingsHelper;
import com.zendesk.service.ZendeskCallback;

public final class ZendeskSettingsHelper implements SettingsHelper {
   public BaseProvider baseProvider;

   public ZendeskSettingsHelper(BaseProvider baseProvider) {
      this.baseProvider = baseProvider;
   }

   @Override
   public final void loadSetting(ZendeskCallback<SafeMobileSettings> callback) {
      this.baseProvider.getSdkSettings(callback);
   }
}
