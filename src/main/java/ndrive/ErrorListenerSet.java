package ndrive;

import com.google.android.gms.internal.ads.zzauj;

import java.util.Set;

/**
 * Presents a set of ErrorListener wrappers as one ErrorListener, packing each incoming event into
 * a notifier object for the inherited dispatch.
 */
public final class ErrorListenerSet extends AbstractSetPresenter<ErrorListener>
  implements ErrorListener {
  public ErrorListenerSet(Set<ListWrapper<ErrorListener>> paramSet) {
    super(paramSet);
  }
  
  @Override
  public final void onPayload(zzauj paramZzauj) {
    dispatch(new PayloadNotifier(paramZzauj));
  }
  
  @Override
  public final void onError(ErrorInfo paramErrorInfo) {
    // The error info travels inside an OfflinePingTask created with the mode value 2.
    dispatch(new OfflinePingTask(paramErrorInfo, 2));
  }
}
