/*
 * Turns an action message with string parameters into reward listener calls: "grant" reports a
 * reward, "video_start" an opening and "video_complete" a closing. Any other or missing action
 * does nothing.
 */
package ndrive;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzavy;

import java.util.Map;

public final class RewardGmsgHandler implements GmsgHandler<Object> {
    public final AdEventListener rewardListener;

    public RewardGmsgHandler(AdEventListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public final void handle(Object source, Map<String, String> params) {
        String action = params.get("action");
        if ("grant".equals(action)) {
            // Stays null if the amount fails to parse or the type is empty, and the listener is
            // still called with null. For example, amount "abc" logs a warning and reports null.
            zzavy reward = null;
            try {
                int amount = Integer.parseInt(params.get("amount"));
                String type = params.get("type");
                if (!TextUtils.isEmpty(type)) {
                    reward = new zzavy(type, amount);
                }
            } catch (NumberFormatException e) {
                AdsUtil.logWarningWithThrowable("Unable to parse reward amount.", e);
            }
            rewardListener.onRewardedEvent(reward);
            return;
        }
        if ("video_start".equals(action)) {
            rewardListener.onAdOpened();
            return;
        }
        if ("video_complete".equals(action)) {
            rewardListener.onAdClosed();
        }
    }
}
