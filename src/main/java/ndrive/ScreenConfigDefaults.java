/*
 * The config function a screen starts with: it takes the screen's remote result and does nothing
 * with it, so a screen whose config was never replaced ignores its result.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScreenConfigDefaults extends Lambda<Unit> implements UnaryFunction<Object, Unit> {

    public static final ScreenConfigDefaults DEFAULT = new ScreenConfigDefaults();

    public ScreenConfigDefaults() {
        super(1);
    }

    @Override
    public final Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
