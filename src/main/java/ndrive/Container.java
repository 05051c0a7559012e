/*
 * A holder whose content LambdaSwitch kind 13 (FIELD_A_GETTER, which no caller uses) reads as a
 * Payload; only that field is here.
 */
package ndrive;

public final class Container {
    public final Object content;

    public Container(Object content) {
        this.content = content;
    }
}
