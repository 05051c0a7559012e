/*
 * The cor3 session's route commands module (MapServices.routeCommands). No caller uses any member
 * of it, so it declares none.
 */
package ndrive

interface RouteCommands
