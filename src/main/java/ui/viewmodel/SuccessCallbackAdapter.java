package ui.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * This adapts a task's success callback to a Function1. Both type branches pass the result to
 * handler in the same way.
 */
public final class SuccessCallbackAdapter implements OnSuccessListener {

   public final Function1 handler;
   public final int type;

   @Override
   public final void onSuccess(Object result) {
      switch (type) {

         case 0: {
            final Function1 callback = this.handler;
            // "$tmp0" is the name reported if the handler is null.
            Intrinsics.checkNotNull(callback, "$tmp0");
            callback.invoke(result);
            return;
         }
         default:
            Function1 callback = this.handler;
            int flag = CameraFragment.defaultFlag;
            Intrinsics.checkNotNull(callback, "$tmp0");
            callback.invoke(result);
      }
   }

   public SuccessCallbackAdapter(int type, Function1 handler) {
      this.type = type;
      this.handler = handler;

   }
}
