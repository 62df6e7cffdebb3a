/*
 * Component used by activities; it holds both the app-wide and the retained component and tells
 * Hilt's view-model factory which view models it can build.
 */
package app.ads;

public final class ViewModelComponentBuilder extends AdsActivityComponent {
   public final AppComponent activityComponent;
   public final AppSingletonComponent appComponent;

   public ViewModelComponentBuilder(AppSingletonComponent appComponent, AppComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   /**
    * Empty, so injecting into an activity sets nothing.
    */
   public void inject() {
   }

   public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // class names of the view models this component can create
      java.util.Set<String> viewModelKeys = new java.util.HashSet<>(java.util.Arrays.asList("com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.dictionary.viewmodel.DictionaryViewModel",
            "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel",
            "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.ItemViewModel",
            "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel",
            "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesViewModel",
            "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizViewModel",
            "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel"));
      // Each call makes a new set of full class names and a new TranslationRepositoryFactory from
      // the same two components; a view model that is renamed, moved or added must be updated in
      // that set.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new TranslationRepositoryFactory(this.appComponent, this.activityComponent));
   }
}
