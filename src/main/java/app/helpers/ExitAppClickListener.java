/*
 * Click handler for a dialog button that closes the dialog every time and, when built with exitApp
 * true, also shuts down the whole app.
 */
package app.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import checks.ParamChecks;

public final class ExitAppClickListener implements View.OnClickListener {
    public final boolean exitApp;
    public final AlertDialog dialog;
    public final Activity activity;

    public ExitAppClickListener(boolean exitApp, AlertDialog dialog, Activity activity) {
        this.exitApp = exitApp;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean exitApp = this.exitApp;
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        ParamChecks.checkNotNullParameter(dialog, "$dialog");
        ParamChecks.checkNotNullParameter(activity, "$activity");
        // The dialog is dismissed before the activity finishes, so its window is not left attached
        // to an activity that is going away.
        dialog.dismiss();
        // Finishes this activity and the ones below it with the same affinity, removes the task
        // from the recent-tasks list, then ends the process.
        if (exitApp) {
            activity.finishAffinity();
            activity.finishAndRemoveTask();
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
