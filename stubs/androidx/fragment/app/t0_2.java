// Stands in for an R8-merged class of the shrunk app (fragment-ktx, navigation-fragment and lifecycle
// statics seen under one name): the members the decompiled screens call, each handing on to the real API.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class t0_2 {
    /** The app-open ad loaded at the splash, until it is shown. */
    public static AppOpenAd G;

    /** Fragment.findNavController(). */
    public static NavController v(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModelLazy q(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, (KClass<ViewModel>) viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer). */
    public static Lazy A(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** The view-model store owner a lazy owner producer yields. */
    public static ViewModelStoreOwner f(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The app's Activity.enableClick(event) extension: logs a tap as an analytics event. */
    public static void h(android.app.Activity activity, String event) {
        app.camera.listeners.ClickEventsKt.enableClick(activity, event);
    }
}
