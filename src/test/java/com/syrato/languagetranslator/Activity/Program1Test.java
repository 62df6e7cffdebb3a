/*
 * Drives the app under Robolectric from its launcher activity through the screens it starts,
 * checking first-run and repeat navigation, how fetched or bundled remote config values are
 * stored, the dashboard tiles and drawer, the app locale, and the remove-ads dialog. launch builds
 * the splash from a launcher intent and drains the main looper. open takes the next started
 * intent, checks its class and builds that activity. waitForProgress polls a progress field with
 * real sleeps, because a background thread advances it. Several tests launch more than once and
 * rely on preferences written by the earlier launch in the same test.
 */
package com.syrato.languagetranslator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.material.navigation.NavigationView;
import com.syrato.languagetranslator.Utils.PrivacyPolicyActivity;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Program 1 run from its launcher as a user would: splash, loading, dashboard and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class Program1Test {

    @After
    public void clearSettings() {
        // Without this property the fetch fails and the bundled strings are stored, so leaving it
        // set would break failedFetchStoresTheBundledStrings and other tests that expect a failed
        // fetch.
        System.clearProperty("remoteconfig.file");
        // This resets the ownership set by aSubscriberSeesNoRemoveAdsDialog, so later tests see
        // the remove-ads dialog again.
        BillingProcessor.setOwnedForTest(RuntimeEnvironment.getApplication().getString(R.string.remove_year), false);
    }

    private static Activity launch() {
        // The explicit component plus the MAIN/LAUNCHER action gives the splash the same intent a
        // home-screen launch would.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), ActivitySplash.class.getName());
        // setup() takes the activity through create, start, resume and visible before idle runs
        // what those steps posted.
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
        idle();
        return splash;
    }

    private static void idle() {
        // This runs only the main looper tasks that are due at the current clock time. Delayed
        // posts stay queued until the clock advances.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Each call consumes one started intent, so a later call returning null proves nothing
        // further was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras carry over.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /** Lets a screen's progress thread run to 100 with the main looper turning, as on a device. */
    private static void waitForProgress(Activity activity, java.util.function.IntSupplier progress) throws InterruptedException {
        // The 20-second cap makes a stuck progress fail at the following open assertion instead of
        // hanging the run.
        long end = System.currentTimeMillis() + 20_000;
        while (progress.getAsInt() < 100 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // The last sleep and idle let the navigation posted after progress reaches 100 run.
        Thread.sleep(50);
        idle();
    }

    private static SharedPreferences configPrefs() {
        // The splash stores remote config values in this preferences file, whether they were
        // fetched or bundled.
        return RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Buttons and EditTexts extend TextView, so their labels are collected too, one per line,
        // depth first.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void firstOpenShowsStartAndThePrivacyLink() {
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacy_policy).getVisibility());
        assertTrue(texts(splash.getWindow().getDecorView()).contains("Privacy Policy"));
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(splash.findViewById(R.id.bottom).isShown());
        // On first run the splash waits for a tap and starts nothing by itself.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        Activity splash = launch();
        splash.findViewById(R.id.privacy_policy).performClick();
        PrivacyPolicyActivity policy = open(splash, PrivacyPolicyActivity.class);
        assertTrue(texts(policy.getWindow().getDecorView()).contains("keeps your settings"));
    }

    @Test
    public void startGoesThroughLoadingToTheDashboard() throws InterruptedException {
        Activity splash = launch();
        splash.findViewById(R.id.start).performClick();
        // The splash is already finishing when the loading screen is opened from its intent.
        assertTrue(splash.isFinishing());
        ActivityLoding loading = open(splash, ActivityLoding.class);
        waitForProgress(loading, () -> loading.mProgress);
        open(loading, ActivityNavigation.class);
        assertTrue(loading.isFinishing());
        // After reaching 100, the loading screen starts exactly one activity.
        assertTrue(shadowOf(loading).getNextStartedActivity() == null);
    }

    @Test
    public void secondOpenGoesToTheDashboardByItself() throws InterruptedException {
        // Building the dashboard once marks the first visit as done, so this launch hides Start
        // and counts down instead.
        Robolectric.buildActivity(ActivityNavigation.class).setup(); // the first visit, earlier
        ActivitySplash splash = (ActivitySplash) launch();
        assertFalse(splash.findViewById(R.id.start).isShown());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.bottom).getVisibility());
        waitForProgress(splash, () -> splash.progress);
        open(splash, ActivityNavigation.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theCountdownOpensTheDashboardOnceAndStopsWhenTheSplashIsLeft() throws InterruptedException {
        Robolectric.buildActivity(ActivityNavigation.class).setup(); // the first visit, earlier
        // the main thread is busy until the countdown ends, so every queued check runs after it
        ActivitySplash busy = (ActivitySplash) launch();
        // The loop sleeps without idling, so every check the splash posted piles up. The single
        // idle below then runs them all at once.
        for (long end = System.currentTimeMillis() + 20_000; busy.progress < 100 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        idle();
        open(busy, ActivityNavigation.class);
        // Even though many checks ran, only one dashboard intent was started.
        assertTrue(shadowOf(busy).getNextStartedActivity() == null);

        ActivitySplash left = (ActivitySplash) launch();
        // Once the splash is left, the two progress reads taken 500 ms apart must match, showing
        // the countdown thread stopped.
        left.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(left.isFinishing());
        Thread.sleep(500);
        idle();
        int stopped = left.progress;
        Thread.sleep(500);
        idle();
        assertEquals(stopped, left.progress);
        assertTrue(shadowOf(left).getNextStartedActivity() == null);
    }

    @Test
    public void fetchedRemoteConfigLandsInPrefsUnderTheNamesTheScreensRead() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        // The server key names differ from the preference names: admob_interestitialT01 is stored
        // as admob_interstitial1 and admob_bannerrectT01 as admob_bannerrectangle, while
        // traOne_perm_dic keeps its name.
        Files.write(file.toPath(), ("{\"admob_interestitialT01\": \"fetched-interstitial\","
                + " \"admob_bannerrectT01\": \"fetched-rectangle\", \"traOne_perm_dic\": \"0\"}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
        launch();
        SharedPreferences prefs = configPrefs();
        assertEquals("fetched-interstitial", prefs.getString("admob_interstitial1", null));
        assertEquals("fetched-rectangle", prefs.getString("admob_bannerrectangle", null));
        assertEquals("0", prefs.getString("traOne_perm_dic", null));
        // keys the server did not send keep the bundled defaults
        assertEquals("admob", prefs.getString("traOne_config_splash_i", null));
        // preference_set is true after a successful fetch and stays false after a failed one.
        assertTrue(prefs.getBoolean("preference_set", false));
    }

    @Test
    public void aLaterFailedFetchKeepsTheValuesOfAnEarlierOne() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), "{\"admob_interestitialT01\": \"fetched-interstitial\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
        launch();
        // The second launch's fetch fails, yet the value stored by the first launch survives.
        System.clearProperty("remoteconfig.file");
        launch();
        assertEquals("fetched-interstitial", configPrefs().getString("admob_interstitial1", null));
    }

    @Test
    public void failedFetchStoresTheBundledStrings() {
        Activity splash = launch();
        SharedPreferences prefs = configPrefs();
        // When the fetch fails, the bundled string resources are written under the names the
        // screens read.
        assertEquals(splash.getString(R.string.admob_interestitialT01), prefs.getString("admob_interstitial1", null));
        assertEquals(splash.getString(R.string.admob_bannerrectT01), prefs.getString("admob_bannerrectangle", null));
        assertEquals(splash.getString(R.string.traOne_perm_dashboard), prefs.getString("traOne_perm_dashboard", null));
        assertFalse(prefs.getBoolean("preference_set", false));
    }

    @Test
    public void eachDashboardTileOpensItsScreen() {
        // The dashboard is built directly, skipping the splash, to test its tiles on their own.
        ActivityNavigation dashboard = Robolectric.buildActivity(ActivityNavigation.class).setup().get();
        idle();
        // Each click's intent is consumed by open before the next click, so every tile is checked
        // against its own screen.
        dashboard.findViewById(R.id.tra).performClick();
        open(dashboard, MainActivity.class);
        dashboard.findViewById(R.id.dic).performClick();
        open(dashboard, Dicitionary.class);
        dashboard.findViewById(R.id.pro).performClick();
        open(dashboard, PronunciationActivity.class);
        dashboard.findViewById(R.id.famousQoutes).performClick();
        open(dashboard, FamousQutoesList.class);
    }

    @Test
    public void drawerSharesTheAppAndRatesIt() {
        ActivityNavigation dashboard = Robolectric.buildActivity(ActivityNavigation.class).setup().get();
        idle();
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);

        drawer.getMenu().performIdentifierAction(R.id.Share_App, 0);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + dashboard.getPackageName()));

        drawer.getMenu().performIdentifierAction(R.id.Rate_us, 0);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.five).performClick();
        // idleFor advances the paused clock by one second, so a delayed store launch and the
        // dialog's dismissal can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(rate.isShowing());
    }

    @Test
    public void choosingAnAppLanguageChangesTheUiLocale() {
        ActivityNavigation dashboard = Robolectric.buildActivity(ActivityNavigation.class).setup().get();
        idle();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.btn_Language, 0);
        Langauge language = open(dashboard, Langauge.class);
        language.findViewById(R.id.de).performClick();
        ActivityNavigation german = open(language, ActivityNavigation.class);
        assertEquals("de", german.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The translator tile must show the German label once the locale is "de".
        assertTrue(texts(german.findViewById(R.id.tra)).contains("Übersetzer"));
    }

    @Test
    public void aSubscriberSeesNoRemoveAdsDialog() {
        BillingProcessor.setOwnedForTest(RuntimeEnvironment.getApplication().getString(R.string.remove_year), true);
        // Clearing the latest dialog first means a null afterwards proves this build showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(ActivityNavigation.class).setup();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void removeAdsDialogEveryThirdVisitAndAPurchaseStaysUnpaid() {
        int shown = 0;
        Dialog last = null;
        // Over four fresh dashboard builds the dialog shows on visits 1 and 4, that is, every
        // third visit counting from the first.
        for (int visit = 1; visit <= 4; visit++) {
            ShadowDialog.reset();
            Robolectric.buildActivity(ActivityNavigation.class).setup();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shown++;
                last = dialog;
                assertTrue("dialog on visit " + visit, visit == 1 || visit == 4);
            }
        }
        assertEquals(2, shown);

        // Under Robolectric the lifetime purchase cannot complete: it shows the
        // purchase_unavailable toast, leaves the product unowned and keeps the dialog open.
        last.findViewById(R.id.lifetime).performClick();
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(BaseActivity.lifetimeBilling.isPurchased(RuntimeEnvironment.getApplication().getString(R.string.remove)));
        assertTrue(last.isShowing());
    }
}
