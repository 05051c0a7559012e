/*
 * What the store offer details screen shows for one offer: the offer (null until loaded), whether
 * its download is in progress, its previews, the download queue's latest status, whether any
 * download failed, and how the offer is activated once bought.
 */
package ndrive;

public final class OfferDetailsModel extends ActivationTypes {
    public final CombinedOffer offer;
    public final boolean progress;
    public final PreviewGroups media;
    public final DownloadStatus downloadInfo;
    public final boolean failed;
    public final ActivationTypes.ActivationType activationType;

    public OfferDetailsModel(CombinedOffer offer, boolean progress, PreviewGroups media, DownloadStatus downloadInfo, boolean failed, ActivationTypes.ActivationType activationType) {
        this.offer = offer;
        this.progress = progress;
        this.media = media;
        this.downloadInfo = downloadInfo;
        this.failed = failed;
        this.activationType = activationType;
    }
}
