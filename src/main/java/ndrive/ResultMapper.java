/*
 * A function object whose behaviour is picked by kind. Kind 0 ignores its argument and reads the
 * mobile country code of the CellIdentityTdscdma target through TdscdmaMccFunction.
 * Every other kind returns Unit.INSTANCE.
 */
package ndrive;

import kotlin.Unit;

import android.telephony.CellIdentityTdscdma;
import kotlin.jvm.internal.Lambda;

public final class ResultMapper extends Lambda implements UnaryFunction {

    public final int kind;
    public final Object target;

    public ResultMapper(final Object target, final int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return (String) TdscdmaMccFunction.INSTANCE.invoke((CellIdentityTdscdma) this.target);
            default:
                return Unit.INSTANCE;
        }
    }
}
