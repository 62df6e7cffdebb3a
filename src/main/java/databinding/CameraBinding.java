/*
 * Looks up each camera-screen view once by id, so the fragment reads fields instead of calling
 * findViewById. inflate and bind both end in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/** Binding of fragment_camera: the views the camera screen and its handlers use. */
public final class CameraBinding implements ViewBinding {
    /**
     * Typed View rather than a layout class, so any root tag works and no cast can fail here.
     */
    public final View root;
    /**
     * Fields typed View expose only View methods such as clicks and visibility; change the type
     * here if a subclass method is needed.
     */
    public final View imgBack;
    public final TextView headingText;
    public final TextView childText;
    public final PreviewView previewView;
    public final ImageView selectedImage;
    public final View flashLayout;
    public final ImageView flashIcon;
    public final TextView flashText;
    public final View captureButton;
    public final View galleryButton;

    private CameraBinding(View root) {
        this.root = root;
        imgBack = root.findViewById(R.id.imgBack);
        headingText = root.findViewById(R.id.headingText);
        childText = root.findViewById(R.id.childText);
        previewView = root.findViewById(R.id.previewView);
        selectedImage = root.findViewById(R.id.selectedImage);
        flashLayout = root.findViewById(R.id.flashLayout);
        flashIcon = root.findViewById(R.id.flashIcon);
        flashText = root.findViewById(R.id.flashText);
        captureButton = root.findViewById(R.id.captureButton);
        galleryButton = root.findViewById(R.id.galleryButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent rather than the new layout. root is
        // then the parent, and lookups search its whole subtree.
        return bind(inflater.inflate(R.layout.fragment_camera, parent, attachToParent));
    }

    public static CameraBinding bind(View root) {
        return new CameraBinding(root);
    }
}
