/*
 * Kind 0 asks the fragment's view model to show the rate dialog with the root view; every other
 * kind opens the store address resource with the app's package name appended.
 */
package menuclicks;

import android.view.View;


import app.helpers.AppUtils;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu.MenuFragment;

/**
 * Click on a menu row, the row chosen by kind: 0 the rate dialog, 1 updates in the store.
 */
public final class MenuRowClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;

    public MenuRowClickListener(MenuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.getViewModel().showRateUsDialog(fragment.activity, false, fragment.binding.getRoot());
        } else {
            // The package name is appended with no separator, so the resource text must already
            // end where the package name belongs.
            AppUtils.Companion.openUrl(fragment.activity, fragment.getString(R.string.core_store_url) + fragment.activity.getPackageName());
        }
    }
}
