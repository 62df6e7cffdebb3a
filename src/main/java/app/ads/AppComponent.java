package app.ads;

public final class AppComponent extends AdsServiceComponent {
   public final AppSingletonComponent appComponentRef;
   public final AppComponent self = this;
   public ma.a_2<ea.a_2> provider;

   public AppComponent(AppSingletonComponent singletonComponent) {
      this.appComponentRef = singletonComponent;
      // The provider is wrapped by la.a_2.a; each call to a() goes through that wrapper.
      this.provider = la.a_2.a(new AppComponent.LazyProvider<>());
   }

   public ea.a_2 a() {
      return this.provider.get();
   }

   /**
    * Each call returns a new factory bound to both components.
    */
   public TranslationRepositoryFactory b() {
      return new TranslationRepositoryFactory(this.appComponentRef, this.self);
   }

   public static final class LazyProvider<T> implements ma.a_2<T> {
      public T get() {
         return (T) new ha.f();
      }
   }
}
