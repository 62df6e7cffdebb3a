/*
 * Builder whose every build call makes a new AppComponent bound to the stored singleton component.
 */
package app.ads;

public final class ModuleHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
   public final AppSingletonComponent appComponent;

   public ModuleHolder(AppSingletonComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public AppComponent build() {
      return new AppComponent(this.appComponent);
   }
}
