/*
 * The transformers the quick search's speech input is composed with, besides its lifecycle binding:
 * recognizerSource is the app's usual threading (DefaultTransformer: work on io, items on the main
 * thread), as BaseFragment.bindAllWithLifecycle composes it.
 */
package ndrive;

public final class SpeechSources {
    public static final Observable.Source recognizerSource = DefaultTransformer.INSTANCE::call;

    private SpeechSources() {
    }
}
