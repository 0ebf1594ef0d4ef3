/*
 * Plain holder for a coordinate pair, fake flag and provider name.
 */
package com.fenvolix.user.data.remote.model

data class LocationDTO(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val isFake: Boolean? = false,
    val provider: String? = ""
)
