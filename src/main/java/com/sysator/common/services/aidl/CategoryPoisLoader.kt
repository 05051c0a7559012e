/*
 * Loads points of interest for one category, chosen by id, by running a category search and
 * mapping the head of the results.
 */
package com.sysator.common.services.aidl

import ndrive.MappingFunction2
import ndrive.SearchResultMapper
import ndrive.hk1
import ndrive.k74
import ndrive.k84
import ndrive.v82
import ndrive.zg1

class CategoryPoisLoader(@JvmField val s: AidlService, @JvmField val categoryId: String) : v82(0), hk1 {
    /**
     * Only the first category with a matching id is used; with no match the result is k74.n("[]"),
     * built around an empty JSON array.
     */
    override fun invoke() = s.categoriesProvider.value.firstOrNull { it.id == categoryId }?.let {
        val maxRadius = s.settings().searchSettings().radius()
        // The search uses the category's single POI type, an empty query and the radius from the
        // current search settings.
        val results = s.trafficFeed.searchCategories(
            s.networkMonitor().scheduler(), listOf(it.poiType), "", maxRadius, null, null)
        val head = k84(zg1(results), MappingFunction2.LIST_HEAD)
        k84(head, SearchResultMapper(s.networkMonitor().scheduler(), 0))
    } ?: k74.n("[]")

}
