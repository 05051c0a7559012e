/*
 * Order asked of the Foursquare venue requests, as an interceptor on each request
 * (FoursquareVenueProvider.defaultSort; TaggedOperations reads it as VenueSort). DEFAULT asks for no
 * particular order: the request goes out unchanged and the service's own order is kept.
 */
package ndrive;

import okhttp3.Response;

public enum SortOrder implements Interceptor {
    DEFAULT;

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
