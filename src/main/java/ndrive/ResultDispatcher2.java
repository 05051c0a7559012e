/*
 * Routes a result event to one of two callbacks by outcome status, passing the original request
 * along.
 */
package ndrive;

public final class ResultDispatcher2 implements Consumer {
  public final BiConsumerCallback first;

  public final BiConsumerCallback second;

  public ResultDispatcher2(
      BiConsumerCallback first, BiConsumerCallback errorCallback) {
    this.first = first;
    this.second = errorCallback;
  }

  @Override
  public final void accept(Object o) {
    BasePresenter.ResultEvent result = (BasePresenter.ResultEvent) o;
    BasePresenter.Notification outcome = result.outcome;

    switch (outcome.status) {
      // Status 1 carries a value and goes to first, status 2 carries an error and goes to second
      // when it is present, and other statuses are ignored.
      case 1:
        first.accept(result.request, outcome.value);
        break;

      case 2:
        if (second != null) {
          second.accept(result.request, outcome.error);
        }
        break;

      default:
        break;
    }
  }
}
