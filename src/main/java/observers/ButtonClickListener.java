/*
 * Routes three home screen clicks through one class whose kind is fixed when the listener is
 * built. The navigation kinds only hand a view name to HomeFragment.showExitPopup. The star kind
 * reads the four language values from the fragment's LanguageSelectionViewModel and both texts
 * from the binding. It then launches FavoriteCoroutineTwo in the fragment's lifecycle scope, so
 * that work is cancelled along with the fragment's lifecycle.
 */
package observers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import home.observers.FavoriteCoroutineTwo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

/**
 * Home screen clicks, by kind: 0 the input pane (opens the translator screen), 1 the star of the
 * result (FavoriteCoroutineTwo makes the pair a favourite, or no longer one), 2 the camera (opens the camera screen). Screens open through the exit popup, which
 * answers in HomeFragment.onResult.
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
        // Kind 2 and any value other than 0 or 1 fall to the camera branch.
        switch (kind) {
            case 0:
                fragment.showExitPopup("inpTxtParent");
                break;
            case 1: {
                // Both texts come from the binding, so without one nothing is launched.
                if (fragment.binding == null) {
                    return;
                }
                String sourceCode = fragment.getLanguageViewModel().languageCode1.getValue();
                String targetCode = fragment.getLanguageViewModel().languageCode2.getValue();
                String sourceName = fragment.getLanguageViewModel().language1.getValue();
                String targetName = fragment.getLanguageViewModel().language2.getValue();
                // An unset language falls back to en/English as source and es/Spanish as target.
                // The texts are captured as they read at the click, so later edits don't change
                // what the coroutine receives.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteCoroutineTwo(fragment,
                        sourceCode != null ? sourceCode : "en",
                        targetCode != null ? targetCode : "es",
                        fragment.binding.inpTxtParent.getText().toString(),
                        fragment.binding.txtChildResult.getText().toString(),
                        sourceName != null ? sourceName : "English",
                        targetName != null ? targetName : "Spanish",
                        null));
                break;
            }
            default:
                fragment.showExitPopup("imgCameraParent");
                break;
        }
    }
}
