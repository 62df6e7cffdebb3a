package app.translator.listeners;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import core.Unit;
import databinding.TranslatorBinding;
import functions.OneArgFunction;
import runtime.Lambda;
import runtime.ParamChecks;

/**
 * Swaps the control icon for a progress bar while speech is in progress and switches them back
 * afterwards. A null flag throws.
 */
public final class SpeechProgressObserver extends Lambda implements OneArgFunction {

   public final TranslatorFragment fragment;

   public SpeechProgressObserver(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean isSpeechInProgress = (Boolean)value;
      ParamChecks.checkExpressionIsNotNull(isSpeechInProgress, "isSpeechInProgress");
      if (isSpeechInProgress.booleanValue()) {
         TranslatorBinding binding = this.fragment.binding;
         {
            View controlView = null;
            if (binding != null) {
               controlView = binding.imgControl;
            }

            if (controlView != null) {
               // 8 is View.GONE and 0 is View.VISIBLE.
               controlView.setVisibility(8);
            }
         }

         binding = this.fragment.binding;
         {
            View progressView = null;
            if (binding != null) {
               progressView = binding.progressBarControl;
            }

            if (progressView != null) {
               progressView.setVisibility(0);
            }
         }
      } else {
         TranslatorBinding binding2 = this.fragment.binding;
         {
            View controlView = null;
            if (binding2 != null) {
               controlView = binding2.imgControl;
            }

            if (controlView != null) {
               controlView.setVisibility(0);
            }
         }

         binding2 = this.fragment.binding;
         {
            View progressView = null;
            if (binding2 != null) {
               progressView = binding2.progressBarControl;
            }

            if (progressView != null) {
               progressView.setVisibility(8);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
