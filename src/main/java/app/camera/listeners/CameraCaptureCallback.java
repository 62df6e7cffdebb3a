/*
 * Receives the result of a CameraX picture request: on success it stores the output file results
 * on the fragment and starts the crop step, while capture errors are dropped.
 */
package app.camera.listeners;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

public final class CameraCaptureCallback implements ImageCapture.OnImageSavedCallback {

   public final CameraFragment fragment;

   @Override
   public final void onImageSaved(final ImageCapture.OutputFileResults outputFileResults) {
      try{
         this.fragment.captureResult = outputFileResults;
         CameraFragment.startCrop(fragment);
      }catch (Exception e){
         // Any exception from storing the result or starting the crop is printed and swallowed, so
         // it never propagates back into CameraX.
         e.printStackTrace();
      }

   }

   // Capture errors are ignored.
   @Override
   public final void onError(ImageCaptureException imageCaptureException) {
   }

   public CameraCaptureCallback(CameraFragment cameraFragment) {
      this.fragment = cameraFragment;
   }
}
