package app.ads;

public abstract class AdsBaseComponent implements MyAppInjector, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public AdsBaseComponent() {
        // no-op
    }

}
