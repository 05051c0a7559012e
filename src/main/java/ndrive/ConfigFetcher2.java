package ndrive;

public interface ConfigFetcher2
{
	ApiResult<String> loadIdentifier(Backend query);

	ApiResult<DiscoverSearchConfig> loadSettings(SearchContext settings);
}
