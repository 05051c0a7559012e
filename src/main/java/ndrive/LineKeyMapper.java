/*
 * After the ad POI line's pin image download (OfferTransform kind 5): a successful load gives the
 * file the image was saved to (the controller's buildCacheKey of the URL); any other outcome ends
 * the stream with an error naming it.
 */
package ndrive;

public final class LineKeyMapper implements Mapper<RemoteDataSource.LoadResult, String> {
    public final AdsPoisLineController controller;
    public final String url;

    public LineKeyMapper(AdsPoisLineController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    @Override
    public String apply(RemoteDataSource.LoadResult result) {
        if (result != RemoteDataSource.LoadResult.SUCCESS) {
            throw new RuntimeException("Pin image download failed (" + result + "): " + url);
        }
        return controller.buildCacheKey(url);
    }
}
