/*
 * Holds two static extension schemas: a lite one that is always created, and a full one loaded by
 * reflection that stays null when the class is absent or cannot be instantiated.
 */
package ndrive;

public final class ProtoExtensionHolder {
    public static final BfTypeHandler liteSchema = new BfTypeHandler();
    public static final ProtoExtensionSchema fullSchema = loadFullSchema();

    // The full schema is only there when the full protobuf runtime is on the class path
    private static ProtoExtensionSchema loadFullSchema() {
        try {
            final Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ProtoExtensionSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}
