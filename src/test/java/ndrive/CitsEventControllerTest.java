package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sysator.app.AppDriver;
import com.sysator.stubs.cits.CitsServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import landeto.cits.sdk.core.http.CITSWebSocketManager;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With C-ITS offered, the SDK registers, sends the device's positions and its road events reach the controller. */
@RunWith(RobolectricTestRunner.class)
public class CitsEventControllerTest {

    @Test
    public void eventsNearThePositionAreAddedChangedAndDeletedOncePassed() throws Exception {
        try (CitsServer server = new CitsServer(8090)) {
            CitsEventController cits = startBehindTheGate(server);
            shadowOf(gps()).simulateLocation(fix(38.7200, 1_000));
            await(() -> cits.getActiveEvents().size() == 2);
            assertEquals(List.of("Accident", "RoadWorks"), types(cits.getActiveEvents()));

            // 5 s later, ~55 m short of the road works: they are deleted, the accident comes again as a change.
            shadowOf(gps()).simulateLocation(fix(38.7225, 6_000));
            await(() -> cits.getActiveEvents().size() == 1);
            assertEquals("Accident", cits.getActiveEvents().get(0).type);
            assertEquals(2, cits.getActiveEvents().get(0).info.getVersion());
            assertTrue(server.hasReceived("VehiclePosition"));
            assertTrue(server.hasReceived("Pong"));
        }
    }

    @Test
    public void aServerThatLostTheSessionMakesTheClientRegisterAgain() throws Exception {
        try (CitsServer server = new CitsServer(8090)) {
            CitsEventController cits = startBehindTheGate(server);
            server.forgetSessions();
            shadowOf(gps()).simulateLocation(fix(38.7200, 1_000));
            await(() -> server.count("DeviceRegistration") == 2);
            shadowOf(gps()).simulateLocation(fix(38.7200, 6_000));
            await(() -> cits.getActiveEvents().size() == 2);
        }
    }

    @Test
    public void aGzipFrameWithAccentedTextIsDecodedWhole() {
        // The "à" spans bytes 31 and 32 of the gunzipped text: two of its 32-byte reads.
        String text = "{\"type\":\"RoadWorks\",\"name\":\"A1 à saída de Sacavém\"}";
        assertEquals(text, CITSWebSocketManager.Companion.decompress(CITSWebSocketManager.Companion.compress(text).toByteArray()));
    }

    private static CitsEventController startBehindTheGate(CitsServer server) {
        AppDriver app = new AppDriver();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CitsEventController cits = app.component.citsEventControllerProvider.get();
        cits.reset();
        // Unlicensed and without maps the C-ITS gate stays shut: begin behind it with its outcome (offered here).
        cits.getSupportedMapFlow().onNext(true);
        await(() -> server.hasReceived("DeviceRegistration"));
        return cits;
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double lat, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(-9.14);
        location.setTime(time);
        return location;
    }

    /** The events' types in name order (a change appends an event again, so their order depends on timing). */
    private static List<String> types(List<BaseEvent> events) {
        return events.stream().map(e -> e.type).sorted().collect(java.util.stream.Collectors.toList());
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) AppDriver.settle();
        assertTrue(condition.getAsBoolean());
    }
}
