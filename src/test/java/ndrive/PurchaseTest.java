package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.android.billingclient.api.BillingClient;
import com.sysator.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying an offer's sale option goes to Play Billing, which answers unpaid (and restores nothing): the offer stays unlicensed. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void aPurchaseEndsUnpaid() throws Exception {
        AppInfo offer = AppInfo.fromJson(new JSONObject("{\"info\":{\"type\":\"map\",\"id\":7,\"name\":\"Portugal\"},"
                + "\"sale_options\":[{\"type\":\"PAID\",\"id\":\"s1\",\"inapp_product_id\":\"pt\",\"install_type\":\"PAID\"}]}"), false);
        StoreApi store = ((DaggerAppComponent) Application.component).offersServiceProvider.get();

        StoreApi.PurchaseResult result = ResultStream.toRx(store.purchase(offer, offer.getFirstSaleOption())).blockingGet();

        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, result.purchaseResponse);
        assertSame(offer, result.storeOffer);
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                ResultStream.toRx(store.restorePurchases()).blockingGet().purchaseResponse);
        assertFalse(((DaggerAppComponent) Application.component).storeServiceProvider.get().isEnabled());
    }
}
