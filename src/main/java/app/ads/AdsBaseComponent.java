/*
 * Abstract component type that joins MyAppInjector with Hilt's activity-retained component builder
 * entry point, and adds no behavior of its own.
 */
package app.ads;

public abstract class AdsBaseComponent implements MyAppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public AdsBaseComponent() {
        // no-op
    }

}
