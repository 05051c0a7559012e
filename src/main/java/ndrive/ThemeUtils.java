package ndrive;

import android.content.res.Resources;

public final class ThemeUtils {

	public static void rebaseTheme(final Resources.Theme theme) {
		theme.rebase();
	}

}
