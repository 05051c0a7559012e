/*
 * Feeds each locator the preview steps to into the locator source as its current item, so the
 * map shows the locator while it is previewed (LocatorsPreviewPresenter, kind 7). The kind is kept
 * as given.
 */
package ndrive;

public final class SourceMapper implements Consumer<LocatorItem> {
    public final ItemRepository source;
    public final int kind;

    public SourceMapper(ItemRepository source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void accept(LocatorItem item) {
        source.setCurrentItem(item);
    }
}
