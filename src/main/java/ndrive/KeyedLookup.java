package ndrive;

public interface KeyedLookup {

    RouteMapper get(String resourceId);
}
