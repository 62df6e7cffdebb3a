/*
 * Handles two taps on the conversation screen, picked by the action code: 0 opens language
 * selection with the "txtChildLanguage" key, and any other value resets the result area. The reset
 * gives focus to the top result, blanks both result texts, hides contentView and shows
 * placeholderContainer, so the screen returns to its empty look.
 */
package app.conversation;

import android.view.View;
import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import databinding.FragmentConversionBinding;

public final class ConversionClearClickListener implements View.OnClickListener {

    public final ConversionFragment fragment;
    /**
     * 0 opens language selection; any other value clears the results.
     */
    public final int action;

    public ConversionClearClickListener(ConversionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // No clickEnabled check here, so every tap reaches openLanguageSelection.
                fragment.openLanguageSelection("txtChildLanguage");
                return;
            default: {
                // Same debounce guard as the other conversation listeners: ignored while
                // clickEnabled is false, and cleared before the reset.
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    // Every step re-reads fragment.binding and is skipped when it or its view is
                    // null, so a tap after the view is gone changes nothing and does not throw.
                    FragmentConversionBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        View parentResultView = currentBinding.txtConParentResult;
                        if (parentResultView != null) {
                            parentResultView.requestFocus();
                        }
                    }
                    currentBinding = fragment.binding;
                    TextView childResult = null;
                    TextView parentResult;
                    if (currentBinding != null) {
                        parentResult = currentBinding.txtConParentResult;
                    } else {
                        parentResult = null;
                    }
                    // Once both texts are blank, a later speak tap gets the enter_word toast and
                    // the share taps share empty text.
                    if (parentResult != null) {
                        parentResult.setText("");
                    }
                    currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        childResult = currentBinding.txtConChildResult;
                    }
                    if (childResult != null) {
                        childResult.setText("");
                    }
                    currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        View clearContainer = currentBinding.contentView;
                        if (clearContainer != null) {
                            clearContainer.setVisibility(View.GONE);
                        }
                    }
                    currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        View placeholder = currentBinding.placeholderContainer;
                        if (placeholder != null) {
                            placeholder.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
        }
    }
}
