/*
 * Fires a refresh trigger: one Unit on the given processor (UiActionConsumer kind 3 pokes the
 * licence manager's refreshSubject this way).
 */
package ndrive;

import io.reactivex.rxjava3.processors.PublishProcessor;

import kotlin.Unit;

public final class RefreshHelper {
    private RefreshHelper() {
    }

    public static void trigger(PublishProcessor<Unit> subject) {
        subject.onNext(Unit.INSTANCE);
    }
}
