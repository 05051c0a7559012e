/*
 * An item of a store list, as SwitchConsumer's default case (which no caller builds) hands it to a
 * StoreItemHandler. What the item holds is not in the code kept.
 */
package com.sysator.ui.store.items;

public interface StoreItem {
}
