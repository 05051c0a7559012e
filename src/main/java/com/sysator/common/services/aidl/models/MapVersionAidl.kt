/*
 * Holds a map name and version, both non-null, each bound to a JSON key.
 */
package com.sysator.common.services.aidl.models

import ndrive.e52
import ndrive.z42

@e52(generateAdapter = true)
data class MapVersionAidl(
        @z42(name = "name") val name: String,
        @z42(name = "version") val version: String
)
