/*
 * Central set of string keys, default values and endpoint choices shared across the SDK. Each
 * nested interface groups the JSON field names or extra keys for one message or concern, and Types
 * holds the values written under the type key to tell messages apart. As interface members, all
 * fields are implicitly public static final and the nested types are implicitly static, so callers
 * read them without any instance. BaseURL is the one type with behaviour, pairing a websocket
 * endpoint with whether it uses gzip.
 */
package landeto.cits.sdk.core.utils;

public interface Constants {

    /**
     * Two kinds of simple parking query that a caller can pick between.
     */
    enum SimpleParkingRequestType {
        PARKINGS_NEAR,
        PARKING_INFO
    }

    interface General {
        long LAST_STOP_TIMESTAMP_DEFAULT = -1;
        int UPDATE_PERIOD = 5;
    }

    /**
     * Key strings for extras; PROVIDER_ID here has the same string as GPSPosition.PROVIDER_ID, so
     * either constant reads the same entry.
     */
    interface Extra {
        String IS_SERVICE_RESTART = "isServiceRestart";
        String BASE_URL = "baseUrl";
        String SDK_MODE = "sdkMode";
        String SIMPLE_PARKING_REQUEST_TYPE = "simpleParkingRequestType";
        String PROVIDER_ID = "providerId";
        String SENSOR_SAMPLING_FREQUENCY = "sensorSamplingFrequency";

    }

    interface MotionSensor {
        String DATA = "data";
        /**
         * Axis labels are kept in X, Y, Z order, and any code that indexes this array relies on
         * that order.
         */
        String[] COORDINATES = {"X", "Y", "Z"};
        String ACCELEROMETER = "accelerometer";
        String GYROSCOPE = "gyroscope";
        String INITIAL_DATE_TIME_UNIX_MS = "initialDateTimeUnixMS";
        String TIME_OFFSET_MS = "timeOffsetMs";
    }

    interface GPSPosition {
        String TIMESTAMP = "ts";

        String DATE_TIME_UNIX_MS = "dateTimeUnixMs";
        String RECEIVED_DATE_TIME_UNIX_MS = "receivedDateTimeUnixMs";
        /**
         * Both long and short spellings exist for latitude, longitude and speed (LATITUDE/LAT,
         * LONGITUDE/LON, SPEED/SPD); they are different JSON keys, so a reader must use the one
         * the message actually carries.
         */
        String LATITUDE = "latitude";
        String LAT = "lat";
        String LONGITUDE = "longitude";
        String LON = "lon";
        String SPEED = "speed";
        /**
         * BEARING uses the one-letter key b, which is separate from HEADING.
         */
        String BEARING = "b";
        String HEADING = "heading";
        String EMULATED = "emulated";
        String HISTORICAL = "isHistorical";
        String VEHICLE_TYPE = "vehicleType";
        String VEHICLE_ID = "vehicleId";
        String PROVIDER_ID = "providerId";
        String ID = "id";
        String HDOP = "hdop";
        String SPD = "spd";
        String OBJECT = "gpsPoint";
        String VERSION = "version";
        String ENGINE_STATE = "engineState";
        String METADATA = "metadata";
        String GBENCH_ENABLED = "gbenchEnabled";
    }

    interface Parking {
        String ONLY_FREE_PARKINGS = "onlyFreeParkings";
        String ONLY_FITTING_PARKINGS = "onlyFittingParkings";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String VEHICLE_TYPE = "vehicleType";
        String TIMESTAMP = "timestamp";
        /**
         * Key case differs between groups, for example parkingID and requestID here versus
         * providerId and vehicleId elsewhere; keys are matched exactly, so copy them as written.
         */
        String PARKING_ID = "parkingID";
        String INCLUDE_PARKINGS = "includeParkings";
        String START = "start";
        String END = "end";
        /**
         * The requestID string is shared with SetRouteRequest and DeleteRouteRequest.
         */
        String REQUEST_ID = "requestID";
    }

    interface EventConfirmation {
        String EVENT_ID = "eventID";
        String TIMESTAMP = "timestamp";
        String VERSION = "version";
    }

    interface EventSyncRequest {
        String POSITION = "position";
        String EVENTS = "events";
        String ID = "id";
    }

    interface SetRouteRequest {
        String ROUTE = "route";
        String REQUEST_ID = "requestID";
    }
    interface DeleteRouteRequest {
        String REQUEST_ID = "requestID";
    }

    /**
     * Keys for the device registration message, covering identity, device description and vehicle
     * dimensions; VEHICLE_TYPE repeats the vehicleType string used in GPSPosition and Parking.
     */
    interface Registration {
        String USER_ID = "userID";
        String CLIENT_ID = "clientId";
        String CLIENT_SECRET = "clientSecret";
        String SESSION_ID = "sessionID";
        String DEVICE_OS = "deviceOS";
        String DEVICE_TYPE = "deviceType";
        String DEVICE_INFO = "deviceInfo";
        String CLIENT_INFO = "clientType";
        String VEHICLE_INFO = "vehicleInfo";
        String VEHICLE_LENGTH = "vehicleLength";
        String VEHICLE_WIDTH = "vehicleWidth";
        String VEHICLE_HEIGHT = "vehicleHeight";
        String VEHICLE_WEIGHT = "vehicleWeight";
        String VEHICLE_TYPE = "vehicleType";
        String VEHICLE_SUB_TYPE = "vehicleSubType";
        String DEVICE_ID = "deviceID";
        String IS_PRIORITY = "isPriority";
        String VEHICLE_METADATA = "vehicleMetadata";

        // default values
        String DEFAULT_DEVICE_OS = "Android";
        String DEFAULT_DEVICE_TYPE = "testDevice";

