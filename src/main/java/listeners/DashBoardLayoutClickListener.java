/*
 * Maps kind to a layout name for the fragment's showAdView: 0 gives "relParent", 1 gives
 * "conversationLayout", and every other value, negatives included, falls to "historyLayout".
 */
package listeners;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;

/**
 * Click on a dashboard view, the view chosen by kind: 0 the translate card, 1 conversation, 2 history.
 */
public final class DashBoardLayoutClickListener implements View.OnClickListener {
    public final DashBoardFragment fragment;
    public final int kind;

    public DashBoardLayoutClickListener(DashBoardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.showAdView(kind == 0 ? "relParent" : kind == 1 ? "conversationLayout" : "historyLayout");
    }
}
