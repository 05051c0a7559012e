/*
 * Declares no members of its own and only extends AppEventListener.
 */
package ndrive

interface UpdatePreference : EventListener
