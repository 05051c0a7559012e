/*
 * The key a road sign type goes by in the warning observer's messages: the constant's name. The
 * observer's settings (NearbySchoolWarningObserver) and the warnings it sends back
 * (DelegatingHandler) use the same key.
 */
@file:JvmName("RoadSignTypes")

package ndrive

fun roadSignKey(type: RoadSignType): String = type.name

fun toKey(type: RoadSignType): String = roadSignKey(type)
