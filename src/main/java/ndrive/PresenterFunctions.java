/*
 * Mapping steps of the help centre presenter's streams.
 */
package ndrive;

import android.text.TextUtils;

public final class PresenterFunctions {
    /**
     * The search query to the "searching" flag the help centre's loadingSubject carries: true
     * while a non-empty query is typed, so the status shown is that of the article search.
     */
    public static final Mapper<String, Boolean> QUERY_TO_FLAG = query -> !TextUtils.isEmpty(query);

    /**
     * The contact form's send task result (true when the ticket was sent) to its view, the
     * feedback dialog, which shows success or failure from it.
     */
    public static final BiConsumerCallback<SendResultView, Boolean> DELIVER_RESULT =
            (view, sent) -> view.onLoadingChanged(sent);

    private PresenterFunctions() {
    }
}
