/*
 * Handle of a trail created on the Trails RPC channel (TrailService.getPoi), bound to the trail's
 * name; OfferTransform later hands it to the task that tears the trail down.
 */
package ndrive

interface TrailHandle
