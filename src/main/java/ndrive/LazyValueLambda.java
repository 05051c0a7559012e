/*
 * Lazily evaluated value whose source is chosen by kind: a string looked up by config key, a
 * decoded session id, or a bound service.
 */
package ndrive;

import android.util.Base64;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public final class LazyValueLambda extends Lambda implements ZeroArgFunction {

    public final int kind;
    public final Object owner;
    
    public LazyValueLambda(Object owner, int kind){
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(){
        byte[] decoded;
        switch (kind){
            case 0:
                // For kind 0, owner must be a FlowOwner, and the string comes from StringLookup
                // using its config key.
                return StringLookup.lookupString(((FlowOwner) owner).holder.config.key);
            case 1:
                AnalyticsUploader this1 = (AnalyticsUploader) owner;
                Validator validator = this1.keyProvider;
                String sign = this1.sessionIdProvider.invoke();
                Objects.requireNonNull(validator);
                // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 makes decode throw
                // IllegalArgumentException.
                decoded = Base64.decode(sign, 2);
                return decoded;
        }
        // Any kind other than 0 or 1 returns the bound service.
        return ((ServiceBinder) owner).service;
    }

    /** The owner kind 0 reads its config key from (guess: nothing builds a kind-0 lambda; its shape only). */
    public static class FlowOwner { public ConfigKeyHolder holder; }
}
