/*
 * Function object invoked with a Boolean that reads the current contents of edtSource from the
 * fragment's binding as a String and returns Unit.
 */
package app.translator.listeners;

import android.text.Editable;
import android.widget.EditText;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SourceTextReader extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public SourceTextReader(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean flag = (Boolean)value;
      TranslatorBinding binding = this.fragment.binding;
      Editable str = null;
      if (binding != null) {
         EditText view1 = binding.edtSource;
         if (view1 != null) {
              str = view1.getText();
         }
      }

      // String.valueOf turns a missing binding or view into the four-letter text "null", so the
      // comparison with "" below is false in that case as well as for any typed text.
      String txt = String.valueOf(str);
      Intrinsics.areEqual(txt, "");
      return Unit.INSTANCE;
   }
}
