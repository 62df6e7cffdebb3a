package app.ads;

/**
 * Carries the singleton component into a child scope.
 */
public final class ModuleHolder {
   public final AppSingletonComponent appComponent;

   public ModuleHolder(AppSingletonComponent appComponent) {
      this.appComponent = appComponent;
   }
}
