/*
 * One-argument function that writes the string it receives into the child text view of the
 * fragment's camera binding, doing nothing when the binding is null, and returns Unit.INSTANCE.
 */
package app.camera.listeners;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;

import core.Unit;

import functions.OneArgFunction;

import internal.Lambda;

public final class ChildTextUpdater extends Lambda implements OneArgFunction {

    public final CameraFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        databinding.CameraBinding binding;
        // A non-String argument throws ClassCastException here.
        String str = (String)obj;
        TextView textView = null;
        if (fragment.binding != null) {
            binding = fragment.binding;
            if (binding != null) {
                textView=binding.childText;
            }
        }

        if (textView != null) {
            textView.setText(str);
        }
        return Unit.INSTANCE;
    }
    public ChildTextUpdater(CameraFragment cameraFragment) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.fragment = cameraFragment;
    }
}
