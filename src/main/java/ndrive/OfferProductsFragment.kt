/*
 * The offer header's products screen (ClickHandler kind 1) is the downloads manage screen: the
 * offer details open DownloadsManageFragment for an offer with a licensing offer, with the same
 * createOfferArguments(listOf(offer), false) arguments.
 */
package ndrive

typealias OfferProductsFragment = DownloadsManageFragment
