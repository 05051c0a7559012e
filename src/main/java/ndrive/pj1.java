/*
 * Obfuscated leftover: MultiTaskHandler's default kind passes an intent handler's job to pj1.O.
 * Guess: O cancels that coroutine job (when there is one).
 */
package ndrive;

import kotlinx.coroutines.Job;

public final class pj1 {
    private pj1() {
    }

    /**
     * Obfuscated leftover: the automotive nearby screen starts its reverse geocoding from
     * pj1.L(current location). Guess: the one point as a stream, or no item when there is none.
     */
    public static <T> Observable2<T> L(T item) {
        return item == null ? Observable2.<T>empty() : Observable2.just(item);
    }

    public static void O(Job job) {
        if (job != null) {
            job.cancel(null); // guess: cancel the running job
        }
    }
}
