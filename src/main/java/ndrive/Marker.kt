/*
 * Declares an empty interface with no members; types mark themselves simply by implementing it.
 */
package ndrive

interface Marker
