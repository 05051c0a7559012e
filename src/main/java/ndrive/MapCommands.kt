/*
 * The cor3 session's map commands module (MapServices.mapCommands). No caller uses any member of
 * it, so it declares none.
 */
package ndrive

interface MapCommands
