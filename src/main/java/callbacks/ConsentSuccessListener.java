/*
 * Callback for a speech-recognition activity result shared by two screens, which are told apart by
 * the integer kind given at construction. It takes the first match and writes it into the target
 * fragment's input field. Only the home screen also shows its clear icon and starts a translation.
 * The target is cast according to kind, so the pair passed to the constructor must belong
 * together.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import java.util.ArrayList;

/**
 * The speech recogniser's answer: kind 12 puts the spoken text into the home screen's input and
 * translates it, kind 14 puts it into the translator screen's input. A cancelled or empty answer
 * changes nothing.
 */
public final class ConsentSuccessListener implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ConsentSuccessListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Both a non-OK result code and a missing intent end the callback before any extra is
        // read.
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (matches == null || matches.isEmpty()) {
            return;
        }
        // Only the first match is used; the recogniser lists its best match first.
        String spoken = matches.get(0);
        // Every kind other than 12 takes the translator branch, so the target must then be a
        // TranslatorFragment.
        if (kind == 12) {
            HomeFragment home = (HomeFragment) target;
            // A null binding skips the input update, and translateText is then not called either.
            if (home.binding != null) {
                home.binding.inpTxtParent.setText(spoken);
                home.binding.imgParentCancle.setVisibility(View.VISIBLE);
                // The text is placed in the input before translateText runs, so the field shows
                // what is being translated.
                home.translateText(spoken);
            }
        } else {
            TranslatorFragment translator = (TranslatorFragment) target;
            if (translator.binding != null) {
                translator.binding.inpTxtParent.setText(spoken);
            }
        }
    }
}
