/*
 * Acts as a success step for a token request. Given the token, it writes an entry for it into the
 * instance id store and returns a completed result wrapping the token. The write is keyed by
 * instance key, scope and subtype, and is done while holding the store's lock. Only the
 * four-argument constructor sets the fields that then reads; the one-argument constructor sets
 * only senderId.
 */
package ndrive;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenFetcher implements SuccessStep {
    public final Object senderId;
    public Object instanceId;
    public Object subtype;
    public String scope;

    @Override
    public final AsyncResult then(Object object) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId)this.instanceId;
        String scope = this.scope;
        String subtype = (String)this.subtype;
        String token = (String)object;
        com.google.firebase.iid.a store = FirebaseInstanceId.j;
        String instanceKey = firebaseInstanceId.f();
        String appVersion = firebaseInstanceId.c.a();
        // Locking on the store makes building and committing the entry one step for any other code
        // that synchronizes on the same store.
        synchronized (store) {
            String entry = com.google.firebase.iid.a.a_2.a(token, appVersion, System.currentTimeMillis());
            // A null entry skips the write, but the token is still returned.
            if (entry != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(store.b(instanceKey, scope, subtype), entry);
                // commit writes synchronously, so the entry is stored before the result is
                // returned.
                editor.commit();
            }
        }
        return AsyncResults.forResult(new TokenResult(token));
    }

    public TokenFetcher(FirebaseInstanceId firebaseInstanceId, String scope, String subtype, String senderId) {
        this.instanceId = firebaseInstanceId;
        this.scope = scope;
        this.subtype = subtype;
        this.senderId = senderId;
    }

    public TokenFetcher(InstanceIdRequest request) {
        this.senderId = request;
    }
}
