package ndrive;

public final class DataSourceFactoryWrapper implements DataSourceSupplier {
    public final DataSource2.Factory factory;

    public DataSourceFactoryWrapper(DataSource2.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final DataSource2 createDataSource() {
        return this.factory.create();
    }
}
