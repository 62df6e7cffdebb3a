/*
 * Restores a chosen history entry into the translator. It fills edtSource with the entry's source
 * text, sets both language codes and both names in the language selection view model, then calls
 * translateInput. Entries recorded with source code "detect" take the code from detectedCode and
 * the name from the fragment's pendingInput instead of the stored ones.
 */
package app.translator.listeners;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import history.HistoryItem;
import kotlin.Pair;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationResultHandler extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public TranslationResultHandler(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The unchecked cast means a value that is not a Pair fails here with ClassCastException,
      // and a null first element fails on the next line.
      HistoryItem item = ((Pair<HistoryItem, String>) value).getFirst();
      if (!Intrinsics.areEqual(item.parentLangCode, "detect")) {
         TranslatorBinding binding = this.fragment.binding;
         TextView sourceView = null;
         if (binding != null) {
            sourceView = binding.edtSource;
         }

         if (sourceView != null) {
            sourceView.setText(item.parentPlainText);
         }

         this.fragment.getLanguageSelectionViewModel().setLanguageCode1(item.parentLangCode);
         this.fragment.getLanguageSelectionViewModel().setLanguageCode2(item.childLangCode);
         this.fragment.getLanguageSelectionViewModel().setLanguage1(item.parentLangName);
         this.fragment.getLanguageSelectionViewModel().setLanguage2(item.childLangName);
      } else {
         // A detected source takes the code and name found by detection
         TranslatorFragment owner = this.fragment;
         int defaultValue = TranslatorFragment.DEFAULT_VALUE;
         String detectedCode = (String)owner.getLanguageSelectionViewModel().detectedCode.getValue();
         // A missing detected code becomes "", so language code 1 is then set to the empty string
         // rather than to "detect".
         String s = detectedCode != null ? detectedCode : "";
         TranslatorBinding binding = this.fragment.binding;
         TextView sourceView = null;
         if (binding != null) {
            sourceView = binding.edtSource;
         }

         if (sourceView != null) {
            sourceView.setText(item.parentPlainText);
         }

         this.fragment.getLanguageSelectionViewModel().setLanguageCode1(s);
         this.fragment.getLanguageSelectionViewModel().setLanguageCode2(item.childLangCode);
         // pendingInput holds the name DetectedLanguageHandler last stored, or "" if that name was
         // null.
         this.fragment.getLanguageSelectionViewModel().setLanguage1(this.fragment.pendingInput);
         this.fragment.getLanguageSelectionViewModel().setLanguage2(item.childLangName);
      }

      TranslatorFragment v = this.fragment;
      int DEFAULT_VALUE = TranslatorFragment.DEFAULT_VALUE;
      // Called last, once edtSource and all four language values have been set.
      v.translateInput();
      return Unit.INSTANCE;
   }
}
