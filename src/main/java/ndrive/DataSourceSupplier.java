/*
 * Hands out a new DataSource2 each time createDataSource is called.
 */
package ndrive;

public interface DataSourceSupplier {
    DataSource2 createDataSource();
}
