/*
 * A provider that builds a RouteService from seventeen injected InstanceProviders. The constructor
 * and the static create method only store the providers. Each get call then asks every provider
 * for a value, in a fixed order, and passes those values to the RouteService constructor by
 * position. No value is cached between calls, so each get builds a new service, and each
 * dependency is whatever its own provider returns at that moment.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class ProviderFactory13 implements Provider4 {
    /**
     * One provider per RouteService constructor parameter. The field order matches the argument
     * order used in get, so adding or moving a dependency means changing the fields, the
     * constructor, create and get together.
     */
    public final InstanceProvider<Executable> executableProvider;
    public final InstanceProvider<KeyValueStorage> keyValueStorageProvider;
    public final InstanceProvider<TextToSpeechState> textToSpeechStateProvider;
    public final InstanceProvider<MessageConsumer> messageConsumerProvider;
    public final InstanceProvider<NetManager> netManagerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<RouteStepsProvider> routeStepsProvider;
    public final InstanceProvider<AuthTokenService> authTokenServiceProvider;
    public final InstanceProvider<IntentExtras> intentExtrasProvider;
    public final InstanceProvider<CallEnv> callEnvProvider;
    public final InstanceProvider<CallbackRegistry> callbackProvider;
    public final InstanceProvider<ApplicationState> applicationProvider;
    public final InstanceProvider<Route2> route2Provider;
    public final InstanceProvider<NotificationService> notificationServiceProvider;
    public final InstanceProvider<RoutePayload> routePayloadProvider;
    public final InstanceProvider<Attributes> attributesProvider;
    public final InstanceProvider<RouteServiceOptions> routeServiceOptionsProvider;

    /**
     * Only stores the providers; no get is called here, so building the factory resolves nothing
     * and cannot fail because of a dependency.
     */
    public ProviderFactory13(InstanceProvider<Executable> executableProvider,
            InstanceProvider<KeyValueStorage> keyValueStorageProvider,
            InstanceProvider<TextToSpeechState> textToSpeechStateProvider,
            InstanceProvider<MessageConsumer> messageConsumerProvider,
            InstanceProvider<NetManager> netManagerProvider,
            InstanceProvider<Executor> executorProvider,
            InstanceProvider<RouteStepsProvider> routeStepsProvider,
            InstanceProvider<AuthTokenService> authTokenServiceProvider,
            InstanceProvider<IntentExtras> intentExtrasProvider,
            InstanceProvider<CallEnv> callEnvProvider,
            InstanceProvider<CallbackRegistry> callbackProvider,
            InstanceProvider<ApplicationState> applicationProvider,
            InstanceProvider<Route2> route2Provider,
            InstanceProvider<NotificationService> notificationServiceProvider,
            InstanceProvider<RoutePayload> routePayloadProvider,
            InstanceProvider<Attributes> attributesProvider,
            InstanceProvider<RouteServiceOptions> routeServiceOptionsProvider) {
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
    public static ProviderFactory13 create(InstanceProvider<Executable> b19Executable, InstanceProvider<KeyValueStorage> b19KeyValueStorage, InstanceProvider<TextToSpeechState> b19TextToSpeechState, InstanceProvider<MessageConsumer> b19MessageConsumer, InstanceProvider<NetManager> b19NetManager, InstanceProvider<Executor> b19Executor, InstanceProvider<RouteStepsProvider> b19RouteStepsSource, InstanceProvider<AuthTokenService> b19AuthTokenService, InstanceProvider<IntentExtras> b19IntentExtrasMM, InstanceProvider<CallEnv> b19CallEnvMM, InstanceProvider<CallbackRegistry> b19CallbackMM, InstanceProvider<ApplicationState> b19Application, InstanceProvider<Route2> b19Route2MM, InstanceProvider<NotificationService> b19NotificationService, InstanceProvider<RoutePayload> b19RoutePayloadMM, InstanceProvider<Attributes> b19AttributesMM, InstanceProvider<RouteServiceOptions> b19RouteServiceMM) {
        return new ProviderFactory13(b19Executable, b19KeyValueStorage, b19TextToSpeechState, b19MessageConsumer, b19NetManager, b19Executor, b19RouteStepsSource, b19AuthTokenService, b19IntentExtrasMM, b19CallEnvMM, b19CallbackMM, b19Application, b19Route2MM, b19NotificationService, b19RoutePayloadMM, b19AttributesMM, b19RouteServiceMM);
    }
}
