/*
 * A provider that builds a RouteService from seventeen injected InstanceProviders. The constructor
 * and the static create method only store the providers. Each get call then asks every provider
 * for a value, in a fixed order, and passes those values to the RouteService constructor by
 * position. No value is cached between calls, so each get builds a new service, and each
 * dependency is whatever its own provider returns at that moment.
 */
package ndrive;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory13 implements Provider4 {
    /**
     * One provider per RouteService constructor parameter. The field order matches the argument
     * order used in get, so adding or moving a dependency means changing the fields, the
     * constructor, create and get together.
     */
    public final Provider<Executable> executableProvider;
    public final Provider<KeyValueStorage> keyValueStorageProvider;
    public final Provider<TextToSpeechState> textToSpeechStateProvider;
    public final Provider<MessageConsumer> messageConsumerProvider;
    public final Provider<NetManager> netManagerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<RouteStepsProvider> routeStepsProvider;
    public final Provider<AuthTokenService> authTokenServiceProvider;
    public final Provider<IntentExtras> intentExtrasProvider;
    public final Provider<CallEnv> callEnvProvider;
    public final Provider<CallbackRegistry> callbackProvider;
    public final Provider<ApplicationState> applicationProvider;
    public final Provider<Route2> route2Provider;
    public final Provider<NotificationService> notificationServiceProvider;
    public final Provider<RoutePayload> routePayloadProvider;
    public final Provider<Attributes> attributesProvider;
    public final Provider<RouteServiceOptions> routeServiceOptionsProvider;

    /**
     * Only stores the providers; no get is called here, so building the factory resolves nothing
     * and cannot fail because of a dependency.
     */
    public ProviderFactory13(Provider<Executable> executableProvider,
            Provider<KeyValueStorage> keyValueStorageProvider,
            Provider<TextToSpeechState> textToSpeechStateProvider,
            Provider<MessageConsumer> messageConsumerProvider,
            Provider<NetManager> netManagerProvider,
            Provider<Executor> executorProvider,
            Provider<RouteStepsProvider> routeStepsProvider,
            Provider<AuthTokenService> authTokenServiceProvider,
            Provider<IntentExtras> intentExtrasProvider,
            Provider<CallEnv> callEnvProvider,
            Provider<CallbackRegistry> callbackProvider,
            Provider<ApplicationState> applicationProvider,
            Provider<Route2> route2Provider,
            Provider<NotificationService> notificationServiceProvider,
            Provider<RoutePayload> routePayloadProvider,
            Provider<Attributes> attributesProvider,
            Provider<RouteServiceOptions> routeServiceOptionsProvider) {
        this.executableProvider = executableProvider;
        this.keyValueStorageProvider = keyValueStorageProvider;
        this.textToSpeechStateProvider = textToSpeechStateProvider;
        this.messageConsumerProvider = messageConsumerProvider;
        this.netManagerProvider = netManagerProvider;
        this.executorProvider = executorProvider;
        this.routeStepsProvider = routeStepsProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.intentExtrasProvider = intentExtrasProvider;
        this.callEnvProvider = callEnvProvider;
        this.callbackProvider = callbackProvider;
        this.applicationProvider = applicationProvider;
        this.route2Provider = route2Provider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.routePayloadProvider = routePayloadProvider;
        this.attributesProvider = attributesProvider;
        this.routeServiceOptionsProvider = routeServiceOptionsProvider;
    }

    /**
     * Resolves the dependencies left to right in the order listed, then builds a new RouteService.
     * A failure in any provider's get stops construction, and the providers called before it have
     * already run.
     */
    @Override
    public final Object get() {
        return new RouteService(this.executableProvider.get(), this.keyValueStorageProvider.get(), this.textToSpeechStateProvider.get(), this.messageConsumerProvider.get(), this.netManagerProvider.get(), this.executorProvider.get(), this.routeStepsProvider.get(), this.authTokenServiceProvider.get(), this.intentExtrasProvider.get(), this.callEnvProvider.get(), this.callbackProvider.get(), this.applicationProvider.get(), this.route2Provider.get(), this.notificationServiceProvider.get(), this.routePayloadProvider.get(), this.attributesProvider.get(), this.routeServiceOptionsProvider.get());
    }

    /**
     * A static equivalent of the constructor that takes the providers in the same order.
     */
    public static ProviderFactory13 create(Provider<Executable> b19Executable, Provider<KeyValueStorage> b19KeyValueStorage, Provider<TextToSpeechState> b19TextToSpeechState, Provider<MessageConsumer> b19MessageConsumer, Provider<NetManager> b19NetManager, Provider<Executor> b19Executor, Provider<RouteStepsProvider> b19RouteStepsSource, Provider<AuthTokenService> b19AuthTokenService, Provider<IntentExtras> b19IntentExtrasMM, Provider<CallEnv> b19CallEnvMM, Provider<CallbackRegistry> b19CallbackMM, Provider<ApplicationState> b19Application, Provider<Route2> b19Route2MM, Provider<NotificationService> b19NotificationService, Provider<RoutePayload> b19RoutePayloadMM, Provider<Attributes> b19AttributesMM, Provider<RouteServiceOptions> b19RouteServiceMM) {
        return new ProviderFactory13(b19Executable, b19KeyValueStorage, b19TextToSpeechState, b19MessageConsumer, b19NetManager, b19Executor, b19RouteStepsSource, b19AuthTokenService, b19IntentExtrasMM, b19CallEnvMM, b19CallbackMM, b19Application, b19Route2MM, b19NotificationService, b19RoutePayloadMM, b19AttributesMM, b19RouteServiceMM);
    }
}
