/*
 * The payload of a reply that carries nothing (session id and sync commands).
 */
package com.sysator.mi9.nav.engine.route.state.common

import java.io.Serializable

object EmptyPayload : Serializable
