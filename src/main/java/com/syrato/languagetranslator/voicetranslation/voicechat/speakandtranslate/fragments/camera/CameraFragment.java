/*
 * Drives camera translation from picture to result. CameraX shows the back camera and takes
 * photos. A photo or a gallery pick goes to CropImageActivity through cropLauncher. processImage
 * reads a bitmap's text with ML Kit, and onTextRecognized either returns that text to the screen
 * that opened this one or opens the translator on it. onResume sets "opening" and onPause sets
 * "closed" on a fragment-scoped view model, and onViewCreated starts a coroutine that runs
 * CameraObserverAction with this fragment. Languages come from the activity-scoped
 * LanguageSelectionViewModel.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import base.BaseFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageActivity;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageOptions;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.LanguageBottomFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment;

import callbacks.IndexedCallback;
import app.camera.listeners.CameraClickListener;
import app.camera.listeners.ChildTextUpdater;
import app.camera.listeners.CropResultCallback;
import app.camera.listeners.DialogClickListener;
import app.camera.listeners.HeadingTextUpdater;
import app.ui.click.ButtonClickListener;
import app.ui.click.ButtonClickListener2;
import databinding.CameraBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.LanguageItem;
import ui.viewmodel.SuccessCallbackAdapter;
import ui.viewmodel.TranslationViewModel2;

/**
 * Camera translation: a photo (or a gallery picture) is cropped, its text read and handed to the
 * translator.
 */
public final class CameraFragment extends BaseFragment implements LanguageBottomFragment.LanguageSelectionListener {
    public static final int defaultFlag = 0;

