/*
 * Implements StaticPoisGroup by extending PoiDisplayController, passing both callbacks and the
 * string "StaticPoisGroup" to the superclass and adding no members.
 */
package ndrive

class StaticPoisGroupLayer(ck: EventListener, xj: Cor3Mux) :
  PoiDisplayController(ck, "StaticPoisGroup", xj),
  StyleState
