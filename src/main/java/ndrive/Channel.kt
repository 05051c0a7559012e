/*
 * Joins the send and receive sides into one channel type and holds a default buffer size.
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel

public interface Channel<E> : SendChannel<E>, ChannelReceiver<E> {
    public companion object ChannelDefaults {
        internal val DEFAULT_BUFFER = SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646)
    }
}
