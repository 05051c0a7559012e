/*
 * Turns a zzauj ad interface into an ExecutableFuture producing the result type.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzauj;

public interface AdRequestFunction<RetT> {
    ExecutableFuture<RetT> apply(zzauj adInterface);
}
