package app.ui.base;

import androidx.lifecycle.l0_2;

import components.GeneratedComponentHolder;
import coroutines.CoroutineLauncher;
import viewmodel.FactoryParams;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryOwner;

import java.util.Objects;

/**
 * Base activity that lazily builds its injection component and supplies a view-model factory
 * backed by it.
 */
public abstract class BaseInjectActivity extends androidx.appcompat.app.c_2 implements GeneratedComponentHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseInjectActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before any context callback
        // can fire.
        t(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final l0_2.b_2 getDefaultViewModelProviderFactory() {
        // The framework default is wrapped rather than replaced and must be non-null, or
        // requireNonNull throws.
        l0_2.b_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryOwner viewModelFactoryOwner = (ViewModelFactoryOwner) CoroutineLauncher.getEntryPoint(this, ViewModelFactoryOwner.class);
        FactoryParams factoryParams = viewModelFactoryOwner.getFactoryParams();
        // The extras are read but not used.
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        return new ViewModelFactory(factoryParams.keys, Objects.requireNonNull(defaultViewModelProviderFactory), factoryParams.builder);
    }
}
