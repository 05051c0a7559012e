/*
 * Combines NamedSearchTask with the NavigationSignal type and adds no members of its own.
 */
package ndrive

abstract class AbstractSearchTask : NamedSearchTask(), NavigationSignal
