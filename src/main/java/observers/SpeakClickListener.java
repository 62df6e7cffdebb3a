/*
 * Dispatches four home screen clicks by the kind fixed at construction. Only the swap kind changes
 * state itself: it reads all three pairs of values (name, code, speech language) from the
 * fragment's LanguageSelectionViewModel and writes them back crossed. The stop kind defers to
 * HomeFragment.stopChildSpeech and the rest to showExitPopup.
 */
package observers;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

/**
 * Home screen clicks, by kind: 0 stops reading the result aloud, 1 swaps the two languages, 2 the
 * source heading and 3 the conversation icon (both open their screen through the exit popup).
 */
public final class SpeakClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public SpeakClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.stopChildSpeech();
                break;
            case 1: {
                LanguageSelectionViewModel languages = fragment.getLanguageViewModel();
                String name1 = languages.language1.getValue();
                // A detected source has no language to put on the target side.
                if ("Detect_Language".equals(name1)) {
                    return;
                }
                // All five remaining values are read before the first setter runs, because each
                // setter replaces a value still needed for the other side.
                String name2 = languages.language2.getValue();
                String code1 = languages.languageCode1.getValue();
                String code2 = languages.languageCode2.getValue();
                String speech1 = languages.speechLanguage1.getValue();
                String speech2 = languages.speechLanguage2.getValue();
                // For example, English/en as source and Spanish/es as target become Spanish/es and
                // English/en. The target side is written first and language1 last.
                languages.setLanguage2(name1);
                languages.setLanguageCode2(code1);
                languages.setSpeechLanguage2(speech1);
                languages.setLanguageCode1(code2);
                languages.setSpeechLanguage1(speech2);
                languages.setLanguage1(name2);
                break;
            }
            case 2:
                fragment.showExitPopup("txtHeadingParent");
                break;
            default:
                fragment.showExitPopup("relConversation");
                break;
        }
    }
}
