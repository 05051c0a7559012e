/*
 * The about screen's licence rows (AboutPresenter.loadSections, kind 15, the only kind built): each
 * licensed file becomes a SettingsItem titled with its file name. guess: a LicensedFile carries only
 * its name, and which content kind a name stands for is not in the code, so every row goes to the
 * UNKNOWN category.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import com.sysator.ui.settings.AboutPresenter;

public final class AboutMapper implements Mapper<LicensedFile, AboutPresenter.SettingsItem> {
    public final AboutPresenter presenter;
    public final int kind;

    public AboutMapper(AboutPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public AboutPresenter.SettingsItem apply(LicensedFile file) {
        return new AboutPresenter.SettingsItem(AboutPresenter.SettingsCategory.UNKNOWN, file.fileName, null);
    }
}
