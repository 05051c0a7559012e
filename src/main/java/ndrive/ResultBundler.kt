/*
 * Saves a BehaviorSubject into a Bundle as a Serializable ResultState snapshot and, on restore,
 * builds a new subject that replays that snapshot.
 */
package ndrive

import android.os.Bundle

import com.evernote.android.state.Bundler

import java.io.Serializable

class ResultBundler<E> : Bundler<Any> {
    override fun put(key: String, obj: Any, bundle: Bundle) {
        val subject = obj as BehaviorSubject<E>
        bundle.putSerializable(key, ResultState(subject))
    }

    override fun get(key: String, bundle: Bundle): Any? {
        // Stays null when the key holds no ResultState.
        var subject: BehaviorSubject<E>? = null
        val state = bundle.getSerializable(key)
        if (state is ResultState<*>) {
            val resultState = state as ResultState<E>
            subject = BehaviorSubject<E>()
            // The value is pushed first, so the rebuilt subject holds it before any terminal
            // signal is applied.
            if (resultState.isDone) {
                subject.onNext(resultState.value)
            }

            val error = resultState.error
            // An error wins over cancellation; a canceled snapshot without error completes the
            // subject, and otherwise the subject stays open.
            if (error != null) {
                subject.onError(error)
            } else if (state.isCanceled) {
                subject.onComplete()
            }
        }
        return subject
    }

    class ResultState<S>(subject: BehaviorSubject<S>) : Serializable {
        val isDone: Boolean
        val value: S?
        val error: Throwable?
        val isCanceled: Boolean

        /**
         * The snapshot is taken once, at construction; the stored value must itself be
         * serializable for putSerializable to succeed.
         */
        init {
            isDone = subject.hasValue()
            value = subject.getValue()
            error = (subject.state.get() as? ResultHelper.ResultError<*>)?.throwable
            isCanceled = ResultHelper.isCanceled(subject.state.get())
        }
    }
}
