/*
 * Maps an ad unit id to its AdProvider: the one AdsManager already keeps for that id in
 * pendingRequests, else a new one from its AdFactory, kept there for later checks.
 */
package ndrive

class AdFactoryFilter(val manager: AdsManager, val kind: Int) : Mapper<String, AdProvider> {
    override fun apply(t: String): AdProvider =
        manager.pendingRequests.getOrPut(t) { manager.adFactory.createProvider(t, manager.settings, manager) } as AdProvider
}
