/*
 * Click handler for the camera fragment's dialog: mode 0, guarded by the fragment's isStarted
 * flag, opens the child heading popup, and any other mode dismisses the fragment's dialog.
 */
package app.camera.listeners;

import android.app.Dialog;
import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public final int mode;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                if(this.fragment.isStarted) {
                    // Cleared before acting, so further taps do nothing until the flag is set true
                    // again.
                    this.fragment.isStarted = false;

                    this.fragment.runWithDelay(view);
                    this.fragment.showPopup("txtHeadingChild");
                }
                break;
            default:
               Dialog dialog = this.fragment.dialog;
               // The dialog must already be assigned, or dismiss throws NullPointerException.
               dialog.dismiss();
               break;
        }
    }
   public DialogClickListener(CameraFragment cameraFragment, int mode) {
      this.mode = mode;
      this.fragment = cameraFragment;
   }
}
