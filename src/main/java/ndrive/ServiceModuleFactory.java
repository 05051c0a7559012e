/*
 * Provider that builds a new AdViewService on every get call from eleven dependencies, asking each
 * provider afresh. Ten providers come from the caller through the constructor or the identical
 * create helper. The executor provider is not a parameter and is always
 * SharedExecutors.defaultExecutor. The constructor takes raw Provider types, so arguments
 * passed in the wrong order still compile and wire the wrong dependency; keep create, the
 * constructor and get in the same order.
 */
package ndrive;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class ServiceModuleFactory implements Provider4 {
  public final Provider<Context> contextProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<ScheduledExecutorService> scheduledExecutorProvider;

  public final Provider<RequestConfiguration> requestConfigurationProvider;

  public final Provider<ResponseInfo> responseInfoProvider;

  public final Provider<EventReporter> eventReporterProvider;

  public final Provider<TargetingInfo> targetingInfoProvider;

  public final Provider<View> viewProvider;

  public final Provider<ViewTracker> viewTrackerProvider;

  public final Provider<ClickSignals> clickSignalsProvider;

  public final Provider<ImpressionSignals> impressionSignalsProvider;

  public ServiceModuleFactory(
      Provider contextProvider,
      Provider scheduledExecutorProvider,
      Provider requestConfigurationProvider,
      Provider responseInfoProvider,
      Provider eventReporterProvider,
      Provider targetingInfoProvider,
      Provider viewProvider,
      Provider viewTrackerProvider,
      Provider clickSignalsProvider,
      Provider impressionSignalsProvider) {
    // The shared executor reference is read once, here; a later reassignment of
    // SharedExecutors.defaultExecutor does not reach an existing factory.
    ExecutorSource defaultExecutor = SharedExecutors.defaultExecutor;
    this.contextProvider = contextProvider;
    this.executorProvider = defaultExecutor;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.requestConfigurationProvider = requestConfigurationProvider;
    this.responseInfoProvider = responseInfoProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.targetingInfoProvider = targetingInfoProvider;
    this.viewProvider = viewProvider;
    this.viewTrackerProvider = viewTrackerProvider;
    this.clickSignalsProvider = clickSignalsProvider;
    this.impressionSignalsProvider = impressionSignalsProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order on
    // each call, and the order must match AdViewService's constructor.
    return new AdViewService(
        contextProvider.get(),
        executorProvider.get(),
        scheduledExecutorProvider.get(),
        requestConfigurationProvider.get(),
        responseInfoProvider.get(),
        eventReporterProvider.get(),
        targetingInfoProvider.get(),
        viewProvider.get(),
        viewTrackerProvider.get(),
        clickSignalsProvider.get(),
        impressionSignalsProvider.get());
  }

  /**
   * Mirrors the constructor's parameters and their order exactly and adds nothing else.
   */
  public static ServiceModuleFactory create(
      Provider contextProvider,
      Provider scheduledExecutorProvider,
      Provider requestConfigurationProvider,
      Provider responseInfoProvider,
      Provider eventReporterProvider,
      Provider targetingInfoProvider,
      Provider viewProvider,
      Provider viewTrackerProvider,
      Provider clickSignalsProvider,
      Provider impressionSignalsProvider) {
    return new ServiceModuleFactory(
        contextProvider,
        scheduledExecutorProvider,
        requestConfigurationProvider,
        responseInfoProvider,
        eventReporterProvider,
        targetingInfoProvider,
        viewProvider,
        viewTrackerProvider,
        clickSignalsProvider,
        impressionSignalsProvider);
  }
}
