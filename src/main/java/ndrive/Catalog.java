/*
 * The store catalog as the store screens load it (DispatchFunction AS_CATALOG and CATALOG_PAIR pass
 * it on; no member is read).
 */
package ndrive;

public class Catalog {
}
