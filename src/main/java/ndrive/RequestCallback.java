/*
 * Callback contract with a single method that receives a zzvh request.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;

public interface RequestCallback {
    void onRequest(zzvh request);
}
