package app.camera.listeners;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

import capture.CaptureException;
import capture.ImageCapturer;

/**
 * Stores the saved-file result on the fragment before starting the crop. An exception from either
 * step is only logged.
 */
public final class CameraCaptureCallback implements ImageCapturer.SavedCallback {

   public final CameraFragment fragment;

   @Override
   public final void onImageSaved(final ImageCapturer.OutputResults outputFileResults) {
      try{
         this.fragment.captureResult = outputFileResults;
         CameraFragment.startCrop(fragment);
      }catch (Exception e){
         e.printStackTrace();
      }

   }

   // Capture errors are ignored.
   @Override
   public final void onError(CaptureException imageCaptureException) {
   }

   public CameraCaptureCallback(CameraFragment cameraFragment) {
      this.fragment = cameraFragment;
   }
}
