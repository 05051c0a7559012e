/*
 * A hazard is identified by its name: the warning fragment keys the per-hazard flags by name, and
 * the warning presenter looks the flags and the removed warning id up by the hazard's id.
 */
package com.sysator.ui.warning

import ndrive.RouteHazard

internal val RouteHazard.id: String get() = name
