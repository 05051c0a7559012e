/*
 * One list emitted by a flow, wrapped so that collectors can tell a whole-list update from single
 * values (ListFlowWrapper wraps each list it forwards).
 */
package ndrive

class ListUpdate(val items: List<*>)
