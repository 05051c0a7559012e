/*
 * Steps of the onboarding install stream (OnboardSlide5): MAPPER reads the install progress of a
 * download status, from 0 to 1.
 */
package ndrive;

public final class InstallFunctions {
    public static final Mapper<DownloadStatus, Float> MAPPER = status -> status.progress;

    private InstallFunctions() {
    }
}
