/*
 * PipelineState's request step (its createCall, which CategoriesPresenter fills with a task policy):
 * turns the input an event gives into the stream of the request's results. Guess: the first commit
 * lost this type; only PipelineState's use is known.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

fun interface CallFactory {
    fun create(input: Any?): Flowable<*>
}
