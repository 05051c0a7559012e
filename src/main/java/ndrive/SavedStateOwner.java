package ndrive;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleHolder {
    SavedStateRegistry getSavedStateRegistry();
}
