/*
 * Application base that builds the app-wide AppSingletonComponent through Hilt's
 * ApplicationComponentManager and runs injection once in onCreate, before MultiDexApplication's
 * own onCreate.
 */
package app.ads;

import com.syrato.languagetranslator.Mypp;

public abstract class HiltBaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public boolean injected = false;
   /**
    * The supplier builds the component around this application as its context, and is invoked by
    * the manager when generatedComponent is requested.
    */
   public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
      @Override
      public Object get() {
         return new AppSingletonComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltBaseApplication.this));
      }
   });

   @Override
   public final Object generatedComponent() {
      return componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // The injected flag stops a second injection if onCreate is entered again.
      if (!injected) {
         injected = true;
         // The casts require the component to be a MyAppInjector and the concrete application to
         // be Mypp; otherwise a ClassCastException is thrown here.
         MyAppInjector injector = (MyAppInjector) generatedComponent();
         Mypp app = (Mypp) this;
         injector.inject();
      }
      super.onCreate();
   }
}
