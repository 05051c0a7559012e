/*
 * The scope a channel-backed flow is collected into: kotlinx.coroutines' ProducerScope (a
 * coroutine scope that is also the channel values are sent to). FlowCollectLambda's name for it.
 */
package ndrive

import kotlinx.coroutines.channels.ProducerScope

typealias ChannelScope = ProducerScope<Any?>
