/*
 * Represents one leaf item inside a package offer. Its OfferStatus is derived once from the
 * InstallationState given by native code. License answers are taken from the parent offer.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.util.Collections;
import java.util.List;

/**
 * Object class to represent a child offer
 */
public class ChildOffer extends ProductOffer {


    @JniTarget
    public enum InstallationState {
        UNKNOWN, MISSING, OK, OUTDATED
    }

    public final InstallationState installationState;
    public final OfferStatus offerStatus;
    public final ProductOffer parent;

    /**
     * Native code calls this constructor without a parent; PackageOffer later builds a copy
     * through the full constructor with itself as parent.
     */
    @JniTarget
    public ChildOffer(final long offerId,
               final String title,
               final String description,
               final OfferType offerType,
               final String code,
               final GroupType groupType,
               final List<String> tags,
               final InstallationState installationState) {
        this(offerId, title, description, offerType, code, groupType, tags, installationState, null);
    }

    public ChildOffer(final long offerId,
                      final String title,
                      final String description,
                      final OfferType offerType,
                      final String code,
                      final GroupType groupType,
                      final List<String> tags,
                      final InstallationState installationState,
                      final ProductOffer parent) {
        super(offerId, title, description, offerType, code, groupType, tags);
        this.parent = parent;
        this.installationState = installationState;
        // Maps OK to INSTALLED, MISSING to NOT_INSTALLED and OUTDATED to UPDATE_AVAILABLE; UNKNOWN
        // or null falls through to NOT_SET.
        if(installationState == InstallationState.OK) {
            offerStatus = OfferStatus.INSTALLED;
        } else if(installationState == InstallationState.MISSING) {
            offerStatus = OfferStatus.NOT_INSTALLED;
        } else if(installationState == InstallationState.OUTDATED){
            offerStatus = OfferStatus.UPDATE_AVAILABLE;
        } else {
            offerStatus = OfferStatus.NOT_SET;
        }
    }

    /**
     * A child offer is always a leaf, so this returns an empty list.
     */
    @Override
    public final List<ProductOffer> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public final OfferStatus getStatus() {
        return offerStatus;
    }

    /**
     * A child with no parent has no license state of its own, so this throws; isLicensed returns
     * false in the same case instead.
     */
    @Override
    public final LicenseState getLicenseState() {
        if(parent == null) {
            throw new RuntimeException("ChildOffer without a parent");
        }
        return parent.getLicenseState();
    }

    @Override
    public final ProductOffer getParent() {
        return parent;
    }

    @Override
    public final boolean isLicensed() {
        return parent != null && parent.isLicensed();
    }


}
