/*
 * Runs one of two single-argument callbacks against a held target and always returns
 * UnitValue.UNIT: one adds the non-null items of a list to a SuspendableList, the other serializes
 * an Af and hands it to a SettingsObserver's callback.
 */
package ndrive;

import com.sysator.mi9.f.p.Af;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListCallback
extends Lambda
implements UnaryFunction {
    public final int kind;
    /**
     * Its runtime type has to match the kind: a SuspendableList for kind 0 and a SettingsObserver
     * otherwise, or the cast throws.
     */
    public final Object target;

    public ListCallback(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List) object;
                Collection collection;
                if (list != null) {
                    collection = Lists.filterNotNull(list);
                } else {
                    collection = null;
                }
                // A null list, an empty list or a list holding only nulls adds nothing to the
                // target.
                if (collection != null && !collection.isEmpty()) {
                    ((SuspendableList) this.target).addItems(collection);
                }
                return UnitValue.UNIT;
            }
            default: {
                Af af = (Af) object;
                ((SettingsObserver) this.target).getCallback().invoke(SettingsSerializer.serialize(af));
                return UnitValue.UNIT;
            }
        }
    }
}
