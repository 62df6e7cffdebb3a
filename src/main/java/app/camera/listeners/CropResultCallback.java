/*
 * Handles the end of the crop activity and failures reported by a task. On an OK result it reads
 * the cropped image URI from the result intent, shows it in the selected-image view, decodes it to
 * a bitmap and passes it to the fragment's processImage. If the URI cannot be opened, or onFailure
 * is called, it hides the preview, unbinds all camera use cases and restarts the camera; other
 * result codes are only logged.
 */
package app.camera.listeners;

import android.content.Context;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageExtra;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;


import java.io.FileNotFoundException;
import java.io.InputStream;

public final class CropResultCallback implements ActivityResultCallback, OnFailureListener {
    public final CameraFragment fragment;

    public CropResultCallback(CameraFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult)obj;
        // -1 is Activity.RESULT_OK; any other code goes to the logging branch.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();

            // The crop screen returns a CropImageExtra parcelable under the
            // CROP_IMAGE_EXTRA_RESULT key, and only its uri is used.
            Uri cropImgUrl = (data != null ? (CropImageExtra) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null).uri;

            try {
                ImageView imageView = fragment.binding != null ? fragment.binding.selectedImage : null;
                if (imageView != null) {
                    imageView.setImageURI(cropImgUrl);
                }
                if (fragment.binding != null) {
                    View selectedImg = fragment.binding != null ? fragment.binding.selectedImage : null;
                    if (selectedImg !=null) {
                        selectedImg.setVisibility(View.VISIBLE);
                    }
                }

                Context context = fragment.activity;
                // openInputStream throws FileNotFoundException when the URI cannot be opened,
                // which sends control to the recovery branch below.
                InputStream inputStream = context.getContentResolver().openInputStream(cropImgUrl);
                Bitmap selectedImg = BitmapFactory.decodeStream(inputStream);

                fragment.processImage(selectedImg);
            } catch (FileNotFoundException e) {
                e.printStackTrace();

                // Unbinding every use case before startCamera lets the camera be bound again
                // without leftover bindings, bringing back the live preview.
                ProcessCameraProvider cameraProvider = fragment.cameraProvider;
                cameraProvider.unbindAll();

                fragment.startCamera();

                if (fragment.binding != null) {
                    View selectedImg = fragment.binding != null ? fragment.binding.selectedImage : null;
                    if (selectedImg != null) {
                        selectedImg.setVisibility(View.GONE);
                    }
                }
                Context context = fragment.activity;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast
                        .makeText(context, context.getString(R.string.Language_not_supported), 1)
                        .show();
            }
        }
        else {
            // Codes such as 0 (RESULT_CANCELED) are only logged under the tag getUri; the preview
            // is left unchanged.
            StringBuilder sb = new StringBuilder();
            sb.append(result.getResultCode());
            Log.d("getUri", sb.toString());
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        CameraFragment fragment = this.fragment;
        String obj = exception.getMessage();
        // Case-sensitive match on the exception message; other failures show no toast but still
        // hide the preview and restart the camera below.
        if (StringsKt.contains(obj, "Waiting for the text recognition", false)) {
            Context context = fragment.activity;
            Toast.makeText(context, context.getString(R.string.text_not_recognized), Toast.LENGTH_SHORT).show();
        }
        if (fragment.binding != null) {
            View selectedImg = fragment.binding != null ? fragment.binding.selectedImage : null;
            if (selectedImg != null) {
                selectedImg.setVisibility(View.GONE);
            }
        }
        ProcessCameraProvider cameraProvider = fragment.cameraProvider;
        cameraProvider.unbindAll();

        fragment.startCamera();
    }
}
