/*
 * Binder interface that NoFlagsBase (a BinderStub2 with NO_FLAGS = 0) implements; no caller uses a
 * method of it, so it adds none to IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface FlagsApi extends IInterface {
}
