/*
 * Passes each new list of recent languages to the fragment's language selection view model through
 * updateLanguageList, after a null check that throws on a null list.
 */
package app.translator.listeners;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RecentLanguagesObserver extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public RecentLanguagesObserver(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast is unchecked: element types are not verified here and reach updateLanguageList as
      // they are.
      List recentLanguages = (List)value;
      TranslatorFragment owner = this.fragment;
      int DEFAULT_VALUE = TranslatorFragment.DEFAULT_VALUE;
      LanguageSelectionViewModel item = owner.getLanguageSelectionViewModel();
      Intrinsics.checkNotNullExpressionValue(recentLanguages, "recentLanguagesSet");
      item.updateLanguageList(recentLanguages);
      return Unit.INSTANCE;
   }
}
