/*
 * Base activity that wires Hilt injection into the activity lifecycle. The constructor registers
 * an ActivityInjectionListener, which injects once when the context becomes available.
 * generatedComponent lazily builds a single ActivityComponentManager under a lock. The default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class BaseInjectActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager, which double-checked locking needs.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set to true by ActivityInjectionListener on the first context callback, which stops a second
     * injection.
     */
    public boolean injected;

    public BaseInjectActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so that the listener is already in place when the activity
        // first delivers its context during creation.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists; the second check, inside
        // the lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // The activity's component (its ActivityEntryPoint) supplies the view-model keys and builder.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultViewModelProviderFactory));
    }
}
