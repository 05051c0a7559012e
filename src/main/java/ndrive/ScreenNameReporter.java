/*
 * b passes screenProvider to the tracker service's getCurrentScreenName and fails with
 * NullPointerException when the tracker holds no service. c instead hands the provider null.
 */
package ndrive;

import java.util.Objects;

public final class ScreenNameReporter extends uf8 {
    public final qo8 tracker;
    public final pl7 screenProvider;

    public ScreenNameReporter(qo8 qo8, pl7 pl7) {
        super(qo8, true);
        this.tracker = qo8;
        this.screenProvider = pl7;
    }

    @Override
    public final void c() {
        this.screenProvider.h0(null);
    }

    @Override
    public final void b() {
        jo7 service = this.tracker.g;
        Objects.requireNonNull(service, "null reference");
        service.getCurrentScreenName(this.screenProvider);
    }
}
