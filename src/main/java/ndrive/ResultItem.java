/*
 * A result entry holding one value (DispatchFunction.ENTRY_VALUE reads it; ResultMapper3 kind 1
 * wraps one in a list). AbstractAddressResult is what the address items call ResultItem (import
 * alias); DiscoverResultDelegate.ResultItem is a grid cell.
 */
package ndrive;

public class ResultItem<T> {
    public final T value;

    public ResultItem(T value) {
        this.value = value;
    }
}
