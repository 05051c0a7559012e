/*
 * The app's usual stream threading (work subscribed on io, results delivered on the main thread,
 * as BlockingUtils.transformer gives it) under the tag of the screen that asks for it; the tag
 * names the stream's owner and changes nothing else.
 */
package ndrive;

public final class TaggedTransformer implements Observable.Transformer<Object, Object> {
    public final String tag;

    public TaggedTransformer(String tag) {
        this.tag = tag;
    }

    @Override
    public Object call(Object observable) {
        return BlockingUtils.transformer(null).call(observable);
    }
}
