/*
 * Interface that adds no members to BaseCallbacks and serves only as a separate type.
 */
package ndrive

interface ExtendedCallbacks : BaseCallbacks
