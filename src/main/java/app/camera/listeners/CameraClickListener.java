/*
 * Dispatches taps on the camera screen by the mode fixed at construction. Modes 0 and 1 act only
 * while the fragment's isStarted flag is true and clear it first, so repeated taps are dropped
 * until something sets it again. Mode 1 writes a JPEG into the app's internal files directory and
 * hands the outcome to CameraCaptureCallback on the main executor.
 */
package app.camera.listeners;

import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

import java.io.File;
import java.util.concurrent.Executor;

import androidx.camera.core.ImageCapture;


/**
 * Click listener for the camera screen. Mode 0 opens the parent heading popup,
 * mode 1 takes a picture, any other mode opens the app's settings page.
 */
public final class CameraClickListener implements View.OnClickListener {
   public final CameraFragment fragment;

   public final int mode;

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      CameraFragment fragment;
      switch(mode) {
         case 0:

            if(this.fragment.isStarted) {
               this.fragment.isStarted = false;
               this.fragment.runWithDelay(view);
               this.fragment.showPopup("txtHeadingParent");
            }
            break;
         case 1:
            if(this.fragment.isStarted) {
               this.fragment.isStarted = false;

               this.fragment.runWithDelay(view);
               // The file name is fixed, so each capture overwrites the previous image.
               File storage = new File(this.fragment.activity.getApplicationContext().getFilesDir(), "title.jpeg");
               ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(storage).build();
               try {
                  ImageCapture imageCapture = this.fragment.imageCapture;
                  Executor executor = ContextCompat.getMainExecutor(this.fragment.activity);
                  // The main executor makes CameraCaptureCallback run on the main thread, where
                  // the fragment's views may be touched.
                  imageCapture.takePicture(options, executor,new CameraCaptureCallback(this.fragment));
               }
               catch(Exception e) {
                  // A failing takePicture call, such as with imageCapture still null, is printed
                  // and ignored.
                  e.printStackTrace();
               }
               // Runs after the try block, so the click is re-enabled whether or not the capture
               // request succeeded.
               ClickEventsKt.enableClick(this.fragment.activity,"CamCapture");

            }
            break;
      default:
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package-scheme URI with this app's package name selects this app's details page.
            intent.setData(Uri.fromParts("package", this.fragment.activity.getPackageName(), null));
            fragment = this.fragment;
            ActivityResultLauncher<Intent> launcher = fragment.galleryLauncher;
            // Nothing is launched if the fragment has not registered the launcher.
            if(launcher != null) {
               launcher.launch(intent);
            }
            break;
      }
   }

   public CameraClickListener(CameraFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }
}
