/*
 * An item of a list shown by the adapters: ViewTypedItem checks whether it applies to one, and
 * MultiKindDispatcher finds its position in a ListOwner's items. Callers use no member of it.
 */
package ndrive;

public interface ListItem {
}
