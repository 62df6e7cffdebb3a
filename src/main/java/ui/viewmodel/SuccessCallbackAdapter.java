/*
 * Adapts a Task success callback to a one-argument function: onSuccess passes the result to the
 * handler unchanged. Every type value, 0 or otherwise, ends in the same null check followed by
 * invoke.
 */
package ui.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

import functions.OneArgFunction;

import checks.ParamChecks;

public final class SuccessCallbackAdapter implements OnSuccessListener {

   public final OneArgFunction handler;
   public final int type;

   @Override
   public final void onSuccess(Object result) {
      switch (type) {

         case 0: {
            final OneArgFunction callback = this.handler;
            // A null handler fails here with the check's message before anything is invoked.
            ParamChecks.checkNotNull(callback, "$tmp0");
            callback.invoke(result);
            return;
         }
         default:
            OneArgFunction callback = this.handler;
            int flag = CameraFragment.defaultFlag;
            ParamChecks.checkNotNull(callback, "$tmp0");
            callback.invoke(result);
      }
   }

   public SuccessCallbackAdapter(int type, OneArgFunction handler) {
      this.type = type;
      this.handler = handler;

   }
}
