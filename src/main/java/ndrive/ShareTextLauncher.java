/*
 * Kind-number dispatch of the details screen. Kind 3 (share): the text made from the place's share
 * link is offered through the presenter's external-intent launcher, in a chooser titled with the
 * screen's share label; the returned completable runs that launch.
 */
package ndrive;

import com.sysator.ui.details.DetailsPresenter;

public final class ShareTextLauncher implements Mapper<Object, RequestContextSource> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ShareTextLauncher(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public RequestContextSource apply(Object text) {
        return ((DetailsPresenter) target).resultHandler.openSession((String) arg, null, (String) text);
    }
}
