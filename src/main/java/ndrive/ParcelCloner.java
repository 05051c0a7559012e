/*
 * The class loader that values read back from a parcel are loaded with: the app's own.
 */
package ndrive;

public final class ParcelCloner {
    public static final ClassLoader CLASS_LOADER = ParcelCloner.class.getClassLoader();

    private ParcelCloner() {
    }
}
