/*
 * Builds the application-wide objects, three HTTP services and a Room database, each on first
 * request. The constructor wraps one ServiceProvider per object in DoubleCheck, so the first get
 * builds the object and later gets return that same one. ServiceProvider.get chooses what to build
 * from its id. retainedComponentBuilder starts the chain ModuleHolder, AppComponent, then
 * ViewModelComponentBuilder, and each level keeps a reference back to this component.
 */
package app.ads;

import android.content.Context;

import app.dictionary.DictionaryApi;
import app.translation.TranslationApi;
import app.wikipedia.TranslatorService;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;

public final class AppSingletonComponent extends AdsBaseComponent {
   public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;
   public final AppSingletonComponent self = this;
   public javax.inject.Provider<DictionaryApi> dictionaryApiProvider;
   public javax.inject.Provider<AppDatabase> databaseProvider;
   public javax.inject.Provider<TranslationApi> translateApiProvider;
   public javax.inject.Provider<TranslatorService> wikipediaApiProvider;

   public AppSingletonComponent(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      this.appModule = appModule;
      // Ids 0 to 3 must match the cases in ServiceProvider.get; an id with no case would pass here
      // and throw AssertionError only at its first get.
      this.dictionaryApiProvider = dagger.internal.DoubleCheck.provider(new AppSingletonComponent.ServiceProvider<>(this, 0));
      this.wikipediaApiProvider = dagger.internal.DoubleCheck.provider(new AppSingletonComponent.ServiceProvider<>(this, 1));
      this.databaseProvider = dagger.internal.DoubleCheck.provider(new AppSingletonComponent.ServiceProvider<>(this, 2));
      this.translateApiProvider = dagger.internal.DoubleCheck.provider(new AppSingletonComponent.ServiceProvider<>(this, 3));
   }

   public void inject() {
   }

   public ModuleHolder retainedComponentBuilder() {
      return new ModuleHolder(this.self);
   }

   public static final class ServiceProvider<T> implements javax.inject.Provider<T> {
      public final AppSingletonComponent component;
      /**
       * Selects what get builds: 0 dictionary API, 1 wikipedia service, 2 database, 3 translation
       * API.
       */
      public final int id;

      public ServiceProvider(AppSingletonComponent component, int id) {
         this.component = component;
         this.id = id;
      }

      public T get() {
         Object service;
         switch(this.id) {
         // The HTTP services differ only in base URL and interface; each adds the same converter
         // before building, the two whose answers are read as text (String) the scalars one first.
         case 0: {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            // If the system property englishdictionary.url is set it replaces the default base
            // URL; it is read once, when DoubleCheck first calls get.
            builder.baseUrl(System.getProperty("englishdictionary.url", "https://api.dictionaryapi.dev"));
            builder.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
            retrofit2.converter.gson.GsonConverterFactory converter = retrofit2.converter.gson.GsonConverterFactory.create();
            builder.addConverterFactory(converter);
            service = builder.build().create(DictionaryApi.class);
            return (T) service;
         }
         case 1: {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            // Fixed base URL with no property override.
            builder.baseUrl("https://en.wikipedia.org");
            retrofit2.converter.gson.GsonConverterFactory converter = retrofit2.converter.gson.GsonConverterFactory.create();
            builder.addConverterFactory(converter);
            service = builder.build().create(TranslatorService.class);
            return (T) service;
         }
         case 2: {
            // The context comes from the application module; a null one fails at once with
            // Dagger's standard message instead of reaching Room.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
            if(context == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            // The database file is named app_db.
            androidx.room.RoomDatabase.Builder<AppDatabase> databaseBuilder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, "app_db");
            // When the stored schema version has no migration path, Room drops and recreates the
            // tables, so existing rows are lost rather than the app crashing.
            databaseBuilder.fallbackToDestructiveMigration();
            return (T) databaseBuilder.build();
         }
         case 3: {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            // As in case 0, the translate.url system property overrides the default base URL on
            // the first get.
            builder.baseUrl(System.getProperty("translate.url", "https://translate.googleapis.com"));
            builder.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
            retrofit2.converter.gson.GsonConverterFactory converter = retrofit2.converter.gson.GsonConverterFactory.create();
            builder.addConverterFactory(converter);
            service = builder.build().create(TranslationApi.class);
            return (T) service;
         }
         default:
            // Reached only for an id outside 0 to 3; the id becomes the error's message.
            throw new AssertionError(this.id);
         }
      }
   }
}
