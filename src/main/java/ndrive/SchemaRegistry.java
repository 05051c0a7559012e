/*
 * fullSchema is created by reflection and is null when that class is absent or cannot be built;
 * liteSchema is always available.
 */
package ndrive;

public final class SchemaRegistry {
    public static final SchemaInstantiator fullSchema = getSchemaForFullRuntime();
    public static final SchemaInstantiator liteSchema = new SchemaInstantiator();

    private static SchemaInstantiator getSchemaForFullRuntime() {
        try {
            return (SchemaInstantiator) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            return null;
        }
    }

}
