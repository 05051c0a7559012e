/*
 * The sound state of the navigation settings view: Level is the sound level it shows
 * (SettingsPresenter.View.showSoundLevel).
 */
package ndrive;

public final class SoundState {

    /** One sound level. guess: only the type is used; the level is held as its number. */
    public static final class Level {
        public final int value;

        public Level(int value) {
            this.value = value;
        }
    }

    private SoundState() {
    }
}
