/*
 * Maps kind to a layout name and hands it to the fragment's showAdView: 0 gives
 * "todaySentenceLayout", 1 gives "cameraLayout", and any other value gives "quizLayout". The
 * listener does no navigation itself.
 */
package listeners;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;

/**
 * Click on a dashboard view, the view chosen by kind: 0 the sentence of the day, 1 camera, 2 quiz.
 */
public final class DashBoardCardClickListener implements View.OnClickListener {
    public final DashBoardFragment fragment;
    public final int kind;

    public DashBoardCardClickListener(DashBoardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.showAdView(kind == 0 ? "todaySentenceLayout" : kind == 1 ? "cameraLayout" : "quizLayout");
    }
}
