package ndrive;

public interface ConfigFetcher2
{
	ApiResult<String> loadIdentifier(ScheduleProvider query);

	ApiResult<DiscoverSearchConfig> loadSettings(GeoPoint3 settings);
}
