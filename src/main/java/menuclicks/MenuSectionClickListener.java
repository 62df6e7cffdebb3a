/*
 * Serves two menu rows with one listener class. The row's kind is fixed at construction and picks
 * between starting a share chooser and navigating to the fragmentLocalization destination.
 * Everything the click needs is read from the MenuFragment it holds, at click time.
 */
package menuclicks;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu.MenuFragment;

/**
 * Click on a menu row, the row chosen by kind: 0 share the app, 1 the app display language.
 */
public final class MenuSectionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;

    public MenuSectionClickListener(MenuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 shares. Every other value, not just 1, navigates.
        if (kind == 0) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.core_store_url) + fragment.activity.getPackageName());
            fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.core_share_app)));
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.fragmentLocalization);
        }
    }
}
