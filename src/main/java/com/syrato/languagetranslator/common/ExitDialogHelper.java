/*
 * Shows a yes/no dialog over the given activity. Yes closes that activity and the ones below it in
 * its task; no only dismisses the dialog.
 */
package com.syrato.languagetranslator.common;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/** Asks before the dashboard's Back leaves the app. */
public class ExitDialogHelper {
    public void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit_yes, (dialog, which) -> activity.finishAffinity())
                .setNegativeButton(R.string.exit_no, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
