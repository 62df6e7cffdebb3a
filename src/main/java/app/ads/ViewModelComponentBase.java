/*
 * Abstract view-model component type that exposes Hilt's view-model factory entry point;
 * getHiltViewModelMap is left to subclasses such as ViewModelFactory.
 */
package app.ads;

public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
    public ViewModelComponentBase() {
        // no-op
    }

}
