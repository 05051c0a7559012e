/*
 * Forwards Zendesk SDK results to a ResultEmitter and drops them once the emitter's holder is
 * disposed. An error response becomes a RuntimeException carrying its reason.
 */
package ndrive;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public final class ZendeskCallbackAdapter extends ZendeskCallback {

	public final ResultEmitter callback;

	public ZendeskCallbackAdapter(final ResultEmitter callback) {
		this.callback = callback;
	}

	@SuppressWarnings("unchecked") @Override public final void onSuccess(final Object result) {
		if (callback.holder.isUnsubscribed()) {
			return;
		}
		callback.onSuccess(result);
	}

	@Override public final void onError(final ErrorResponse errorResponse) {
		if (callback.holder.isUnsubscribed()) {
			return;
		}
		callback.onError(new RuntimeException(errorResponse.getReason()));
	}
}
