package ndrive;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ScopedCredentials {
    public abstract List<String> scopes();

    public abstract String name();
}
