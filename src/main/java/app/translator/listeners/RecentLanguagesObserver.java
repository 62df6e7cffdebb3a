package app.translator.listeners;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import java.util.List;

import core.Unit;
import functions.OneArgFunction;
import runtime.Lambda;
import runtime.ParamChecks;

/**
 * Passes each recent-languages list on to the language selection view model.
 */
public final class RecentLanguagesObserver extends Lambda implements OneArgFunction {

   public final TranslatorFragment fragment;

   public RecentLanguagesObserver(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      List recentLanguages = (List)value;
      TranslatorFragment owner = this.fragment;
      int DEFAULT_VALUE = TranslatorFragment.DEFAULT_VALUE;
      LanguageSelectionViewModel item = owner.getLanguageSelectionViewModel();
      // The list must not be null; the check throws before the view model is touched.
      ParamChecks.checkExpressionIsNotNull(recentLanguages, "recentLanguagesSet");
      item.setRecentLanguages(recentLanguages);
      return Unit.INSTANCE;
   }
}
