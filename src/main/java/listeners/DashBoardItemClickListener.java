/*
 * Maps kind to a layout name for the fragment's showAdView: 0 gives "todayWordLayout", 1 gives
 * "dicLayout", and every other value falls to "favLayout".
 */
package listeners;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;

/**
 * Click on a dashboard view, the view chosen by kind: 0 the word of the day, 1 dictionary, 2 favourites.
 */
public final class DashBoardItemClickListener implements View.OnClickListener {
    public final DashBoardFragment fragment;
    public final int kind;

    public DashBoardItemClickListener(DashBoardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.showAdView(kind == 0 ? "todayWordLayout" : kind == 1 ? "dicLayout" : "favLayout");
    }
}
