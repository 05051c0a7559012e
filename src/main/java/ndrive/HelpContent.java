/*
 * The help centre content a help view shows in one go (LambdaSwitch's default kind): its help
 * items. Only what that caller needs.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.List;

public final class HelpContent {
    public final List<HelpItem> items;

    public HelpContent(List<HelpItem> items) {
        this.items = items;
    }
}
