/*
 * Carries two untyped objects and an index that picks one action: delivering a tag-manager hit to
 * listeners, sending an app launch to a measurement service, loading HTML into a web view, pushing
 * an active-view update, posting a member-marker notification, toggling a target, or starting
 * cancellability on a continuation. Each case casts first and second to the types it needs, so the
 * index must be paired with objects of matching types.
 */
package ndrive;

import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.measurement.internal.zzq;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class DeliveryTask implements Runnable {
    public final int index ;
    public final Object first ;
    public final Object second ;

    public DeliveryTask(Object first,Object second,int index){
        this.index = index;
        this.first = first;
        this.second = second;
    }
    /**
     * Stores the pair in reverse: the given first lands in second and the given second in first;
     * labels is not stored.
     */
    public DeliveryTask(Object first,Object second,int index,EnumLabels labels){
        this.index = index;
        this.second = first;
        this.first = second;
    }

    @Override
    public final void run(){

        switch(index){
            case 0x00 : {
                Hit hit = ((Hit)this.second);
                TagManagerContext context = hit.context;
                zzbe transaction = hit.getComponent(zzbe.class);
                // The transaction field is filled from config only while it is still empty, so a
                // value set earlier is kept.
                if (TextUtils.isEmpty(transaction.zze())) {
                    transaction.zzj(context.config.zzi().zzb());
                }

                // Client info is copied only once the context is initialized, and only when the
                // field is still unset.
                if (context.initialized && TextUtils.isEmpty(transaction.zzd())) {
                    zzbi clientInfo = context.config.zze();
                    transaction.zzi(clientInfo.zza());
                    transaction.zzh(clientInfo.zzb());
                }
                ListenerHolder holder = (ListenerHolder) this.first;
                // Every listener is told of the delivery before any pending listener receives the
                // hit.
                Iterator iterator =  holder.listeners.iterator();
                while(iterator.hasNext()) {
                    ResultListener transactionListener = (ResultListener)iterator.next();
                    transactionListener.onDeliver();
                }
                Hit transaction2 = (Hit)this.second;
                // Delivery requires a worker thread and a submitted measurement; if either check
                // fails, the run stops before any pending listener sees the hit.
                Validator.checkWorkerThread("deliver should be called from worker thread");
                Validator.checkNotNull(transaction2.measurement, "Measurement must be submitted");
                List pendingTxs = transaction2.pendingListeners;
                if (!pendingTxs.isEmpty()) {
                    Set<Uri> urls = new HashSet<Uri>();
                    Iterator iterator1 = pendingTxs.iterator();
                    while(iterator1.hasNext()){
                        PendingListener PendingListener = (PendingListener)iterator1.next();
                        Uri uri = PendingListener.getUri();
                        // The URI set removes duplicates: when pending listeners share a URI, only
                        // the first one in list order gets the hit. For example, listeners for A,
                        // B and A deliver twice.
                        if (!urls.contains(uri)) {
                            urls.add(uri);
                            PendingListener.deliver(transaction2);
                        }
                    }
                }
                return;
            }
            case 0x06 : {
                zzq launchInfo = (zzq) this.second;
                MeasurementService clientWrapper = (MeasurementService)this.first;
                ServiceClient service = clientWrapper.client;
                // The do-while(false) works as an early-exit block: with no client, the launch is
                // logged as discarded and dropped.
                do {
                    if (service != null) {
                        break;
                    }
                    clientWrapper.runtime.logger().error.log("Discarding data. Failed to send app launch");
                    return;
                } while(false);
                try {
                    Validator.checkNotNull(launchInfo);
                    // Only after a successful send are the config reset, the launch callback run
                    // and pending data flushed; a RemoteException skips all three steps and is
                    // only logged.
                    service.sendAppLaunch(launchInfo);
                    ((MeasurementService)this.first).runtime.getConfig().reset();
                    ((MeasurementService)this.first).onAppLaunch(service, null, launchInfo);
                    ((MeasurementService)this.first).flush();
                } catch (RemoteException exception) {
                    ((MeasurementService)this.first).runtime.logger().error.log("Failed to send app launch to the service", exception);
                }
                return;
            }
            case 0x02 : {
                WebViewAdapter adapter = (WebViewAdapter) this.second;
                // first is the HTML string, loaded as text/html with UTF-8 encoding.
                adapter.webView.loadData((String)this.first, "text/html", "UTF-8");
                return;
            }
            case 0x03 : {
                AdViewHost contextCompatApi21 = (AdViewHost) this.second;
                JSONObject json = (JSONObject) this.first;
                contextCompatApi21.dispatchEvent("AFMA_updateActiveView", json);
                return;
            }
            case 0x04 : {
                MarkerClient.MemberMarkers member = (MarkerClient.MemberMarkers)this.first;
                HandlerHolder holder = (HandlerHolder) this.second;
                Handler handler = holder.handler;
                Objects.requireNonNull(member);
                // A null member fails before anything is posted; the notification itself runs on
                // the holder's handler.
                handler.post(new NotifyRunnable(member, 2));
                return;
            }
            case 0x05 : {
                ToggleTarget callback  = (ToggleTarget) this.first;
                Boolean bool = (Boolean) this.second;
                callback.setEnabled(bool,true);
                return;
            }
            // Any index without its own case, including 1, lands here.
            default : {
                ((ContinuationHandle)this.first).initCancellability((TaskDispatcher)this.second);
            }
        }
    }
}
