/*
 * Holds a service and two strings from construction; accept casts its argument to Target2 and
 * calls invoke with them, so a wrong type throws ClassCastException.
 */
package ndrive;

public final class ArgsConsumer implements Consumer3 {
    public final Object service;
    public final Object firstText;
    public final Object secondText;

    public ArgsConsumer(Object service, Object firstText, Object secondText) {
        this.service = service;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void accept(Object t) {
        Target2 cast = (Target2) t;
        cast.invoke((RemoteServiceInterface2) this.service, (String) this.firstText, (String) this.secondText);
    }
}
