/*
 * The identity mapper: returns each item unchanged.
 */
package ndrive;

public final class PassThrough implements Mapper<Object, Object> {
    public static final PassThrough INSTANCE = new PassThrough();

    private PassThrough() {
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}
