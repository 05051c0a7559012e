package ndrive;

public final class ForwardingSubscriber extends SingleSubscriber {

    public final SingleSubscriber target;

    public ForwardingSubscriber(SingleSubscriber singleSubscriber) {
        this.target = singleSubscriber;
    }

    @Override
    public final void onNext(Object obj) {
        ((Flowable) obj).subscribe(this.target);
    }

    @Override
    public final void onError(Throwable th) {
        this.target.onError(th);
    }
}
