/*
 * A row of the products table (entity com.sysator.mi9.Products in the schema check). Fields
 * follow the table's columns in order; all five columns are NOT NULL.
 */
package ndrive;

public final class ProductEntity {
    public final long abandon;
    public final long behavior;
    public final long abbreviation;
    public final boolean concreteLoader;
    public final String accept;

    public ProductEntity(long abandon, long behavior, long abbreviation, boolean concreteLoader, String accept) {
        this.abandon = abandon;
        this.behavior = behavior;
        this.abbreviation = abbreviation;
        this.concreteLoader = concreteLoader;
        this.accept = accept;
    }
}
