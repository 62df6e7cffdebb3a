package app.translator.listeners;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import core.Unit;
import model.HistoryItem;
import databinding.TranslatorBinding;
import functions.OneArgFunction;
import runtime.Lambda;
import runtime.ParamChecks;

/**
 * Restores a history item into the source field and language selection, then translates it again.
 */
public final class TranslationResultHandler extends Lambda implements OneArgFunction {

   public final TranslatorFragment fragment;

   public TranslationResultHandler(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      HistoryItem item = (HistoryItem)value;
      // A stored "detect" code cannot be restored directly, so that branch uses the last detected
      // code and the pending input as the name instead.
      if (!ParamChecks.areEqual(item.sourceCode, "detect")) {
         TranslatorBinding binding = this.fragment.binding;
         TextView sourceView = null;
         if (binding != null) {
            sourceView = binding.edtSource;
         }

         if (sourceView != null) {
            sourceView.setText(item.sourceText);
         }

         this.fragment.getLanguageSelectionViewModel().setSourceLanguageCode(item.sourceCode);
         this.fragment.getLanguageSelectionViewModel().setTargetLanguageCode(item.targetCode);
         this.fragment.getLanguageSelectionViewModel().setSourceLanguageName(item.sourceName);
         this.fragment.getLanguageSelectionViewModel().setTargetLanguageName(item.targetName);
      } else {
         // A detected source takes the code and name found by detection
         TranslatorFragment owner = this.fragment;
         int defaultValue = TranslatorFragment.DEFAULT_VALUE;
         String detectedCode = (String)owner.getLanguageSelectionViewModel().detectedLanguageCode.getValue();
         // Before any detection has run, the source code becomes an empty string.
         String s = detectedCode != null ? detectedCode : "";
         TranslatorBinding binding = this.fragment.binding;
         TextView sourceView = null;
         if (binding != null) {
            sourceView = binding.edtSource;
         }

         if (sourceView != null) {
            sourceView.setText(item.sourceText);
         }

         this.fragment.getLanguageSelectionViewModel().setSourceLanguageCode(s);
         this.fragment.getLanguageSelectionViewModel().setTargetLanguageCode(item.targetCode);
         this.fragment.getLanguageSelectionViewModel().setSourceLanguageName(this.fragment.pendingInput);
         this.fragment.getLanguageSelectionViewModel().setTargetLanguageName(item.targetName);
      }

      TranslatorFragment v = this.fragment;
      int DEFAULT_VALUE = TranslatorFragment.DEFAULT_VALUE;
      // Translation runs only after all four language fields are set, so it sees the restored
      // pair.
      v.translateInput();
      return Unit.INSTANCE;
   }
}
