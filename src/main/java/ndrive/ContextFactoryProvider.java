package ndrive;

import android.content.Context;

public final class ContextFactoryProvider implements DataSource2.DataSourceFactory {

  public final Context appContext;
  public final DataSource2.DataSourceFactory factory;

  public ContextFactoryProvider(
      Context context,
          String userAgent) {
    UserAgentFactory userAgentFactory = new UserAgentFactory(userAgent);

    this.appContext = context.getApplicationContext();
    this.factory = userAgentFactory;
  }

  @Override
  public final DataSource2 create() {
    return new DefaultDataSource(appContext, factory.create());
  }
}
