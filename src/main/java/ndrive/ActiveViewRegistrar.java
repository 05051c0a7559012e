/*
 * Handles a message by adding the captured listener to the route service's active view holder and
 * registering the holder config's update and untrack handlers on that listener.
 */
package ndrive;

import java.util.Map;

public final class ActiveViewRegistrar implements GmsgHandler {
  public final RouteService owner;
  public final MessageSource listener;

  public ActiveViewRegistrar(RouteService owner, MessageSource listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void handle(Object source, Map keys) {
    RouteService container = owner;
    MessageSource eventListener = listener;
    MessageSource messageSource = (MessageSource) source;
    ActiveViewHolder holder = container.activeViewHolder;
    // Holding the holder's lock keeps the listener addition and the handler registration together,
    // relative to other code that locks the holder.
    synchronized (holder) {
      holder.listeners.add(eventListener);
      ActiveViewConfig config = holder.config;
      eventListener.registerHandler("/updateActiveView", config.updateHandler);
      eventListener.registerHandler("/untrackActiveViewUnit", config.untrackHandler);
    }
  }
}
