/*
 * The car app's splash screen (AutomotiveScreenNavigator.showSplash): the phone app's
 * SplashFragment, the only splash screen in the app, under the name the car navigator opens it by.
 */
package ndrive;

import com.sysator.ui.startup.SplashFragment;

public class ModeScreenFragment extends SplashFragment {
}
