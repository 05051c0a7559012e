package ndrive;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sysator.ui.quick_search.QuickSearchTextPresenter;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import io.reactivex.rxjava3.functions.Cancellable;

public final class TaskDispatcher implements ResultProvider.Provider2, SingleOnSubscribe, Func1 {

    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void subscribe(SingleSubscriber completer) throws FileNotFoundException {
        switch(kind) {
            default: {
                BillingService service = (BillingService) target;
                SkuDetailsQuery query = (SkuDetailsQuery) arg;
                com.android.billingclient.api.a client = service.billingClient;
                ResponseForwarder listener = new ResponseForwarder(completer, service, 3);
                com.android.billingclient.api.b clientImpl = (com.android.billingclient.api.b) client;
                if (!clientImpl.a()) {
                    listener.b(com.android.billingclient.api.d.l, null);
                } else {
                    String skuType = query.skuType;
                    List<String> skus = query.skus;
                    if (TextUtils.isEmpty(skuType)) {
                        BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        listener.b(com.android.billingclient.api.d.f, null);
                    } else if (skus != null) {
                        ArrayList list = new ArrayList<>();
                        for (String sku : skus) {
                            SkuEntryBuilder builder = new SkuEntryBuilder(null);
                            builder.sku = sku;
                            if (TextUtils.isEmpty(sku)) {
                                throw new IllegalArgumentException("SKU must be set.");
                            }
                            list.add(new SkuEntry((String) builder.sku));
                        }
                        if ((Future) clientImpl.e(new SkuDetailsCall(clientImpl, skuType, list, listener), 30000L,
                                new SkuDetailsTimeout(listener, 0), clientImpl.b()) == null) {
                            listener.b(clientImpl.d(), null);
                        }
                    } else {
                        BillingLogger.warn("BillingClient",
                                "Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.");
                        listener.b(com.android.billingclient.api.d.e, null);
                    }
                }
                return;
            }

            case 1: {
                FileDownloader downloader = (FileDownloader) target;
                DownloadRequest request = (DownloadRequest) arg;
                HttpCall call = downloader.clientFor(request).newCall(downloader.buildRequest(request));
                Cancellable cancellable = () -> call.cancel();
                SingleCreate.Emitter emitter = (SingleCreate.Emitter) completer;
                SubscriptionHelper.replace(emitter, new CancellableSubscription(cancellable));
                Response response = ((RealHttpCall) call).execute();
                if (downloader.isSuccessful(response.code)) {
                    Sink sink = IoUtils.sink(request.destination);
                    BufferedSink bufferedSink = new BufferedSink(sink);
                    bufferedSink.writeAll(response.body.source());
                    bufferedSink.close();
                    emitter.onSuccess(DownloadResult.Status.SUCCESS);
                } else {
                    emitter.onSuccess(DownloadResult.Status.UNKNOWN_ERROR);
                }
                return;
            }
        }
    }

    public TaskDispatcher(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object provide() {
        EventUploader _r = (EventUploader) target;
        Map<String, Integer> transitions = (Map<String, Integer>) arg;
        for(Map.Entry<String, Integer> transition : transitions.entrySet()) {
            _r.healthMetrics.recordDropped(
                    transition.getValue(),
                    LogEventDropped.Reason.INVALID_PAYLOD,
                    transition.getKey());
        }
        return null;
    }

    @Override
    public final Object call(Object data) {
        QuickSearchTextPresenter.SearchRequest request = (QuickSearchTextPresenter.SearchRequest) arg;
        List list = (List) data;
        Collections.sort(list, ResultComparators.defaultOrder());
        SparseArray<List<GeoPoint2>> groups = new SparseArray<>();
        if (list != null) {
            for (GeoPoint2 result : (List<GeoPoint2>) list) {
                GeoPoint2.PlaceType type = result.getType();
                if (type != null) {
                    List<GeoPoint2> group = groups.get(type.ordinal());
                    if (group == null) {
                        group = new ArrayList<>(list.size());
                        groups.put(type.ordinal(), group);
                    }
                    group.add(result);
                }
            }
        }
        return new QuickSearchTextPresenter.GroupedResults(request, groups, list.size());
    }
}
