/*
 * Whether the automotive location-services warning may be shown: it must be enabled and not
 * dismissed by the user. AutomotiveLocationWarningsPresenter holds it as locationStore and asks
 * both before showing the warning when location turns off.
 */
package ndrive;

public interface LocationStore {
    boolean isEnabled();

    boolean isDismissed();
}
