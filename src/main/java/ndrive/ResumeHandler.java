/*
 * Cancellation handler given with a resumed value: kind 0 closes the HTTP response that a
 * cancelled coroutine will no longer read.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

public final class ResumeHandler implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public ResumeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        switch (this.kind) {
            default:
                ((Response) this.target).close();
                break;
        }
        return Unit.INSTANCE;
    }
}
