/*
 * Abstract activity-retained component type that also exposes the activity component builder and
 * the retained-lifecycle entry points used by Hilt's component managers; it declares no members.
 */
package app.ads;

public abstract class AdsServiceComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public AdsServiceComponent() {
        // no-op
    }

}
