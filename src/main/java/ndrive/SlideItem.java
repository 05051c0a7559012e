/*
 * An onboarding slide's item; LambdaSwitch BUNDLE_ITEM_GETTER (kind 12) reads its value.
 */
package ndrive;

public final class SlideItem {
    public final Object value;

    public SlideItem(Object value) {
        this.value = value;
    }
}
