/*
 * Holds the fields shared by package and child offers, which native code fills through the
 * constructor. Status, license state, children and parent are left to the subclasses.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;
import java.util.List;

public abstract class ProductOffer implements Serializable {

    @JniTarget
    public ProductOffer(final long offerId,
                         final String title,
                         final String description,
                         final OfferType offerType,
                         final String code,
                         final GroupType groupType,
                         final List<String> tags) {
        this.offerId = offerId;
        this.title = title;
        this.description = description;
        this.offerType = offerType;
        this.code = code;
        this.groupType = groupType;
        this.tags = tags;
    }


    @JniTarget
    public enum OfferType {
        UNKNOWN, VOICE, MAP, RESOURCE, SERVICE, ADS, LOCATOR, MIXED
    }

    /**
     * OfferStatus, unlike the other enums, has no JniTarget mark; the subclasses compute it in
     * Java rather than receive it from native code.
     */
    public enum OfferStatus {
        NOT_SET, INSTALLED, NOT_INSTALLED, UPDATE_AVAILABLE, PARTIAL
    }

    @JniTarget
    public enum GroupType {
        NONE, _3DC, TRAFFIC, SPEED_CAMERA, POI, MAP
    }

    public final OfferType offerType;
    public final GroupType groupType;
    public final String title;
    public final String description;
    public final List<String> tags;
    public final long offerId;
    public final String code;

    public abstract List<? extends ProductOffer> getChildren();
    public abstract OfferStatus getStatus();
    public abstract LicenseState getLicenseState();
    public abstract ProductOffer getParent();
    public abstract boolean isLicensed();

    /**
     * Whether the offer's files ship inside the APK (TaskMapper kind 3 then resolves them from the
     * bundle or expansion store). guess: native code hands no such flag, so no offer is bundled.
     */
    public boolean isBundled() {
        return false;
    }

    /**
     * Example: offerId 42 with title Maps gives "42 - Maps".
     */
    @Override
    public final String toString() {
        return offerId + " - " + title;
    }

}
