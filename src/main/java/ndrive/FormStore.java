/*
 * The contact form's send state (ContactFormPresenter.formStore): the outcome of its last send, as
 * TaskCallable's contact-form branch records it through StoreOperation kind 3.
 */
package ndrive;

public final class FormStore {
    /** Whether the last send went through; null until a send has ended. */
    public volatile Boolean sent;
}
