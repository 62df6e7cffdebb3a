/*
 * Text watcher for the source input that toggles three views by whether the field holds any text;
 * only onTextChanged acts. With text, imgParentCancle and txtTranslate become visible and
 * cardSpeech is gone. With no text, or a null sequence, it does the opposite.
 */
package app.translator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import databinding.TranslatorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {

   /**
    * Read on every text change without a null check; the Intrinsics checks throw if one of the
    * three view fields is null.
    */
   public final TranslatorBinding binding;

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   public InputTextWatcher(TranslatorBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // condition ends true only for a non-null sequence of length one or more; for example "" and
      // null both leave it false and take the hide branch.
      boolean condition = false;
      if (charSequence != null) {
         boolean hasText;
         if (charSequence.length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if (hasText == true) {
            condition = true;
         }
      }

      // With text: show cancel and translate, hide the speech card; without text: the reverse
      if (condition) {
         // 0 is View.VISIBLE, used for the cancel icon and the translate button.
         int visibility = 0;
         View view = binding.imgParentCancle;
         {
            Intrinsics.checkNotNullExpressionValue(view, "imgParentCancle");
            view.setVisibility(visibility);
         }

        view = binding.txtTranslate;
         {
            Intrinsics.checkNotNullExpressionValue(view, "txtTranslate");
            view.setVisibility(visibility);
         }

         view = binding.cardSpeech;
         {
            Intrinsics.checkNotNullExpressionValue(view, "cardSpeech");
            view.setVisibility(View.GONE);
         }
      } else {
         // 8 is View.GONE, applied to the cancel icon and the translate button while cardSpeech is
         // made visible.
         int visibility = 8;
         View cancelParent = binding.imgParentCancle;
         {
            Intrinsics.checkNotNullExpressionValue(cancelParent, "imgParentCancle");
            cancelParent.setVisibility(visibility);
         }

         cancelParent = binding.cardSpeech;
         {
            Intrinsics.checkNotNullExpressionValue(cancelParent, "cardSpeech");
            cancelParent.setVisibility(View.VISIBLE);
         }

         cancelParent = binding.txtTranslate;
         {
            Intrinsics.checkNotNullExpressionValue(cancelParent, "txtTranslate");
            cancelParent.setVisibility(visibility);
         }
      }

   }
}
