/*
 * An image view that keeps its own Bitmap. setImageUriAsync decodes the source into it,
 * applyRotation replaces it with a turned copy, and startCropTask scales it if asked and
 * compresses it to the save uri. The result, error included, goes to onCropImageCompleteListener,
 * which has to be set before startCropTask runs.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture to crop, turns it, and writes the cropped picture (the whole turned picture,
 * scaled down to the requested size) to a uri.
 */
public class CropImageView extends AppCompatImageView {

    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static final class CropResult {
        public final Uri uri;
        public final Exception error;
        public final int sampleSize;

        CropResult(Uri uri, Exception error, int sampleSize) {
            this.uri = uri;
            this.error = error;
            this.sampleSize = sampleSize;
        }
    }

    public OnCropImageCompleteListener onCropImageCompleteListener;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUriAsync(Uri uri) {
        // Decodes on the calling thread before returning; try-with-resources closes the stream.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure, such as an unreadable uri or undecodable data, leaves no image;
            // applyRotation then does nothing, and startCropTask reports an error.
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public void applyRotation(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A new bitmap replaces the old one: turning a 400 x 300 picture by 90 degrees gives 300 x
        // 400.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    public void startCropTask(int reqWidth, int reqHeight, RequestSizeOptions options,
                              Bitmap.CompressFormat format, Uri saveUri, int quality) {
        Exception error = null;
        try {
            // This exception is not thrown to the caller; it is caught below and becomes the
            // result's error.
            if (bitmap == null) throw new IllegalStateException("No image to crop");
            Bitmap cropped = bitmap;
            if (options == RequestSizeOptions.RESIZE_INSIDE && reqWidth > 0 && reqHeight > 0
                    && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
                // Scales by the tighter ratio so both sides fit: 4000 x 3000 into 1000 x 1000
                // gives min(0.25, 0.33) = 0.25, so 1000 x 750. A picture already inside the box,
                // or a zero request, stays as it is.
                float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
                // Math.max keeps each side at least one pixel after truncation.
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (cropped.getWidth() * scale)),
                        Math.max(1, (int) (cropped.getHeight() * scale)), true);
            }
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                cropped.compress(format, quality, out);
            }
        } catch (Exception e) {
            error = e;
        }
        // Reached on success and failure alike; the result names saveUri, with a null error only
        // when writing succeeded.
        onCropImageCompleteListener.onCropImageComplete(this, new CropResult(saveUri, error, 1));
    }
}
