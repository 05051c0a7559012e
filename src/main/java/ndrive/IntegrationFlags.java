/*
 * Exposes the measurement flag that disables Firebase instance ID. It is declared once as a static
 * handle with a default of false, and isFirebaseInstanceIdDisabled unboxes the handle's current
 * value.
 */
package ndrive;

public final class IntegrationFlags implements IntegrationFlagSource
{
    public static final FlagHandle DISABLE_FIREBASE_INSTANCE_ID;
    
    static {
        DISABLE_FIREBASE_INSTANCE_ID = (FlagHandle) new FlagFactory(FlagUris.getContentUri(), false, true).createBoolean("measurement.integration.disable_firebase_instance_id", false);
    }
    
    @Override
    public final boolean isFirebaseInstanceIdDisabled() {
        return (Boolean) IntegrationFlags.DISABLE_FIREBASE_INSTANCE_ID.get();
    }
    
    @Override
    public final void reset() {
    }
}
