/*
 * Runs the crop step as its own activity. onCreate reads the source uri and the options from the
 * starting intent, loads the picture into the CropImageView, and registers itself as that view's
 * listener. When the view reports a finished crop, setCropResult puts the output uri in a result
 * intent and closes the screen, so the caller's result launcher receives it. The three buttons get
 * listener objects built with this activity.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import app.ui.click.ButtonClickListener;
import app.ui.click.ButtonClickListener2;
import app.ui.click.ButtonClickListener3;

/**
 * The crop screen: shows the picture handed in under "CROP_IMAGE_EXTRA_SOURCE", lets the user turn
 * it, and hands the cropped picture back as a CropImageExtra under "CROP_IMAGE_EXTRA_RESULT".
 */
public class CropImageActivity extends AppCompatActivity implements CropImageView.OnCropImageCompleteListener {
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    public CropImageView cropImageView;
    public CropImageOptions cropImageOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        cropImageOptions = getIntent().getParcelableExtra(CROP_IMAGE_EXTRA_OPTIONS);
        // Without the options extra, the defaults of CropImageOptions apply.
        if (cropImageOptions == null) cropImageOptions = new CropImageOptions();
        cropImageView = findViewById(R.id.cropImageView);
        // The listener is set before any image loads, so a crop finished later reports back here.
        cropImageView.onCropImageCompleteListener = this;
        Uri source = getIntent().getParcelableExtra(CROP_IMAGE_EXTRA_SOURCE);
        // A missing source leaves the view empty; the screen still opens.
        if (source != null) cropImageView.setImageUriAsync(source);
        findViewById(R.id.cropCancel).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.cropRotate).setOnClickListener(new ButtonClickListener2(this, 0));
        findViewById(R.id.cropDone).setOnClickListener(new ButtonClickListener3(this, 0));
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        setCropResult(result.uri, result.error, result.sampleSize);
    }

    public void setCropResult(Uri uri, Exception error, int sampleSize) {
        Intent data = new Intent();
        data.putExtra(CROP_IMAGE_EXTRA_RESULT, new CropImageExtra(uri));
        // The uri is sent whatever happened, so callers tell success from failure by RESULT_OK
        // versus RESULT_FIRST_USER. setResult must come before finish() for the result to reach
        // the caller.
        setResult(error == null ? RESULT_OK : RESULT_FIRST_USER, data);
        finish();
    }
}
