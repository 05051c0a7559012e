/*
 * An ad-POI stats report as a request (AdsPoisTagger): a POST of the report's JSON (its generated
 * Moshi adapter) to the stats address.
 */
package com.sysator.common.services.tagging

import com.squareup.moshi.Moshi
import ndrive.RequestBuilder

fun AdsPoisTagger.AdsPoiStats.tag(url: String): RequestBuilder = RequestBuilder(url).apply {
    method = Moshi.Builder().build().adapter(AdsPoisTagger.AdsPoiStats::class.java).toJson(this@tag)
    contentType = "application/json"
}
