/*
 * The details of a product offer that LicenseService.getOfferDetails looks up (its price and
 * download), built from the download packages of the offer and its sub-offers.
 */
package ndrive;

import java.io.Serializable;

public final class PriceInfo implements Serializable {
}
