package ndrive;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentHeaderProvider implements UserAgentPublisher {
    public final String baseUserAgent;
    public final LibraryRegistry productRegistry;

    public UserAgentHeaderProvider(Set<LibraryVersion> versions, LibraryRegistry registry) {
        this.baseUserAgent = joinProducts(versions);
        this.productRegistry = registry;
    }

    public static String joinProducts(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();

        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            builder.append(version.getLibraryName());
            builder.append('/');
            builder.append(version.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public final String getUserAgent() {
        LibraryRegistry registry = this.productRegistry;
        Set registered;
        synchronized ((Set) registry.versions) {
            registered = Collections.unmodifiableSet((Set) registry.versions);
        }
        if (registered.isEmpty()) {
            return this.baseUserAgent;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(this.baseUserAgent);
            builder.append(' ');
            LibraryRegistry currentRegistry = this.productRegistry;
            Set current;
            synchronized ((Set) currentRegistry.versions) {
                current = Collections.unmodifiableSet((Set) currentRegistry.versions);
            }
            builder.append(joinProducts(current));
            return builder.toString();
        }
    }
}
