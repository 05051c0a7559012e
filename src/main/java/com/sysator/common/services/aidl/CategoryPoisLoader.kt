/*
 * Loads points of interest for one category, chosen by id, by running a category search and
 * mapping the head of the results.
 */
package com.sysator.common.services.aidl

import io.reactivex.rxjava3.core.Single

import ndrive.MappingFunction2
import ndrive.SearchResultMapper
import kotlin.jvm.functions.Function0
import ndrive.Single
import ndrive.v82

class CategoryPoisLoader(@JvmField val s: AidlService, @JvmField val categoryId: String) : v82(0), Function0<Any?> {
    /**
     * Only the first category with a matching id is used; with no match the result is Single.just("[]"),
     * built around an empty JSON array.
     */
    override fun invoke() = s.categoriesProvider.value.firstOrNull { it.id == categoryId }?.let {
        val maxRadius = s.settings().searchSettings().radius()
        // The search uses the category's single POI type, an empty query and the radius from the
        // current search settings.
        val results = s.trafficFeed.searchCategories(
            s.networkMonitor().scheduler(), listOf(it.poiType), "", maxRadius, null, null)
        val head = results.toList().map(MappingFunction2.LIST_HEAD)
        head.map(SearchResultMapper(s.networkMonitor().scheduler(), 0))
    } ?: Single.just("[]")

}
