/*
 * Builds a lookup map from a set of registrations, keyed by each registration's type class and
 * holding its provider. The one Registration constructor always uses DefaultComponentFactory as
 * the key, so the map ends with at most one entry.
 */
package common.components;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Set;

import inject.ComponentProvider;

/**
 * Maps component factory types to their registered providers.
 */
public final class ComponentRegistry {
    public final HashMap factoriesByType = new HashMap();

    @KeepForSdk
    public ComponentRegistry(Set<Registration> registrations) {
        // A repeated key makes the later put replace the earlier value, so the set's iteration
        // order decides which provider remains.
        for (Registration registration : registrations) {
            factoriesByType.put(registration.type, registration.factory);
        }
    }

    /**
     * A provider registered for the default component factory type.
     */
    @KeepForSdk
    public static final class Registration {
        public final Class type;
        public final ComponentProvider factory;

        @KeepForSdk
        public Registration(
          ComponentProvider factory) {
            this.type = DefaultComponentFactory.class;
            this.factory = factory;
        }
    }
}
