/*
 * Abstract activity-level Hilt component type that combines the injection, view-model factory and
 * activity component interfaces, and holds no state.
 */
package app.ads;

public abstract class AdsActivityComponent implements app.ui.base.Injectable, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {
    public AdsActivityComponent() {
        // no-op
    }

}
