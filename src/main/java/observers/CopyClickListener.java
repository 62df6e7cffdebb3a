/*
 * Dispatches four home screen clicks by the kind fixed at construction. Only the share and clear
 * kinds act on the views themselves; the other two just pass a view name to
 * HomeFragment.showExitPopup.
 */
package observers;

import android.content.Intent;
import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

/**
 * Home screen clicks, by kind: 0 shares the result, 1 clears the input, 2 the target heading and
 * 3 the back arrow (both through the exit popup).
 */
public final class CopyClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public CopyClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                if (fragment.binding == null) {
                    return;
                }
                String text = fragment.binding.txtChildResult.getText().toString();
                // An empty result starts no chooser, so empty text is never shared.
                if (text.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // A null title lets the system chooser use its default heading.
                fragment.startActivity(Intent.createChooser(intent, null));
                break;
            }
            case 1:
                if (fragment.binding != null) {
                    // Speech is stopped before the texts are cleared, so nothing keeps reading
                    // text that is no longer on screen. Hiding relChild and imgParentCancle then
                    // leaves only the empty input showing.
                    fragment.stopAllSpeech();
                    fragment.binding.inpTxtParent.setText("");
                    fragment.binding.txtChildResult.setText("");
                    fragment.binding.relChild.setVisibility(View.GONE);
                    fragment.binding.imgParentCancle.setVisibility(View.GONE);
                }
                break;
            case 2:
                fragment.showExitPopup("txtHeadingChild");
                break;
            default:
                fragment.showExitPopup("back");
                break;
        }
    }
}
