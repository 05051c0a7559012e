/*
 * The details of a product offer that the license service looks up (getPriceInfo, and
 * getOfferDetails under its PriceInfo name), built from the download packages of the offer and its
 * sub-offers: the store's product states carry it, and the product rows read its size as the
 * FileInfo they show.
 */
package ndrive;

public final class DownloadInfo extends FileInfo {
    public DownloadInfo(long size) {
        super(size);
    }
}
