/*
 * The key the about screen groups its licence rows by (AboutPresenter.loadSections): a row's
 * category.
 */
package ndrive;

import com.sysator.ui.settings.AboutPresenter;

public final class FlattenOperator<T extends AboutPresenter.SettingsItem> implements Mapper<T, AboutPresenter.SettingsCategory> {
    @Override
    public AboutPresenter.SettingsCategory apply(T item) {
        return item.category;
    }
}
