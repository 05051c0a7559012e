/*
 * Remote interface of an ad that the app renders itself
 * (com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd); its calls
 * arrive as transactions in CustomRenderedAdStub.
 */
package ndrive;

import android.os.IInterface;

public interface CustomRenderedAd extends IInterface {
}
