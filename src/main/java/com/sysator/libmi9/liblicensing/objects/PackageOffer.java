/*
 * Represents a top-level offer that groups child offers. The constructor rebuilds every child with
 * this package as its parent, then works out one overall OfferStatus from the children's statuses.
 * The license state and licensed flag come straight from native code.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.util.ArrayList;
import java.util.List;

public class PackageOffer extends ProductOffer {

    public final ArrayList<ProductOffer> children;
    public final LicenseState licenseState;
    public final OfferStatus status;
    public final boolean licensed;

    @JniTarget
    public PackageOffer(final long offerId,
                     final String title,
                     final String description,
                     final OfferType offerType,
                     final String code,
                     final GroupType groupType,
                     final List<String> tags,
                     final List<ChildOffer> children,
                     final LicenseState licenseState,
                     final boolean licensed) {
        super(offerId, title, description, offerType, code, groupType, tags);

        // re-create all children with this offer as their parent
        this.children = new ArrayList<>(children.size());
        for (ChildOffer child : children) {
            this.children.add(new ChildOffer(child.offerId, child.title, child.description, child.offerType,
                    child.code, child.groupType, child.tags, child.installationState, this));
        }
        this.licenseState = licenseState;
        this.licensed = licensed;
        OfferStatus newStatus = OfferStatus.INSTALLED;
        OfferStatus missingFlag = OfferStatus.NOT_INSTALLED;
        int numChildrenNotInstalled = 0;
        int numChildrenInstalled = 0;
        // The loop stops at the first UPDATE_AVAILABLE child; otherwise it counts NOT_INSTALLED
        // and INSTALLED children, and NOT_SET children fall into neither count.
        for (ProductOffer child : this.children) {
            if (child.getStatus() == OfferStatus.UPDATE_AVAILABLE) {
                newStatus = OfferStatus.UPDATE_AVAILABLE;
                break;
            }
            if (child.getStatus() == missingFlag) {
                numChildrenNotInstalled += 1;
            } else if (child.getStatus() == newStatus) {
                numChildrenInstalled += 1;
            }
        }
        // an available update takes precedence over the installed counts
        if (newStatus != OfferStatus.UPDATE_AVAILABLE) {
            // Example: [NOT_INSTALLED, NOT_INSTALLED] gives NOT_INSTALLED, and [INSTALLED,
            // NOT_INSTALLED] gives PARTIAL. [INSTALLED, NOT_SET] also gives PARTIAL because 1 is
            // not equal to size 2. An empty package keeps INSTALLED because 0 equals size 0.
            if (numChildrenNotInstalled > 0 && numChildrenInstalled == 0) {
                newStatus = missingFlag;
            } else if (numChildrenNotInstalled != 0 || numChildrenInstalled != this.children.size()) {
                newStatus = OfferStatus.PARTIAL;
            }
        }

        this.status = newStatus;
    }


    @Override
    public final List<ProductOffer> getChildren() {
        return children;
    }

    @Override
    public final OfferStatus getStatus() {
        return status;
    }
    @Override
    public final LicenseState getLicenseState() {
        return this.licenseState;
    }

    /**
     * A package is always top level, so it never has a parent.
     */
    @Override
    public final ProductOffer getParent() {
        return null;
    }

    @Override
    public final boolean isLicensed() {
        return licensed;
    }
}
