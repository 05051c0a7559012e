/*
 * Marks a handler or state that stands for work not completed yet.
 */
package ndrive

interface NavigationSignal