    public CameraBinding binding;
    public Activity activity;
    // One-shot tap guard, set back by runWithDelay.
    public boolean isStarted = true;
    // Whether the torch is on.
    public boolean isActive;
    // Set while the camera is released; the next "opening" state starts it again.
    public boolean languageSelectionPending = true;
    public ProcessCameraProvider cameraProvider;
    public Camera camera;
    public ImageCapture imageCapture;
    /**
     * startCrop(fragment) reads its saved uri, so it has to hold a finished capture before that
     * call.
     */
    public ImageCapture.OutputFileResults captureResult;
    public Dialog dialog;
    /**
     * Registered as fields so each launcher exists before the fragment is created;
     * CropResultCallback receives the crop screen's result.
     */
    public final ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CropResultCallback(this));
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only an OK result with a picked uri goes on to cropping; a cancelled pick does
                // nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    startCrop(this, result.getData().getData());
                }
            });
    public final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new IndexedCallback(this, 13));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public LanguageSelectionViewModel getLanguageViewModel() {
        return new ViewModelProvider(requireActivity()).get(LanguageSelectionViewModel.class);
    }

    public TranslationViewModel2 getCameraViewModel() {
        // Scoped to this fragment, unlike the language model, so the "opening" and "closed" state
        // belongs to this screen only and goes away with it.
        return new ViewModelProvider(this).get(TranslationViewModel2.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CameraBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new permission dialog for each view; onDestroyView dismisses it if it is still
        // showing.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_camera_permission);
        dialog.findViewById(R.id.permissionCancel).setOnClickListener(new DialogClickListener(this, 1));
        dialog.findViewById(R.id.permissionSettings).setOnClickListener(new CameraClickListener(this, 2));

        binding.imgBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        binding.headingText.setOnClickListener(new CameraClickListener(this, 0));
        binding.childText.setOnClickListener(new DialogClickListener(this, 0));
        binding.captureButton.setOnClickListener(new CameraClickListener(this, 1));
        binding.flashLayout.setOnClickListener(new ButtonClickListener(this, 2));
        binding.galleryButton.setOnClickListener(new ButtonClickListener2(this, 2));

        LanguageSelectionViewModel languages = getLanguageViewModel();
        languages.loadSavedLanguages();
        languages.language1.observe(getViewLifecycleOwner(), new HeadingTextUpdater(this)::invoke);
        languages.language2.observe(getViewLifecycleOwner(), new ChildTextUpdater(this)::invoke);

        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed; the lambda passes its continuation on to CameraObserverAction.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> CameraObserverAction.INSTANCE.run(this, continuation));
    }

    @Override
    public void onResume() {
        super.onResume();
        // setValue runs on the main thread here and reaches active observers at once.
        getCameraViewModel().resultLiveData.setValue("opening");
    }

    @Override
    public void onPause() {
        super.onPause();
        getCameraViewModel().resultLiveData.setValue("closed");
    }

    public boolean hasCameraPermission() {
        // Checked on every call, because the user can grant or revoke camera access in the system
        // settings at any time.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Binds the back camera's preview and photo capture to this screen. */
    public void startCamera() {
        // The provider arrives asynchronously; the listener runs on the main thread, where use
        // cases must be bound and views touched.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        future.addListener(() -> {
            // If the provider cannot be obtained, the error is printed and the camera stays
            // unbound.
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The view may be gone by the time the provider is ready; the binding is null then,
            // and nothing is bound.
            if (binding == null) return;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            imageCapture = new ImageCapture.Builder().build();
            // Unbinding first lets repeated calls, such as the restart after an empty recognition,
            // replace the old use cases instead of adding to them.
            cameraProvider.unbindAll();
            // Bound to the view's lifecycle, so CameraX stops the camera when the view stops or is
            // destroyed.
            camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
        }, ContextCompat.getMainExecutor(activity));
    }

    /** Lets taps through again half a second after one was taken. */
    public void runWithDelay(View view) {
        view.postDelayed(() -> isStarted = true, 500);
    }

    /** Opens the language sheet for the tapped heading: the source side or the target side. */
    public void showPopup(String heading) {
        // "txtHeadingParent" picks the first language and any other heading the second; the step
        // is set before show() so it is in place when the sheet opens.
        LanguageSelectionFragment.Companion.setSelectionStep("txtHeadingParent".equals(heading) ? "First" : "Second");
        LanguageBottomFragment sheet = new LanguageBottomFragment();
        sheet.languageSelectionListener = this;
        sheet.show(getChildFragmentManager(), "LanguageBottomSheet");
    }

    @Override
    public void onLanguageSelected(LanguageItem languageItem) {
    }

    public void openGalleryForImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        galleryLauncher.launch(intent);
    }

    /** Opens the crop screen on the photo just taken. */
    public static void startCrop(CameraFragment fragment) {
        startCrop(fragment, fragment.captureResult.getSavedUri());
    }

    static void startCrop(CameraFragment fragment, Uri source) {
        Intent intent = new Intent(fragment.activity, CropImageActivity.class);
        intent.putExtra(CropImageActivity.CROP_IMAGE_EXTRA_SOURCE, source);
        // Default options: a JPEG at quality 90, no resizing.
        intent.putExtra(CropImageActivity.CROP_IMAGE_EXTRA_OPTIONS, new CropImageOptions());
        fragment.cropLauncher.launch(intent);
    }

    /** Reads the text in the cropped picture and hands it to the translator screen to translate. */
    public void processImage(Bitmap bitmap) {
        // A new recognizer with the default Latin-script options is made on each call, and the
        // bitmap is passed with rotation 0, so it is read as it stands.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(new SuccessCallbackAdapter(1, text -> {
                    // getText() is the whole recognized text in one string, and that whole string
                    // is what gets translated.
                    onTextRecognized(((Text) text).getText());
                    return Unit.INSTANCE;
                }))
                .addOnFailureListener(new CropResultCallback(this));
    }

    private void onTextRecognized(String text) {
        // A result of only spaces and line breaks trims to empty and takes this branch.
        if (text.trim().isEmpty()) {
            // Nothing to translate: back to the live camera.
            Toast.makeText(activity, activity.getString(R.string.text_not_recognized), Toast.LENGTH_SHORT).show();
            if (binding != null) binding.selectedImage.setVisibility(View.GONE);
            // The provider is unbound and started again so the live preview returns in place of
            // the picture.
            cameraProvider.unbindAll();
            startCamera();
            return;
        }
        Bundle result = new Bundle();
        // Only callFrom "launcher" counts as opened from the translator; no arguments, or any
        // other value, takes the dashboard path.
        if (getArguments() != null && "launcher".equals(getArguments().getString("callFrom"))) {
            // Opened from the translator: it takes the text back and translates it.
            result.putString("data", text);
            // The result reaches a listener registered for this key on the same fragment manager
            // once that screen is started; the key and "data" must match what it reads.
            getParentFragmentManager().setFragmentResult("Fragment_Camera_REQUEST_KEY", result);
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            // Opened from the dashboard: the translator opens on the text.
            result.putString("word", text);
            // homeFragment opens with the recognized text under "word".
            NavHostFragment.findNavController(this).navigate(R.id.homeFragment, result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Use cases are unbound with the view, and a showing dialog is dismissed so its window
        // does not outlive the screen.
        if (cameraProvider != null) cameraProvider.unbindAll();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // A null binding also makes a late startCamera callback return early.
        binding = null;
    }
}
