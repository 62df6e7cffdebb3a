/*
 * Walks program 2 from its launcher through the splash, the first-run language pair screen, the
 * dashboard cards, the menu and the app-language screen, checking the navigation destination after
 * each step. The static helpers are shared with HomeJobsTest: launch builds MainActivity from a
 * launcher intent and idles past the splash, notFirstRun marks setup as done, and destination
 * reads the nav host's current destination id. listedRow, rowWithText and find locate list rows by
 * their visible text. Preferences last for a test's application, so a second launch in the same
 * test sees what the first one stored.
 */
package com.syrato.languagetranslator.program2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPrefs;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;

/**
 * Program 2 from its launcher: splash, start, language sheet, dashboard, menu, app language. Runs once
 * program 2 is in the build (README): mvn -B test -Dtest=NavigationScreens.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationScreensTest {
    @Before
    public void freshPreferences() {
        // AdPrefs keeps the first application's preferences in a static; each test has a new one.
        AdPrefs.instance = null;
    }

    @Test
    public void splashLeadsToStartOnFirstRunAndToTheDashboardAfterwards() {
        ActivityController<MainActivity> first = launch();
        assertEquals(R.id.startFragment, destination(first.get()));
        // Destroying the first activity and launching again in the same application keeps its
        // stored preferences, so the second launch no longer counts as a first run.
        first.pause().stop().destroy();
        assertEquals(R.id.dashBoardFragment, destination(launch().get()));
    }

    @Test
    public void splashStoresTheRemoteAdSettingsAndFollowsTheirStartScreenRule() throws Exception {
        notFirstRun();
        // Each pair is a key and its JSON literal; string values keep their quotes, so they go
        // into the JSON text exactly as written.
        String[][] settings = {
            {"splash_int", "\"0\""}, {"splash_int_loading", "false"}, {"splash_native_Loading", "false"},
            {"splash_native", "\"0\""}, {"splash_native_CTA", "0"}, {"native_touch_area_splash", "false"},
            {"Splash_Int_AppOpen_Control", "0"}, {"Splash_AppOpen_id", "\"0\""}, {"Splash_AppOpen_Loading", "false"},
            {"splash_banner_native_control", "0"}, {"splash_banner", "\"0\""}, {"splash_banner_loading", "false"},
            {"Splash_btn_control", "false"}, {"TimeBaseAd", "true"}, {"TimeBaseInterstitialLoading", "false"},
            {"TimeBaseInterstitial", "\"0\""}, {"TimeBaseAdCounter", "2"}, {"TimeBaseAdTimerValue", "30000"},
            {"Language_screen_firstTime", "true"}, {"Language_screen_AllTime", "true"},
        };
        StringBuilder ads = new StringBuilder();
        // Joins the pairs into one object body, with a comma before every pair but the first.
        for (String[] setting : settings) ads.append(ads.length() == 0 ? "" : ",").append('"').append(setting[0]).append("\":").append(setting[1]);
        // The settings become a JSON string that is later stored under remote_configs; it holds an
        // object whose Ads_json array contains one settings object.
        String config = "{\"Ads_json\":[{" + ads + "}]}";
        File file = File.createTempFile("remote-config", ".json");
        Files.write(file.toPath(), new JSONObject().put("remote_configs", config).toString().getBytes(StandardCharsets.UTF_8));
        // The app reads its remote settings from this file, and finally clears the property so
        // that later tests in the run do not pick it up.
        System.setProperty("remoteconfig.file", file.getPath());
        try {
            MainActivity activity = launch().get();
            Context app = RuntimeEnvironment.getApplication();
            // the interstitial gate reads the timer under the key the settings are stored under
            assertEquals(30000, app.getSharedPreferences(app.getString(R.string.app_name), 0).getInt("setTimeBaseAdTimerValue", 0));
            // "Language_screen_AllTime": the language pair screen on every start, not only the first
            assertEquals(R.id.startFragment, destination(activity));
        } finally {
            System.clearProperty("remoteconfig.file");
        }
    }

    @Test
    public void startPicksTheLanguagePairInTheSheetAndContinuesToTheDashboard() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.secLangLayout).performClick();
        idle(1);
        // The sheet is found by its fragment tag and searched within its own view, which lies
        // outside the activity's content hierarchy.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LanguageBottomSheet");
        assertNotNull(sheet);
        View sheetView = sheet.requireView();
        ((TextView) sheetView.findViewById(R.id.searchLang)).setText("Fren");
        listedRow(sheetView, "French").performClick();
        idle(1);
        assertEquals("French", ((TextView) activity.findViewById(R.id.selectSecLang)).getText().toString());
        activity.findViewById(R.id.nextBtn).performClick();
        idle(6);
        assertEquals(R.id.dashBoardFragment, destination(activity));
    }

    @Test
    public void appLanguageScreenChangesTheUiLanguage() {
        notFirstRun();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.imgMenuItem).performClick();
        idle(1);
        activity.findViewById(R.id.relItemAppLangauge).performClick();
        idle(1);
        assertEquals(R.id.fragmentLocalization, destination(activity));
        // Choosing French returns to the dashboard. The change is checked only after a relaunch,
        // where text1 on the dashboard shows the French label.
        rowWithText(activity.findViewById(R.id.recyclerView), "French").performClick();
        idle(1);
        assertEquals(R.id.dashBoardFragment, destination(activity));
        controller.pause().stop().destroy();
        activity = launch().get();
        assertEquals("Mot du jour", ((TextView) activity.findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void everyDashboardCardOpensItsScreenAndBackReturns() {
        notFirstRun();
        MainActivity activity = launch().get();
        // Each pair holds a dashboard card id and the destination it should open; the
        // destination's entry name labels each assertion, so a failure names the card.
        int[][] cards = {
            {R.id.relParent, R.id.homeFragment}, {R.id.dicLayout, R.id.dictionaryFragment},
            {R.id.favLayout, R.id.favouriteFragment}, {R.id.historyLayout, R.id.historyFragment},
            {R.id.phLayout, R.id.phrasesFragment}, {R.id.quizLayout, R.id.quizFragment},
            {R.id.conversationLayout, R.id.conversionFragment}, {R.id.cameraLayout, R.id.cameraFragment},
        };
        for (int[] card : cards) {
            activity.findViewById(card[0]).performClick();
            idle(6);
            assertEquals(activity.getResources().getResourceEntryName(card[1]), card[1], destination(activity));
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(6);
            assertEquals(activity.getResources().getResourceEntryName(card[1]), R.id.dashBoardFragment, destination(activity));
        }
    }

    @Test
    public void menuScreenOpensFromTheGraphAndBackReturns() {
        notFirstRun();
        MainActivity activity = launch().get();
        activity.findViewById(R.id.imgMenuItem).performClick();
        idle(1);
        assertEquals(R.id.menuFragment, destination(activity));
        activity.findViewById(R.id.imgMenuBack).performClick();
        idle(1);
        assertEquals(R.id.dashBoardFragment, destination(activity));
    }

    /**
     * setup() takes the activity through create, start and resume, and idle(6) lets the work that
     * follows run before callers read the destination.
     */
    static ActivityController<MainActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // the splash waits for the ad settings, then goes on
        idle(6);
        return controller;
    }

    /**
     * Writes to the preferences file named after the app name string; call it before launch so
     * that the first screen is chosen with FirstRun already false.
     */
    static void notFirstRun() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().putBoolean("FirstRun", false).commit();
    }

    static int destination(MainActivity activity) {
        // Looks up the nav host by its container id; the cast fails if some other fragment
        // occupies that container.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        return nav.getCurrentDestination().getId();
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The row once the list (filtered off the main thread) shows it, laid out as the screen would. */
    static View listedRow(View root, String text) {
        // Retries up to 100 times: a 20 ms real sleep, one second of looper time and a fixed 480
        // by 800 measure and layout, because the recycler creates rows only during layout. After
        // that, rowWithText fails with the text as its message if the row never appeared.
        for (int i = 0; i < 100 && find(root, text) == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure, since this helper declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
            idle(1);
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        return rowWithText(root, text);
    }

    /** The list row (the recycler's direct child) that shows the text. */
    static View rowWithText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        // Climbs from the matching label to the ancestor whose parent is the RecyclerView and
        // returns that row view. A text outside any RecyclerView ends in an exception once the
        // climb leaves the view tree.
        while (!(found.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    static View find(View view, String text) {
        // Searches depth-first in child order and returns the first TextView whose text matches
        // exactly; contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
