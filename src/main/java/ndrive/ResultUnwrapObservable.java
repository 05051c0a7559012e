/*
 * Each subscriber is wrapped in an observer that forwards successful bodies and turns the first
 * unsuccessful result into an HttpFailure error. After that the wrapper swallows completion and
 * reports any further error as an unhandled AssertionError.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Unwraps bodies of successful responses.
 *
 * @param <T> the body type.
 */
public final class ResultUnwrapObservable<T> extends Observable<T> {
	public final Observable<HttpResult<T>> upstream;

	public ResultUnwrapObservable(Observable<HttpResult<T>> upstream) {
		this.upstream = upstream;
	}

	@Override
	public final void subscribeObserver(StreamObserver<? super T> observer) {
		upstream.subscribe(new UnwrappingObserver<>(observer));
	}

	public static final class UnwrappingObserver<R> implements StreamObserver<HttpResult<R>> {
		public final StreamObserver<? super R> delegate;
		/**
		 * Set on the first failed response so the subscriber gets only one terminal event.
		 */
		public boolean terminated;

		public UnwrappingObserver(StreamObserver<? super R> delegate) {
			this.delegate = delegate;
		}

		@Override
		public final void onComplete() {
			if (!terminated) {
				delegate.onComplete();
			}
		}

		@Override
		public final void onError(Throwable throwable) {
			if (!terminated) {
				delegate.onError(throwable);
			} else {
				AssertionError error =
					new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
				error.initCause(throwable);
				UnhandledErrors.report(error);
			}
		}

		@Override
		public final void onSubscribe(CancelHandle d) {
			delegate.onSubscribe(d);
		}

		@Override
		public final void onNext(HttpResult<R> result) {
			if (result.isSuccessful()) {
				delegate.onNext(result.body);
			} else {
				terminated = true;
				HttpFailure exception = new HttpFailure(result);
				try {
					delegate.onError(exception);
				} catch (Throwable t) {
					Exceptions.throwIfFatal(t);
					UnhandledErrors.report(new CombinedException(exception, t));
				}
			}
		}

	}
}
