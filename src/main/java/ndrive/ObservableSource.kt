/*
 * Marks an Observable under its own type name, adding no members.
 */
package ndrive

interface ObservableSource : Observable
