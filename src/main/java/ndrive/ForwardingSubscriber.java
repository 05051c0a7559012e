package ndrive;

public final class ForwardingSubscriber extends ResultSubscriber {

    public final ResultSubscriber target;

    public ForwardingSubscriber(ResultSubscriber singleSubscriber) {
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
