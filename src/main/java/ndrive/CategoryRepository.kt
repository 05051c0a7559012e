/*
 * Turns store data and JSON into product categories and their offers. parseCategories builds a
 * Category tree from a JSON array, recursing into sub-categories and replacing an offer's website
 * where the map has an entry for its app id. collectIds flattens such a tree back into a set of
 * offer ids. The observe methods wrap store lookups and chain a transform that receives this
 * repository.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import ndrive.CategoryGroup as Category

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class CategoryRepository constructor(
    val store: ProductStore,
    val factory: SettingsStore,
    serviceProvider: CoreServiceProvider
) : LocationSource {
    /**
     * Nothing is built until service.value is first read, and lazy's default mode limits that
     * creation to one thread.
     */
    val service: kotlin.Lazy<SearchApi> = lazy {
        val createMethod = factory.clientFor(serviceProvider)
        val requestBuilder = RequestBuilder("http://www.vendor.example")
        val interceptor = StringConverterFactory()
        (createMethod as ViewModelFactoryDelegate).create<SearchApi>(SearchApi::class.java,requestBuilder,interceptor)
    }

    override fun observeSegments(l: Long): ResultStream<Optional2<AppInfo>> {
        val offset = Observables.wrap(store.productOffer(l).toObservable())
        // The store answers the offer's address; its reply is read as one offer (AppInfo.fromJson), absent when it is not one.
        return offset.firstOrError().flatMap(Mapper<String, ResultStream<String>> { service.value.fetchResult(it) }).map(Mapper<String, Optional2<AppInfo>> { Optional2.ofNullable(AppInfo.fromJson(JSONObject(it), false)) })
    }

    override fun observeStatus(): ResultStream<StoreApi.StoreCatalog> {
        val t = Observables.wrap(store.catalog().toObservable())
        // The store answers the catalogue's address; the catalogue fetched from there is parsed into categories and banners by OfferTransform kind 6.
        return t.firstOrError().flatMap(Mapper<String, ResultStream<String>> { service.value.fetchResult(it) }).map(OfferTransform(this, 6)) as ResultStream<StoreApi.StoreCatalog>
    }

    // Offer ids of the given categories and of all their sub-categories
    fun collectIds(list: List<Category>): Set<Long> {
        val idSets = ArrayList<List<Long>>(list.size)
        val it = list.iterator()
        while (it.hasNext()) {
            val category = it.next()

            val ids = category.offers.let { offers ->

                ArrayList<Long>(offers.size).run {
                    val iterator = offers.iterator()
                    while (iterator.hasNext()) {
                        add(iterator.next().appId)
                    }
                    this
                }
            }

            // Each entry joins a category's own ids with the ids of its whole subtree.
            idSets.add(ids + this.collectIds(category.subCategories))
        }

        return idSets.flatten().toSet()
    }

    @Throws(JSONException::class)
    fun parseCategories(
        jSONArray: JSONArray,
        map: Map<Long, String>
    ): List<Category> {

        // Objects without an id get -1 from optLong and are dropped along with zero or negative
        // ids, so the getLong below always reads a positive id.
        val parseCategories = JsonUtils.toObjectList(jSONArray).filter { it.optLong("id", -1L) > 0L }

        return ArrayList<Category>(parseCategories.size).run {
            val iterator1 = parseCategories.iterator()
            while (iterator1.hasNext()) {
                val string = iterator1.next()
                val l = string.getLong("id")

                val name = JsonUtils.optStringOrNull(string, "name")

                val subCategories = ArrayList<Category>()

                val countryCodes = ArrayList<CountryCode>()

                val offers =
                    ArrayList<AppInfo>()

                val suggestionIds = ArrayList<Long>()

                // Only positive product_offer_id values are kept, in array order.
                for (suggestion in JsonUtils.toObjectList(string.optJSONArray("suggestions"))
                    .filter { jSONObject -> jSONObject.optLong("product_offer_id", -1L) > 0L }
                    ) {

                    suggestionIds.add(suggestion.getLong("product_offer_id"))
                }

                val boolean = string.optBoolean("osm")

                for (j in JsonUtils.toObjectList(string.optJSONArray("product_offers"))) {
                    // Offers for which fromJson returns null are dropped; the rest are kept in
                    // array order.
                    AppInfo.fromJson(j, false)?.let {
                        val get = map[it.appId]
                        // With map {42 -> "x"}, an offer with appId 42 is rebuilt with website "x"
                        // before its country codes are added; other offers are added as parsed.
                        if (get != null) {
                            val builder = AppInfo.Builder(it)
                            builder.website = get
                            AppInfo(builder).also { offer ->
                                countryCodes.addAll(offer.countryCodes)
                                offers.add(offer)
                            }
                        } else {
                            countryCodes.addAll(it.countryCodes)
                            offers.add(it)
                        }
                    }
                }

                // A missing or empty sub_categories array leaves subCategories empty instead of
                // recursing.
                string.optJSONArray("sub_categories")?.takeIf { it.length() > 0 }
                    ?.let {
                        subCategories.addAll(
                            parseCategories(
                                it,
                                map
                            )
                        )
                    }

                add(
                    Category(
                        l,
                        boolean,
                        name,
                        subCategories,
                        countryCodes,
                        offers,
                        suggestionIds,
                        null
                    )
                )
            }
            this
        }
    }

}
