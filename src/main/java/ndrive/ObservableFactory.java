/*
 * Factory whose create calls the callable for an Observable, maps it with RESULT_MAPPER, adapts it
 * through Observables.wrapSource, and returns it inside a new FlowableWrapper.
 */
package ndrive;

public final class ObservableFactory implements Factory {

    public final Callable2 callable;

    public ObservableFactory(Callable2 callable) {
        this.callable = callable;
    }

    @Override
    public final Object create() {

    Observable source = (Observable) this.callable.call();

    Observable2 adapted = Observables.wrapSource(source.map(Mappers.RESULT_MAPPER));
        FlowableWrapper<?> flowable = new FlowableWrapper<>(adapted);

        return flowable;
    }
}
