/*
 * The callback part of a service binding that TripMetaData's binding form keeps (with the
 * BindingHandler and the component name); no caller uses a member of it.
 */
package ndrive;

public interface BindingCallback {
}
