/*
 * Holds a nullable brand id and a ParamsCache, and defines no behavior of its own.
 */
package com.evdedex.monitoring.managers

import com.evdedex.monitoring.cache.ParamsCache

class BrandConfig(private val brandId: String?, private val cache: ParamsCache) {
    companion object {
    }

}
