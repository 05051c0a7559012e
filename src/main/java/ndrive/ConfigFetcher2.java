package ndrive;

public interface ConfigFetcher2
{
	Flowable<String> loadIdentifier(ScheduleProvider query);

	Flowable<DiscoverSearchConfig> loadSettings(GeoPoint3 settings);

	/** loadIdentifier under the name the Foursquare venue provider asks by. */
	default Flowable<String> fetchIdentifier(ScheduleProvider query) {
		return loadIdentifier(query);
	}

	/** loadIdentifier under the name the Yelp search provider asks by. */
	default Flowable<String> client(ScheduleProvider query) {
		return loadIdentifier(query);
	}
}
