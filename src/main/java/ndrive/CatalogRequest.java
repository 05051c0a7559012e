/*
 * One entry of a full store catalog, whose data the store repository prefetches
 * (MultiStepMapper kind 0).
 */
package ndrive;

public interface CatalogRequest {
}
