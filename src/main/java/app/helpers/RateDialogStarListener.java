/*
 * Click handler for a rating dialog that acts on the star count held in its AtomicInteger. Counts
 * 1 to 3 close the dialog and pass the activity to AppUtils.Companion.sendFeedbackEmail. Counts 4
 * or 5 close it and open the app's store details page through AppUtils.Companion.openUrl. Any
 * other value, such as the 0 written by ResetStarsDismissListener, leaves the dialog open and
 * shows the Select_stars snackbar.
 */
package app.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.concurrent.atomic.AtomicInteger;

import checks.ParamChecks;

public final class RateDialogStarListener implements View.OnClickListener {
    public final AtomicInteger numOfStar;
    public final AlertDialog dialog;
    public final AppUtils appUtils;
    public final Activity activity;
    public final View view;

    public RateDialogStarListener(AtomicInteger atomicInteger, AlertDialog dialog, AppUtils appUtils, Activity activity, ViewGroup viewGroup) {
        this.numOfStar = atomicInteger;
        this.dialog = dialog;
        this.appUtils = appUtils;
        this.activity = activity;
        this.view = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        AtomicInteger atomicInteger = this.numOfStar;
        Dialog dialog = this.dialog;
        AppUtils appUtils = this.appUtils;
        Activity activity = this.activity;
        View view2 = this.view;
        ParamChecks.checkNotNullParameter(atomicInteger, "$numOfStar");
        ParamChecks.checkNotNullParameter(dialog, "$dialog");
        ParamChecks.checkNotNullParameter(appUtils, "this$0");
        ParamChecks.checkNotNullParameter(activity, "$activity");
        ParamChecks.checkNotNullParameter(view2, "$view");
        // Each get() reads the counter again; values outside 1 to 5, negatives included, fall
        // through to the snackbar branch.
        if (atomicInteger.get() == 1 || atomicInteger.get() == 2 || atomicInteger.get() == 3) {
            dialog.dismiss();
            AppUtils.Companion.sendFeedbackEmail(activity);
        } else if (atomicInteger.get() == 4 || atomicInteger.get() == 5) {
            dialog.dismiss();
            try {
                // The link is built from the running app's package name, so it needs no hard-coded
                // app id.
                String str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                AppUtils.Companion.openUrl(activity, str);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (SecurityException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } else {
            String string = activity.getString(R.string.Select_stars);
            ParamChecks.checkNotNullExpressionValue(string, "activity.getString(R.string.Select_stars)");
            // Shown from the nearest CoordinatorLayout or content frame above the view; without
            // one, make() throws IllegalArgumentException.
            Snackbar.make(view2, string, Snackbar.LENGTH_LONG).show();
        }
    }
}
