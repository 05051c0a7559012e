/*
 * The online image search: the suggestion source (ItemSource3) that the image search adapter,
 * OnlinePoiSearch, wraps (MapStyleServiceFactory kind 1).
 */
package ndrive;

public interface ImageSearch extends ItemSource3 {
}
