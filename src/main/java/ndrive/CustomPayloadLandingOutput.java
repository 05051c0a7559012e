/*
 * Local-campaign output that builds a BatchInAppMessage from a new JSONObject made from the
 * inherited a field, with the "ed" key set to campaign.j, plus a custom payload from campaign.n,
 * and passes it to messagingModule.a. It returns true when the message was built and handed on,
 * and logs and returns false if building the JSON fails.
 */
package ndrive;

import com.batch.android.BatchInAppMessage;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;

public final class CustomPayloadLandingOutput extends com.batch.android.localcampaigns.model.a.a_2 {
	public com.batch.android.module.g messagingModule;

	public CustomPayloadLandingOutput(final com.batch.android.module.g messagingModule, final JSONObject jsonObject) {
		super(jsonObject);
		this.messagingModule = messagingModule;
	}

	@Override
	public final boolean a(final com.batch.android.localcampaigns.model.a campaign) {
		try {
			final JSONObject jsonObject = new JSONObject(this.a);
			jsonObject.put("ed", campaign.j);
			// A null n yields an empty JSONObject instead of failing.
			final JSONObject jsonObject2 = new JSONObject((campaign.n != null) ? new JSONObject(campaign.n) : new JSONObject());
			final BatchInAppMessage batchInAppMessage = new BatchInAppMessage(campaign.m, campaign.a, campaign.j, jsonObject, jsonObject2);
			this.messagingModule.a(batchInAppMessage);
			return true;
		}
		catch (JSONException ex) {
			com.batch.android.core.s.c("LocalCampaigns", "Landing Output: Could not copy custom payload", ex);
			return false;
		}
	}
}
