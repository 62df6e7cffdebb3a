package app.ads;

/**
 * Holds both components for creating view model dependencies.
 */
public final class TranslationRepositoryFactory implements ga.a_2 {
   public final AppSingletonComponent dependency;
   public final AppComponent other;

   public TranslationRepositoryFactory(AppSingletonComponent dependency, AppComponent other) {
      this.dependency = dependency;
      this.other = other;
   }
}
