/*
 * Starts the favourites repository's emission after a new category is observed (ActionDispatcher
 * kind 4, the Java copy of DatabaseLoader + ReadyNotifier): start signals the repository ready
 * through ReadyNotifier, so queries waiting on its subject go on. guess: the clock is kept but
 * nothing in the code says what it times.
 */
package ndrive;

import kotlin.Unit;

public final class EventEmitter {
    public final FavoritesRepository repository;
    public final StorageState clock;

    public EventEmitter(FavoritesRepository repository, StorageState clock) {
        this.repository = repository;
        this.clock = clock;
    }

    public void start() {
        new ReadyNotifier(repository).accept(Unit.INSTANCE);
    }
}
