package ndrive;

public final class DataSourceFactoryWrapper implements DataSourceSupplier {
    public final DataSource2.DataSourceFactory factory;

    public DataSourceFactoryWrapper(DataSource2.DataSourceFactory factory) {
        this.factory = factory;
    }

    @Override
    public final DataSource2 createDataSource() {
        return this.factory.create();
    }
}
