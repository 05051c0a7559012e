package ndrive;

import kotlin.jvm.internal.Lambda;
import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterProvider extends Lambda implements ZeroArgFunction {
    public static final BluetoothAdapterProvider INSTANCE = new BluetoothAdapterProvider();

    public BluetoothAdapterProvider() {
        super(0);
    }

    @Override // ndrive.ZeroArgFunction
    public final Object invoke() {
        Object result;
        BluetoothAdapter defaultAdapter;
        try {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            result = defaultAdapter;
        } catch (Throwable th) {
            result = new Outcome.Failure(th);
        }
        Outcome.exceptionOrNull(result);
        if (!(result instanceof Outcome.Failure)) {
            return (BluetoothAdapter) result;
        }
        return null;
    }
}
