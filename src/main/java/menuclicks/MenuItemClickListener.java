/*
 * Kind 0 navigates up through the fragment's NavController; every other kind opens the terms
 * address resource from the fragment's activity.
 */
package menuclicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.helpers.AppUtils;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu.MenuFragment;

/**
 * Click on a menu row, the row chosen by kind: 0 back, 1 the terms.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;

    public MenuItemClickListener(MenuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // When there is no destination above, navigateUp returns false and stays put; the
            // result is ignored here.
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            AppUtils.Companion.openUrl(fragment.activity, fragment.getString(R.string.core_terms_url));
        }
    }
}
