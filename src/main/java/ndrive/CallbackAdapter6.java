/*
 * Adapts one target object to several callback interfaces, with kind choosing what onSuccess and
 * onFailure do. Kind 1 ignores success and reports failures with the target string as a tag. Kind
 * 4 runs a function on an offline signal database and logs any error. Other kinds forward URI
 * lists or error text to a remote callback. convert, request and onSuccess2 do not read kind and
 * always use the target in one fixed role.
 */
package ndrive;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzauj;
import com.google.android.gms.internal.ads.zzavy;

import java.util.ArrayList;

public final class CallbackAdapter6 implements AsyncCallback, ResultCallback2, Listener3, AdRequestFunction, ComponentRegistry {

    public final int kind;
    public final Object target;

    public CallbackAdapter6(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 1:
                break;
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                // An exception thrown by the function is logged with its message and not rethrown,
                // so the success path never fails.
                try {
                    ((ThrowingFunction) target).apply(database);
                    break;
                } catch (Exception exception) {
                    String message = String.valueOf(exception.getMessage());
                    // String.valueOf turns a null message into the text null, so only an empty
                    // message leaves the bare prefix. For example, a message of disk full gives
                    // the prefix followed by disk full.
                    AdsUtil.logErrorMessage(message.length() != 0
                            ? "Error executing function on offline signal database: ".concat(message)
                            : new String("Error executing function on offline signal database: "));
                    break;
                }
            }
            default: {
                ArrayList list = (ArrayList) object;
                try {
                    ((IUriCallback) target).notifyUris(list);
                } catch (RemoteException remoteException) {
                    // A RemoteException from the callback is logged and not passed on.
                    AdsUtil.logError("", remoteException);
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess2(Object object) {
        zzavy zzavy = (zzavy) target;
        ((AdEventListener) object).onRewardedEvent(zzavy);
    }

    @Override
    public final void onFailure(Throwable exception) {
        switch (kind) {
            case 1:
                // For kind 1 the target is the tag string handed to the shared exception reporter
                // together with the failure.
                AdsRuntime.instance.exceptionReporter.report(exception, (String) target);
                return;
            case 4: {
                String message = String.valueOf(exception.getMessage());
                AdsUtil.logErrorMessage(message.length() != 0
                        ? "Failed to get offline signal database: ".concat(message)
                        : new String("Failed to get offline signal database: "));
                return;
            }
            default:
                try {
                    IUriCallback callback = (IUriCallback) target;
                    String message = String.valueOf(exception.getMessage());
                    // The failure text is sent back to the remote callback with an Internal error
                    // prefix, built with the same null and empty message rule as above.
                    callback.notifyString(message.length() != 0 ? "Internal error: ".concat(message) : new String("Internal error: "));
                } catch (RemoteException remoteException) {
                    AdsUtil.logError("", remoteException);
                }
                return;
        }
    }

    public CallbackAdapter6(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object2;
    }

    @Override
    public final ComponentHandle convert(ComponentKey componentKey) {
        // Resolves the key through the target, which must be a ComponentSource.
        return ((ComponentSource) target).resolve(componentKey);
    }

    @Override
    public final ExecutableFuture request(zzauj request) {
        // Takes the handler from the target's provider on each call and hands it the request field
        // j, returning the handler's future.
        return ((AdRequestHandler) ((ValueProvider) ((AdRequestComponent) target).handlerProvider).get()).handle(request.j);
    }
}
