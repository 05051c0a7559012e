/*
 * The offer repository ActionDispatcher kind 6 loads a single offer through (OfferLoader and
 * OfferResultMapper are built with it). Only the type is used there.
 */
package ndrive;

public class OfferRepository {
}