        String VEHICLE_METADATA_LINE_NUMBER = "lineNumber";
        String VEHICLE_METADATA_AGENCY_ID = "agencyID";
        String VEHICLE_METADATA_SERVICE_VEHICLE_ACTIVE = "serviceVehicleIsActive";
        String VEHICLE_METADATA_SIREN_ACTIVATED = "sirenActivated";
        String VEHICLE_METADATA_LIGHT_BAR_ACTIVATED = "lightBarActivated";
        String VEHICLE_METADATA_UN_NUMBER = "unNumber";
        String VEHICLE_METADATA_HAZARD_IDENTIFICATION_NUMBER = "hazardIdentificationNumber";
        String VEHICLE_METADATA_LOGISTICS = "logistics";
        String VEHICLE_METADATA_EURO_CLASS_COUNT = "euroClass";
        String VEHICLE_METADATA_AXLES_COUNT = "axlesCount";
        String VEHICLE_METADATA_BUS_NUMBER = "busNumber";
        String VEHICLE_METADATA_ADR = "adr";
        String VEHICLE_METADATA_SHARE_TRIP_INFORMATION = "shareTripInformation";
        /**
         * Unlike the other metadata keys, the fleet keys mix capitals and an underscore, and the
         * strings must be used exactly as written.
         */
        String VEHICLE_METADATA_FLEET_CLIENT_ID = "Fleet_ClientID";
        String VEHICLE_METADATA_FLEET_TRIP_LOGGING = "Fleet_Triplogging";
    }
    /**
     * Each constant pairs a websocket endpoint with a gzip flag, and only the entries whose path
     * ends in gzws set the flag, so a caller choosing a connection reads usesGzip alongside getUrl
     * rather than inspecting the address.
     */
    enum BaseURL {
        DEVELOPMENT("wss://proxy-metrics-staging.example/ws", false),
        DEVELOPMENT_GZ("wss://proxy-metrics-staging.example/gzws", true),
        TESTING("wss://proxy-metrics-acceptance.example/ws", false),
        PRODUCTION("wss://proxy.example/ws", false),
        PRODUCTION_GZ("wss://proxy.example/gzws", true),
        DEVELOPMENT_CP("wss://proxy-staging.example/ws", false);

        BaseURL(String baseURL, boolean gzip) {
            this.url = baseURL;
            this.gzip = gzip;
        }

        /**
         * Set once by the constructor and only read by the getters below.
         */
        private String url;
        private boolean gzip;

        public String getUrl() {
            return url;
        }

        public boolean usesGzip() {
            return gzip;
        }
    }

    interface TestRequest {
        String EVENT_TYPES = "eventTypes";
        String ALL = "all";
        String GEO_JSON = "geojson";
        /**
         * MESSAGE_ID uses the same id key as EventSyncRequest.ID and GPSPosition.ID.
         */
        String MESSAGE_ID = "id";
        /**
         * Each GeoJSON sample is a FeatureCollection holding a single polygon; under the GeoJSON
         * standard its coordinates are longitude, latitude pairs, and the ring closes by repeating
         * its first point as the last.
         */
        String ZWOLLE_GEO_JSON = "{ \"type\": \"FeatureCollection\", \"features\": [ { \"type\": \"Feature\", \"properties\": {}, \"geometry\": { \"type\": \"Polygon\", \"coordinates\": [ [ [ 6.0239410400390625, 52.53752599860959 ], [ 6.031837463378906, 52.470442565857276 ], [ 6.1392974853515625, 52.468141942250746 ], [ 6.167793273925781, 52.49783165855702 ], [ 6.1804962158203125, 52.52457705042609 ], [ 6.096038818359375, 52.54900977308688 ], [ 6.0239410400390625, 52.53752599860959 ] ] ] } } ] }";
        String MELLE_GEO_JSON = "{ \"type\": \"FeatureCollection\", \"features\": [ { \"type\": \"Feature\", \"properties\": {}, \"geometry\": { \"type\": \"Polygon\", \"coordinates\": [ [ [ 3.7569808959960933, 51.02390535577586 ], [ 3.756637573242188, 51.013862655038224 ], [ 3.7719154357910156, 51.01137864085547 ], [ 3.7798118591308594, 51.01526660420149 ], [ 3.7834167480468746, 51.02088197581443 ], [ 3.7734603881835938, 51.02768430346103 ], [ 3.7569808959960933, 51.02390535577586 ] ] ] } } ] }";
        String DEFAULT_GEO_JSON = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{},\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[2.98828125,51.890053935216926],[1.9555664062500002,51.193115244645874],[3.05419921875,50.064191736659104],[6.2841796875,49.210420445650286],[6.767578125,50.3454604086048],[7.18505859375,53.186287573913305],[4.81201171875,53.80065082633023],[2.98828125,51.890053935216926]]]}}]}";
    }

    interface Types {
        /**
         * TYPE is the key under which each message carries one of the values below, and the values
         * differ from the constant names: GPS_POSITION is sent as VehiclePosition and TEST_REQUEST
         * as Viz-Event-Subscription.
         */
        String TYPE = "type";
        String PARKINGS_REQUEST = "ParkingRequest";
        String PARKINGS_NEAR_REQUEST = "ParkingsNearRequest";
        String ROUTE_REQUEST = "RouteRequest";
        String SET_ROUTE_REQUEST = "SetRouteRequest";
        String DELETE_ROUTE_REQUEST = "DeleteRouteRequest";
        String EVENT_SYNC_REQUEST = "EventSyncRequest";
        String EVENT_CONFIRMATION = "EventConfirmation";
        String GPS_POSITION = "VehiclePosition";
        String REGISTRATION = "DeviceRegistration";
        String METRICS = "DeviceMetrics";
        String TEST_REQUEST = "Viz-Event-Subscription";
    }
}
