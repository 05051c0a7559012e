/*
 * The store screen as the installed-products presenter's list action (ListUpdateAction) names it:
 * the store view.
 */
package ndrive

typealias ProductsScreen = StoreView
