/*
 * Abstract binder stub base constructed with a null descriptor, exposing NO_FLAGS as 0.
 */
package ndrive;

public abstract class NoFlagsBase extends BinderStub2 implements FlagsApi {
    public static final int NO_FLAGS = 0;

    protected NoFlagsBase() {
        super(null);
    }
}
