/*
 * Stands in for the platform geocoder's blocking look-up by name, Geocoder.getFromLocationName(String, int), which
 * ndrive.GeocoderSearchProvider calls: on a device the platform answers it through the same geocoder provider as its
 * listener form, but Robolectric fakes only the listener form, so the blocking one waited 15 s for a location service
 * that never answers. Robolectric keeps one shadow a class, so this one takes the place of its ShadowGeocoder: it
 * asks Robolectric's own ShadowGeocoder through its listener form, waiting as the platform does, and returns its list
 * or throws its error as an IOException. Registered in src/test/resources/robolectric.properties.
 */
package com.sysator.stubs.device;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Geocoder.class)
public class ShadowBlockingGeocoder {
    private final ShadowGeocoder platform = new ShadowGeocoder();

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        CompletableFuture<List<Address>> answer = new CompletableFuture<>();
        ReflectionHelpers.callInstanceMethod(platform, "getFromLocationName", ClassParameter.from(String.class, locationName),
                ClassParameter.from(int.class, maxResults), ClassParameter.from(Geocoder.GeocodeListener.class, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        answer.complete(addresses);
                    }

                    @Override
                    public void onError(String message) {
                        answer.completeExceptionally(new IOException(message));
                    }
                }));
        try {
            return answer.get(15, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (IOException) e.getCause();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
