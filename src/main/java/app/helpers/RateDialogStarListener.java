package app.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.concurrent.atomic.AtomicInteger;

import checks.ParamChecks;

/**
 * Click handler for the rating dialog that branches on the star count in numOfStar: 1 to 3, 4 or
 * 5, or any other value.
 */
public final class RateDialogStarListener implements View.OnClickListener {
    public final AtomicInteger numOfStar;
    public final AlertDialog dialog;
    public final AppUtils appUtils;
    public final Activity activity;
    public final View view;

    /**
     * The viewGroup is used only as the starting point when searching for a snackbar parent while
     * no star is selected.
     */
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
        // Counts 1 to 3 close the dialog and go to the low rating handling. The dialog stays open
        // only in the last branch.
        if (atomicInteger.get() == 1 || atomicInteger.get() == 2 || atomicInteger.get() == 3) {
            dialog.dismiss();
            AppUtils.handleLowRating(activity);
        } else if (atomicInteger.get() == 4 || atomicInteger.get() == 5) {
            dialog.dismiss();
            // Failures while opening the store page are only printed. The dialog is already
            // dismissed by then, so nothing is left on screen.
            try {
                String str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                AppUtils.openUrl(activity, str);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (SecurityException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } else {
            // Reached for 0, which the dismiss listener sets, and for any value outside 1 to 5.
            // The dialog stays open and a snackbar asks for a selection.
            String string = activity.getString(R.string.Select_stars);
            ParamChecks.checkNotNullExpressionValue(string, "activity.getString(R.string.Select_stars)");
            int[] iArr = Snackbar.r;
            View view3 = view2;
            ViewGroup viewGroup = null;
            View view4 = view3;
            // Walks up the view hierarchy to find a parent that can host the snackbar
            while (true) {
                if (view4 instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view4;
                    break;
                }
                if (view4 instanceof FrameLayout) {
                    // A FrameLayout with this id ends the search at once. Any other FrameLayout is
                    // only remembered, so the outermost one seen wins when no better parent is
                    // found.
                    if (view4.getId() == 16908290) {
                        viewGroup = (ViewGroup) view4;
                        break;
                    } else {
                        viewGroup = (ViewGroup) view4;
                    }
                }
                // The walk stops at the root, whose parent is not a View.
                ViewParent parent = view4.getParent();
                if (parent instanceof View) {
                    view4 = (View) parent;
                } else {
                    view4 = null;
                }
                if (view4 == null) {
                    break;
                }
            }
            if (viewGroup != null) {
                Context context = viewGroup.getContext();
                LayoutInflater from = LayoutInflater.from(context);
                // Both resource ids must resolve from the theme for the mtrl layout to be used. A
                // result of -1 marks a missing attribute and selects the design layout instead.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(iArr);
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                // Recycled right after both reads; the array must not be touched after this.
                obtainStyledAttributes.recycle();
                boolean z = true;
                if (!(resourceId != -1 && resourceId2 != -1)) {
                    z = false;
                }
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(z ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(string);
                snackbar.e = 0;
                // Queues the snackbar with the manager and shows it when nothing else is showing
                SnackbarManager manager = SnackbarManager.b();
                int duration = snackbar.h();
                BaseTransientBottomBar.c callback = snackbar.m;
                Object obj = manager.a;
                // Every read and write of the manager's records happens inside this lock.
                synchronized (obj) {
                    if (manager.c(callback)) {
                        SnackbarManager.SnackbarRecord current = manager.c;
                        current.b = duration;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.d(manager.c);
                    } else {
                        SnackbarManager.SnackbarRecord next = manager.d;
                        // Records are matched by the callback they hold, so showing the same
                        // snackbar again updates its duration instead of adding a second record.
                        boolean isNext = next != null && callback != null && next.a.get() == callback;
                        if (isNext) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord current = manager.c;
                        // The pending record is promoted only when there is no current record or
                        // manager.a(current, 4) returns false. If the promoted record yields no
                        // callback, the current slot is cleared again.
                        if (current == null || !manager.a(current, 4)) {
                            manager.c = null;
                            SnackbarManager.SnackbarRecord pending = manager.d;
                            if (pending != null) {
                                manager.c = pending;
                                manager.d = null;
                                SnackbarManager.Callback pendingCallback = pending.a.get();
                                if (pendingCallback != null) {
                                    pendingCallback.b();
                                } else {
                                    manager.c = null;
                                }
                            }
                        }
                    }
                }
            } else {
                // No CoordinatorLayout or FrameLayout was found above the view, so the click
                // throws instead of showing the prompt.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
    }
}
