/*
 * Supplies the about screen: a three-line version string, the device ID, and license sections.
 * loadSections runs the repository's licensed files through a chain that yields pairs of a
 * SettingsCategory with its SettingsItems. All service fields must be set before any method runs.
 */
package com.sysator.ui.settings;

import com.sysator.oimapas.R;

import java.util.List;

import ndrive.AboutMapper;
import ndrive.BasePresenter;
import ndrive.CursorReader;
import ndrive.FallbackStorage;
import ndrive.FlattenOperator;
import ndrive.LicenseService;
import ndrive.MapTitled;
import ndrive.MappingFunction2;
import ndrive.NamedRefreshable;
import ndrive.ResultStream;
import ndrive.TaggedOperations;
import ndrive.UpdateService;
import androidx.core.util.Pair;

public final class AboutPresenter extends BasePresenter<Object> {
    public static final int LOG = 0;

    public static final int DEFAULT_CODE = 0;

    public CursorReader resources;
    public MapTitled buildInfo;
    public NamedRefreshable deviceIdProvider;
    public UpdateService settingsStore;
    public LicenseService repository;
    public FallbackStorage configRepository;

    /**
     * Joins three lines with '\n': the resource string, the build title, and a fixed timestamp
     * literal.
     */
    public final String getVersionInfo() {
        return resources.getString(R.string.moca_ines_api_url) +
                '\n' +
                buildInfo.getTitle() +
                '\n' +
                "2023-08-22-11-51-12";
    }

    /** getVersionInfo under the name the version screen's tenth-tap "More info" row reads it by. */
    public final String getMoreInfo() {
        return getVersionInfo();
    }

    /**
     * The files pass through AboutMapper, FlattenOperator, LABEL_MODE and ORDINAL_COMPARATOR in
     * that order. The return type fixes the result as a Single list pairing each category with its
     * items.
     */
    public final ResultStream<List<Pair<SettingsCategory, List<SettingsItem>>>> loadSections() {
        return repository.getLicensedFiles()
                .D(new AboutMapper(this, 15))
                .C(new FlattenOperator<>())
                .y(MappingFunction2.LABEL_MODE)
                .g0(TaggedOperations.ORDINAL_COMPARATOR)
                .f0();
    }

    /**
     * The device ID is whatever deviceIdProvider reports as its title.
     */
    public final String getDeviceId() {
        return deviceIdProvider.getTitle();
    }

    /**
     * Immutable value holder; the category field lets items be grouped under a section.
     */
    /**
     * A screen of the about section; MultiDispatcher's default case pairs one with its items in an
     * ItemsUpdate.
     */
    public interface Screen {
    }

    public static final class SettingsItem {
        public final SettingsCategory category;
        public final String title;
        public final String subtitle;

        public SettingsItem(SettingsCategory category, String title, String subtitle) {
            this.category = category;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /**
     * Declaration order fixes each constant's ordinal.
     */
    public enum SettingsCategory implements Screen {
        MAP,
        ADDON,
        RESOURCES,
        VOICE,
        CUSTOMISATION,
        UNKNOWN
    }
}
