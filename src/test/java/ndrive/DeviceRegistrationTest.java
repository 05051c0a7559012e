package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.Application;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Device registration (InitTask kind 0 asks the server for the device's id): the server refuses, so no id is stored. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    @After
    public void dropHandler() {
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void aRefusedRegistrationStoresNoDeviceId() throws Exception {
        DeviceRegistrationClient client = (DeviceRegistrationClient) ((DaggerAppComponent) Application.component).mapsCatalogProvider.get();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        client.registerDevice().subscribe(value -> { }, errors::add);
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Throwable refusal = errors.get(0);
        while (refusal.getCause() != null) {
            refusal = refusal.getCause();
        }
        assertTrue(String.valueOf(refusal), refusal.getMessage().contains("refused"));
        assertEquals("", client.idStore.getValue());
    }

    /** The registration's token is the device id InitTask stores (idStore), not the GPU extension (ownerStore). */
    @Test
    public void aStoredDeviceIdCountsAsAStoredToken() {
        DeviceRegistrationClient client = (DeviceRegistrationClient) ((DaggerAppComponent) Application.component).mapsCatalogProvider.get();
        client.ownerStore.set("GL_OES_standard_derivatives");
        assertFalse(client.hasStoredToken());
        client.idStore.set("device-1");
        assertTrue(client.hasStoredToken());
    }

    /** A reserved expansion ({+var}) puts a value with a dollar sign in as it is. */
    @Test
    public void aReservedValueWithADollarSignExpandsAsItIs() {
        assertEquals("a$1", new UriTemplate("{+path}").withVariables(java.util.Collections.singletonMap("path", "a$1")).expand());
    }
}
