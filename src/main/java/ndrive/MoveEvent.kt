/*
 * The parent job as a child job (MapEventListener) sees it when the parent is cancelled.
 */
package ndrive

interface MoveEvent : Job2
