/*
 * Kind 0 starts AppUtils' feedback email from the fragment's activity; every other kind opens the
 * more-apps address held in the string resources.
 */
package menuclicks;

import android.view.View;


import app.helpers.AppUtils;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu.MenuFragment;

/**
 * Click on a menu row, the row chosen by kind: 0 feedback mail, 1 more apps.
 */
public final class MenuActionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;

    public MenuActionClickListener(MenuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AppUtils.Companion.sendFeedbackEmail(fragment.activity);
        } else {
            // getString needs the fragment to be attached; called while detached, it throws
            // IllegalStateException.
            AppUtils.Companion.openUrl(fragment.activity, fragment.getString(R.string.core_more_apps_url));
        }
    }
}
