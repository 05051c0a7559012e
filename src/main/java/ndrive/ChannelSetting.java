/*
 * A row of the channel_setting table (Room schema: channel_setting(com.sysator.mi9.ChannelSetting)).
 * Field types follow the Room code that reads and writes the table: abandon (the primary key),
 * absent and applying_punctuation_normalization are INTEGER read as long, area_id and
 * background_texture REAL read as double, camera_tilt a nullable double, the next four REAL
 * columns nullable floats, back_end_points an INTEGER boolean, banner_container and accept TEXT.
 */
package ndrive;

public final class ChannelSetting {
    public final long abandon;
    public final long absent;
    public final long applyingPunctuationNormalization;
    public final double areaId;
    public final double backgroundTexture;
    public final String bannerContainer;
    public final Double cameraTilt;
    public final Float connectionSuspendedCause;
    public final Float countryCrossing;
    /** The `delete` column. */
    public final Float deleteValue;
    public final Float detourData;
    public final boolean backEndPoints;
    public final String accept;

    public ChannelSetting(long abandon, long absent, long applyingPunctuationNormalization, double areaId,
            double backgroundTexture, String bannerContainer, Double cameraTilt, Float connectionSuspendedCause,
            Float countryCrossing, Float deleteValue, Float detourData, boolean backEndPoints, String accept) {
        this.abandon = abandon;
        this.absent = absent;
        this.applyingPunctuationNormalization = applyingPunctuationNormalization;
        this.areaId = areaId;
        this.backgroundTexture = backgroundTexture;
        this.bannerContainer = bannerContainer;
        this.cameraTilt = cameraTilt;
        this.connectionSuspendedCause = connectionSuspendedCause;
        this.countryCrossing = countryCrossing;
        this.deleteValue = deleteValue;
        this.detourData = detourData;
        this.backEndPoints = backEndPoints;
        this.accept = accept;
    }
}
