package app.ads;

import android.content.Context;

import app.dictionary.DictionaryApi;
import app.translation.TranslationApi;
import app.wikipedia.TranslatorService;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;

public final class AppSingletonComponent extends AdsBaseComponent {
   public final ia.a_2 appModule;
   public final AppSingletonComponent self = this;
   public ma.a_2<DictionaryApi> dictionaryApiProvider;
   public ma.a_2<AppDatabase> databaseProvider;
   public ma.a_2<TranslationApi> translateApiProvider;
   public ma.a_2<TranslatorService> wikipediaApiProvider;

   public AppSingletonComponent(ia.a_2 appModule) {
      this.appModule = appModule;
      this.dictionaryApiProvider = la.a_2.a(new AppSingletonComponent.ServiceProvider<>(this, 0));
      this.wikipediaApiProvider = la.a_2.a(new AppSingletonComponent.ServiceProvider<>(this, 1));
      this.databaseProvider = la.a_2.a(new AppSingletonComponent.ServiceProvider<>(this, 2));
      this.translateApiProvider = la.a_2.a(new AppSingletonComponent.ServiceProvider<>(this, 3));
   }

   public void a() {
   }

   public ModuleHolder b() {
      return new ModuleHolder(this.self);
   }

   /**
    * One provider class serves four services, chosen by id; any other id throws AssertionError.
    */
   public static final class ServiceProvider<T> implements ma.a_2<T> {
      public final AppSingletonComponent component;
      public final int id;

      public ServiceProvider(AppSingletonComponent component, int id) {
         this.component = component;
         this.id = id;
      }

      public T get() {
         Object service;
         switch(this.id) {
         // The HTTP services differ only in base URL and interface; each adds the same converter
         // before building.
         case 0: {
            fc.b0_2.b_2 builder = new fc.b0_2.b_2();
            builder.a("https://api.dictionaryapi.dev");
            gc.e_2 converter = new gc.e_2();
            builder.c.add(converter);
            service = builder.b().b(DictionaryApi.class);
            return (T) service;
         }
         case 1: {
            fc.b0_2.b_2 builder = new fc.b0_2.b_2();
            builder.a("https://en.wikipedia.org");
            gc.e_2 converter = new gc.e_2();
            builder.c.add(converter);
            service = builder.b().b(TranslatorService.class);
            return (T) service;
         }
         case 2: {
            Context context = this.component.appModule.a;
            // A null application context fails fast here instead of inside the database builder.
            if(context == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            // The database is named "app_db"; changing the name opens a different file and leaves
            // existing data behind.
            s2.p_2.a_2 databaseBuilder = new s2.p_2.a_2<>(context, AppDatabase.class, "app_db");
            databaseBuilder.i = false;
            databaseBuilder.j = true;
            return (T) databaseBuilder.b();
         }
         case 3: {
            fc.b0_2.b_2 builder = new fc.b0_2.b_2();
            builder.a("https://translate.googleapis.com");
            gc.e_2 converter = new gc.e_2();
            builder.c.add(converter);
            service = builder.b().b(TranslationApi.class);
            return (T) service;
         }
         default:
            throw new AssertionError(this.id);
         }
      }
   }
}
