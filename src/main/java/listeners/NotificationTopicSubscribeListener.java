/*
 * Completion callback for a Task<Void>: it logs under the "DashBoardFragment" tag whether the task
 * succeeded, and it neither retries nor passes a failure on.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;

/**
 * Logs the outcome of the dashboard's subscription to the messaging topic.
 */
public final class NotificationTopicSubscribeListener implements OnCompleteListener<Void> {
    public final DashBoardFragment fragment;

    public NotificationTopicSubscribeListener(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // isSuccessful is false for both a failed and a cancelled task, so both log "failed".
        Log.d("DashBoardFragment", "topic subscription " + (task.isSuccessful() ? "done" : "failed"));
    }
}
