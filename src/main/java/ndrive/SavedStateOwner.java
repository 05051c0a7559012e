package ndrive;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends androidx.lifecycle.LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
