package observers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import home.observers.FavoriteCoroutineOne;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Home screen clicks, by kind: 0 the input pane (opens the translator screen), 1 the favourite
 * star of the result, 2 the camera (opens the camera screen). Screens open through the exit popup,
 * which answers in HomeFragment.onResult.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ButtonClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showExitPopup("inpTxtParent");
                break;
            case 1: {
                if (fragment.binding == null) {
                    return;
                }
                String sourceLang = fragment.getLanguageViewModel().languageCode1.getValue();
                String targetLang = fragment.getLanguageViewModel().languageCode2.getValue();
                String sourceText = fragment.binding.inpTxtParent.getText().toString();
                String translatedText = fragment.binding.txtChildResult.getText().toString();
                String sourceName = fragment.getLanguageViewModel().language1.getValue();
                String targetName = fragment.getLanguageViewModel().language2.getValue();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new FavoriteCoroutineOne(fragment, sourceLang, targetLang, sourceText, translatedText, sourceName, targetName, null));
                break;
            }
            default:
                fragment.showExitPopup("imgCameraParent");
                break;
        }
    }
}
