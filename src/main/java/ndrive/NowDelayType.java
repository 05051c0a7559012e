/*
 * Delay type whose k() identifier is always the string "NOW".
 */
package ndrive;

public final class NowDelayType implements com.batch.android.localcampaigns.model.a.b {
    @Override
    public final String k() {
        return "NOW";
    }
}
