/*
 * Component for one retained activity scope, made from the app-wide component. It supplies a
 * single retained lifecycle and builds the component used by activities, which keeps references to
 * both components.
 */
package app.ads;

public final class AppComponent extends AdsServiceComponent {
   public final AppSingletonComponent appComponentRef;
   public final AppComponent self = this;
   public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provider;

   public AppComponent(AppSingletonComponent singletonComponent) {
      this.appComponentRef = singletonComponent;
      // The provider is wrapped by DoubleCheck, so it makes the lifecycle once.
      this.provider = dagger.internal.DoubleCheck.provider(new AppComponent.LazyProvider<>());
   }

   public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return this.provider.get();
   }

   /**
    * The activity passed in is ignored; build always returns a new ViewModelComponentBuilder
    * holding the singleton component and this one.
    */
   public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
         @Override
         public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
            return this;
         }

         @Override
         public ViewModelComponentBuilder build() {
            return new ViewModelComponentBuilder(appComponentRef, self);
         }
      };
   }

   /**
    * Each get makes a fresh RetainedLifecycleImpl, cast unchecked to T.
    */
   public static final class LazyProvider<T> implements javax.inject.Provider<T> {
      public T get() {
         return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
      }
   }
}
