/*
 * Loads points of interest for one category, chosen by id, by running a category search and
 * mapping the head of the results.
 */
package com.sysator.common.services.aidl

import io.reactivex.rxjava3.core.Single

import ndrive.MappingFunction2
import ndrive.Observable2
import ndrive.SearchResultMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CategoryPoisLoader(@JvmField val s: AidlService, @JvmField val categoryId: String) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Only the first category with a matching id is used; with no match the result is Single.just("[]"),
     * built around an empty JSON array.
     */
    override fun invoke() = s.categoriesProvider.value.firstOrNull { it.id == categoryId }?.let {
        val maxRadius = s.settings().getSafetySettings().getOnlinePoisRadius()
        // The search uses the category's single POI type, an empty query and the online POI
        // radius from the app config.
        val location = s.networkMonitor().getCurrentLocation() ?: return@let null
        val results = s.trafficFeed.searchWithFilters(
            location, listOf(it.poiType), "", maxRadius, null, emptySet())
        // The head is the first list of results the search emits.
        val head = Observable2.toRx(results).firstOrError().map(MappingFunction2.LIST_HEAD::apply)
        head.map(SearchResultMapper(s.networkMonitor().getCurrentLocation(), 0))
    } ?: Single.just("[]")

}
