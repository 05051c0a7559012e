package ndrive;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsTask implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String skuType;
    public final Bundle extraParams;

    public SkuDetailsTask(com.android.billingclient.api.b billingClient, int apiVersion, SkuDetails skuDetails, String skuType, PurchaseCallback callback, Bundle extraParams) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b client = this.billingClient;
        int version = this.apiVersion;
        return client.f.R0(version, client.e.getPackageName(), this.skuDetails.a(), this.skuType, this.extraParams);
    }
}
