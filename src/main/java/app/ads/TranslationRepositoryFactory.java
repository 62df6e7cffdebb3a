/*
 * Builder for view-model components that ignores the saved-state handle and lifecycle it is given
 * and builds a ViewModelFactory from its two stored components.
 */
package app.ads;

public final class TranslationRepositoryFactory implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
   public final AppSingletonComponent dependency;
   public final AppComponent other;

   public TranslationRepositoryFactory(AppSingletonComponent dependency, AppComponent other) {
      this.dependency = dependency;
      this.other = other;
   }

   @Override
   public TranslationRepositoryFactory savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
      return this;
   }

   @Override
   public TranslationRepositoryFactory viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      return this;
   }

   @Override
   public ViewModelFactory build() {
      return new ViewModelFactory(this.dependency, this.other);
   }
}
