/*
 * Supplies Hilt's map from view-model class name to provider for the app's seven view models. Each
 * provider is a ViewModelSupplier holding a fixed index. When Hilt asks for a view model, get()
 * switches on that index and builds a fresh instance. It pulls the API clients, the database and
 * the application context from the shared AppSingletonComponent. The map keys must be the exact
 * fully qualified class names, and each key's supplier index must match the case that builds that
 * class.
 */
package app.ads;

import android.content.Context;

import app.assets.AssetReader;
import app.dictionary.DictionaryRepository;
import app.favorite.AppConfig;
import app.lookup.TranslatorRepository;
import translation.TranslationRepository;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.dictionary.viewmodel.DictionaryViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizRepository;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.ItemViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

public final class ViewModelFactory extends ViewModelComponentBase {
  /**
   * Source of every singleton dependency used here: the API providers, databaseProvider and
   * appModule.
   */
  public final AppSingletonComponent singletonComponent;
  public ViewModelSupplier dictionaryViewModelProvider;
  public ViewModelSupplier historyViewModelProvider;
  public ViewModelSupplier itemViewModelProvider;
  public ViewModelSupplier languageSelectionViewModelProvider;
  public ViewModelSupplier phrasesViewModelProvider;
  public ViewModelSupplier quizViewModelProvider;
  public ViewModelSupplier translationViewModelProvider;

  public ViewModelFactory(AppSingletonComponent singletonComponent,
      AppComponent parent) {
    this.singletonComponent = singletonComponent;
    // Indexes 0 to 6 select the case in ViewModelSupplier.get. Changing an index here without
    // changing the switch would make a key build the wrong class.
    this.dictionaryViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 0);
    this.historyViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 1);
    this.itemViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 2);
    this.languageSelectionViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 3);
    this.phrasesViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 4);
    this.quizViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 5);
    this.translationViewModelProvider = new ViewModelSupplier<>(singletonComponent, this, 6);
  }

  @Override
  public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // Sized for the seven entries below.
    dagger.internal.MapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder = dagger.internal.MapBuilder.newMapBuilder(7);
    // Hilt looks a view model up by its class name, so a key that differs from the real name
    // leaves that view model without a provider.
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.dictionary.viewmodel.DictionaryViewModel", dictionaryViewModelProvider);
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel", historyViewModelProvider);
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.ItemViewModel", itemViewModelProvider);
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel", languageSelectionViewModelProvider);
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesViewModel", phrasesViewModelProvider);
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizViewModel", quizViewModelProvider);
    builder.put("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel", translationViewModelProvider);
    // A new map is built on every call, but it always holds the same seven provider fields.
    return builder.build();
  }

  /**
   * Defers construction until get(), so a view model's dependencies are resolved only when that
   * view model is requested.
   */
  public static final class ViewModelSupplier<T> implements javax.inject.Provider<T> {
    public final AppSingletonComponent singletonComponent;

    public final ViewModelFactory factory;

    /**
     * Fixed at construction; only the values 0 to 6 are valid.
     */
    public final int providerIndex;

    public ViewModelSupplier(AppSingletonComponent singletonComponent, ViewModelFactory factory,
        int providerIndex) {
      this.singletonComponent = singletonComponent;
      this.factory = factory;
      this.providerIndex = providerIndex;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Every call returns a new object, and nothing is cached at this level.
      switch (providerIndex) {
        case 0: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.dictionary.viewmodel.DictionaryViewModel
        // Builds two repositories, one over dictionaryApiProvider and one over
        // wikipediaApiProvider, each fetched from the singleton component at call time.
        return (T) new DictionaryViewModel(new DictionaryRepository(factory.singletonComponent.dictionaryApiProvider.get()), new TranslatorRepository(factory.singletonComponent.wikipediaApiProvider.get()));
        case 1: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
        {
          // History is read and written through an AppConfig that wraps the shared database.
          AppDatabase database = factory.singletonComponent.databaseProvider.get();
          return (T) new HistoryViewModel(new AppConfig(database));
        }
        case 2: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.ItemViewModel
        // ItemViewModel needs no dependencies.
        return (T) new ItemViewModel();
        case 3: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel
        {
          // This reads appModule through the supplier's own singletonComponent field. The
          // constructor set that field to the same object as factory.singletonComponent, so both
          // paths give the same context.
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          // A null context fails fast with a NullPointerException instead of producing a view
          // model without a context.
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new LanguageSelectionViewModel(context);
        }
        case 4: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesViewModel
        {
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(factory.singletonComponent.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Phrases are read through an AssetReader over the application context.
          return (T) new PhrasesViewModel(new AssetReader(context));
        }
        case 5: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizViewModel
        {
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(factory.singletonComponent.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Quiz data comes from a QuizRepository built on the application context.
          return (T) new QuizViewModel(new QuizRepository(context));
        }
        case 6: // com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel
        {
          // Translation needs three things: a repository over translateApiProvider, a history
          // AppConfig over the database, and the application context. Both repositories are built
          // before the context is fetched, so a null context throws only after they exist.
          TranslationRepository translationRepository = new TranslationRepository(factory.singletonComponent.translateApiProvider.get());
          AppDatabase database = factory.singletonComponent.databaseProvider.get();
          AppConfig historyRepository = new AppConfig(database);
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new TranslationViewModel(translationRepository, historyRepository, context);
        }
        // Any other index is a programming error; the AssertionError carries the bad index.
        default: throw new AssertionError(providerIndex);
      }
    }
  }
}
