/*
 * Each test resets preferences, starts the local servers, marks the app as past its first run and
 * names the remote-config file before launching MainActivity, then drives one screen by taps and
 * the main looper. Screens that wait on network answers are polled with await, which lets real
 * time pass for background work while turning the looper; the others use fixed idle steps.
 * Expected data comes from the same JSON file the app is pointed at, picked by day of month.
 * Spoken audio is checked through the data sources the shadow media player receives.
 */
package com.syrato.languagetranslator.program2;

import static com.syrato.languagetranslator.program2.NavigationScreensTest.destination;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.find;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.idle;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.launch;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.listedRow;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.notFirstRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AdPrefs;

import com.google.firebase.messaging.FirebaseMessaging;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import servers.LocalServers;

/** Program 2's dictionary, phrases, quiz and dashboard jobs from the launcher (README "Tests"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Program2ExtrasTest {
    /**
     * A path relative to the working directory; both the system property and the quiz and
     * dashboard tests read it, so the expectations follow the file's contents.
     */
    static final String CONFIG = "stubs/servers/remote-config.json";

    @Before
    public void setUp() throws Exception {
        // Cleared so the preferences singleton is not carried over from an earlier test.
        AdPrefs.instance = null;
        LocalServers.start();
        notFirstRun();
        // Set here, before any test launches the activity.
        System.setProperty("remoteconfig.file", CONFIG);
    }

    @After
    public void noConfig() {
        // Cleared after every test so the property does not reach other tests in the same JVM.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void dictionaryShowsWordNetMeaningsAndTheEmptyState() throws Exception {
        MainActivity activity = open(R.id.dicLayout, R.id.dictionaryFragment);
        RecyclerView list = activity.findViewById(R.id.mainRecyclerview);
        // Each pair is a searched word and a meaning that must appear as a row of the result list.
        String[][] words = {{"house", "a dwelling that serves as living quarters for one or more families"}, {"swim", "travel through water"}};
        for (String[] word : words) {
            search(activity, word[0]);
            // The wait needs the meaning row as well as visibility, so a list still showing the
            // previous word does not end it.
            await(() -> list.getVisibility() == View.VISIBLE && find(list, word[1]) != null);
            assertNotNull(word[1], find(list, word[1]));
            assertEquals(word[0], ((TextView) activity.findViewById(R.id.txtListWord)).getText().toString());
            if (word[0].equals("house")) TranslateScreensTest.shot(activity, "dictionary");
        }
        // A made-up word and an empty field must both hide the list and show the empty-state view.
        for (String unknown : new String[] {"qzxv", ""}) {
            search(activity, unknown);
            await(() -> list.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.noDictionary).getVisibility());
        }
        // an empty field sends nothing and asks for text
        assertEquals(activity.getString(R.string.Enter_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dictionarySpeaksCopiesAndSharesTheWordAndOpensItsWikipediaPage() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records every data source handed to a shadow player and reports one minute of media, so
        // playback can start and the address can be checked afterwards.
        ShadowMediaPlayer.setMediaInfoProvider(source -> { played.add(source); return new ShadowMediaPlayer.MediaInfo(60_000, 0); });
        MainActivity activity = open(R.id.dicLayout, R.id.dictionaryFragment);
        RecyclerView list = activity.findViewById(R.id.mainRecyclerview);
        View page = activity.findViewById(R.id.wikiPediaActivity);
        for (String[] word : new String[][] {{"house"}, {"swim"}}) {
            search(activity, word[0]);
            // Waits for the word itself, since in the second pass the list still shows the
            // previous word at first.
            await(() -> find(list, word[0]) != null);
            listedRow(list, word[0]).findViewById(R.id.wordSpeech).performClick();
            idle(1);
            // For "house" the expected query is %68%6F%75%73%65 with tl=en-gb.
            assertTrue(played.contains(DataSource.toDataSource(tts(word[0], "en-gb"))));
            activity.findViewById(R.id.wordListCopy).performClick();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text must carry the word on its own "Word: " line.
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("\nWord: " + word[0] + "\n"));
            activity.findViewById(R.id.wordListShare).performClick();
            assertTrue(sharedText(activity).contains("\nWord: " + word[0] + "\n"));
            // Scrolls to the end so the last row, which holds the Wikipedia link, is laid out
            // before it is looked for.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // The link is a ClickableSpan inside this TextView's text, so the next line calls the
            // first span's onClick directly with the view.
            TextView wiki = listedRow(list, word[0] + ". Open Wikipedia").findViewById(R.id.txtWikiData);
            ((Spanned) wiki.getText()).getSpans(0, wiki.length(), ClickableSpan.class)[0].onClick(wiki);
            idle(1);
            // The shadow WebView records the last URL it was asked to load.
            assertEquals("https://en.wikipedia.org/wiki/" + word[0], shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
            assertEquals(View.VISIBLE, page.getVisibility());
            // Back with the page open closes the page, not the screen
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(1);
            assertEquals(View.GONE, page.getVisibility());
            assertEquals(R.id.dictionaryFragment, destination(activity));
        }
    }

    @Test
    public void phrasesPickAndSwapLanguagesThenExpandSpeakStopCopyAndShareAPhrase() throws Exception {
        // the host's part: the speech audio the player streams lasts a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = open(R.id.phLayout, R.id.phrasesFragment);
        activity.findViewById(R.id.txtHeadingChild).performClick();
        idle(3);
        // Picking French sets the first heading while the second stays Spanish.
        listedRow(activity.findViewById(R.id.recyclerViewLang), "French").performClick();
        idle(3);
        assertHeadings(activity, "French", "Spanish");
        // Swap exchanges the two headings, making Spanish first and French second.
        activity.findViewById(R.id.imgLangSwap).performClick();
        idle(3);
        assertHeadings(activity, "Spanish", "French");
        listedRow(activity.findViewById(R.id.recyclerPhrases), "Fecha y hora").performClick();
        idle(3);
        assertEquals(R.id.phraseDetailsFragment, destination(activity));
        RecyclerView phrases = activity.findViewById(R.id.recyclerPhrases);
        View row = listedRow(phrases, "¿Qué hora es?");
        TranslateScreensTest.shot(activity, "phrase-details");
        // The first tap expands the phrase's panel and the second collapses it; the row is fetched
        // again after each tap because a rebind may place the phrase in another row view.
        for (int expanded : new int[] {View.VISIBLE, View.GONE}) {
            row.performClick();
            idle(1);
            row = listedRow(phrases, "¿Qué hora es?");
            assertEquals(expanded, row.findViewById(R.id.relAnimVisibility).getVisibility());
        }
        row.findViewById(R.id.imgPhraseSpeech).performClick();
        idle(1);
        // The player comes from the fragment's private mediaPlayer field, and its address from the
        // DataSource's private dataSource field, since neither is exposed.
        MediaPlayer player = (MediaPlayer) field(currentFragment(activity), "mediaPlayer");
        // The check needs tl=fr, the language now in the second heading.
        assertTrue(field(shadowOf(player).getDataSource(), "dataSource").toString().contains("translate_tts?ie=UTF-8&tl=fr&q=%51%75%65%6C%6C%65%20%68"));
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgStopVol).getVisibility());
        // Stopping halts the player and swaps the stop icon back for the speech icon.
        row.findViewById(R.id.imgStopVol).performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgPhraseSpeech).getVisibility());
        // Copy and share must both carry exactly this text.
        String french = ((TextView) row.findViewById(R.id.txtNativeName)).getText().toString();
        row.findViewById(R.id.imgPhraseCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(french, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.imgPhraseShare).performClick();
        assertEquals(french, sharedText(activity));
        // Back from the details must keep the swapped order, so the choice outlives the details
        // screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(3);
        assertHeadings(activity, "Spanish", "French");
    }

    @Test
    public void quizListsTheRemoteItemsOfTheWeekAndOpensTwoInTheWebView() throws Exception {
        // The quiz_json items from the same file the app reads; item i is expected for day i+1 of
        // the month.
        JSONArray items = new JSONObject(new String(Files.readAllBytes(Paths.get(CONFIG)), StandardCharsets.UTF_8)).getJSONArray("quiz_json");
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        MainActivity activity = open(R.id.quizLayout, R.id.quizFragment);
        RecyclerView list = activity.findViewById(R.id.quizRecyclerview);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The list holds at most a week: on day 3 it has 3 items, and from day 7 onward always 7,
        // so the result depends on today's date.
        assertEquals(Math.min(day, 7), list.getAdapter().getItemCount());
        TranslateScreensTest.shot(activity, "quiz");
        WebView page = activity.findViewById(R.id.quizWebView);
        // Opens the newest one or two items, newest first: on day 3 items 2 then 1, on day 1 only
        // item 0.
        for (int newest = 0; newest < Math.min(day, 2); newest++) {
            JSONObject item = items.getJSONObject(day - 1 - newest);
            listedRow(list, item.getString("title")).performClick();
            idle(1);
            assertEquals(item.getString("url"), shadowOf(page).getLastLoadedUrl());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.webViewLayout).getVisibility());
            // Back with a quiz page open closes the page, not the screen
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(1);
            assertEquals(View.GONE, activity.findViewById(R.id.webViewLayout).getVisibility());
            assertEquals(R.id.quizFragment, destination(activity));
        }
    }

    @Test
    public void dashboardShowsAndSpeaksTheWordOfTheDayAsksForNotificationsAndRates() throws Exception {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> { played.add(source); return new ShadowMediaPlayer.MediaInfo(60_000, 0); });
        // The list of subscribed topics is cleared first so it counts only this launch's
        // subscriptions.
        List<String> topics = FirebaseMessaging.getInstance().topics;
        topics.clear();
        MainActivity activity = launch().get();
        JSONArray words = new JSONObject(new String(Files.readAllBytes(Paths.get(CONFIG)), StandardCharsets.UTF_8)).getJSONArray("word_sentence_json");
        // Today's entry is element day-1, so day 1 reads index 0.
        JSONObject today = words.getJSONObject(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        TextView word = activity.findViewById(R.id.dailyWord);
        // optString returns an empty string instead of throwing if "word" is missing, so polling
        // cannot fail mid-wait; the next line asserts strictly.
        await(() -> word.getText().toString().equals(today.optString("word")));
        assertEquals(today.getString("word"), word.getText().toString());
        assertEquals(today.getString("sentence"), ((TextView) activity.findViewById(R.id.dailySentence)).getText().toString());
        TranslateScreensTest.shot(activity, "dashboard");
        activity.findViewById(R.id.wordSound).performClick();
        idle(1);
        // The daily word is spoken with tl=en, unlike the dictionary's en-gb.
        assertTrue(played.contains(DataSource.toDataSource(tts(today.getString("word"), "en"))));
        // notifications: the topic on every open, and again once the asked permission is granted
        assertEquals(List.of("all"), topics);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
        // The grant is delivered by calling the activity's callback directly with the request's
        // own code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("all", "all"), topics);
        // Consumed so the loop's getNextStartedActivity returns what the rate dialog starts.
        shadowOf(activity).getNextStartedActivity(); // the permission screen
        // Back opens the rate dialog: five stars open the store page, two the feedback mail, none asks for stars
        for (int star : new int[] {R.id.relStar5, R.id.relStar2, 0}) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(1);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // 0 means no star is tapped; the rate button is tapped in every case.
            if (star != 0) dialog.findViewById(star).performClick();
            dialog.findViewById(R.id.txtRateUs).performClick();
            idle(1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only without a star does the dialog stay open and nothing start.
            assertEquals(star == 0, dialog.isShowing());
            if (star == R.id.relStar5) assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), next.getDataString());
            // Two stars start a chooser whose wrapped intent is bound to the mail package.
            if (star == R.id.relStar2) assertEquals("com.google.android.gm", ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
            if (star == 0) {
                assertEquals(null, next);
                dialog.findViewById(R.id.txtexit).performClick();
                assertTrue(activity.isFinishing());
            }
        }
    }

    /**
     * Launches, taps the given dashboard card and fails the test unless the NavController then
     * shows the given destination.
     */
    static MainActivity open(int card, int screen) {
        MainActivity activity = launch().get();
        activity.findViewById(card).performClick();
        idle(6);
        assertEquals(screen, destination(activity));
        return activity;
    }

    static void search(MainActivity activity, String word) {
        idle(1); // the search icon ignores a second tap within 100 ms
        ((TextView) activity.findViewById(R.id.inpFirstDictionary)).setText(word);
        activity.findViewById(R.id.imgFirstDictSearch).performClick();
    }

    /**
     * The first language is in txtHeadingChild and the second in txtHeadingParent.
     */
    static void assertHeadings(MainActivity activity, String first, String second) {
        assertEquals(first, ((TextView) activity.findViewById(R.id.txtHeadingChild)).getText().toString());
        assertEquals(second, ((TextView) activity.findViewById(R.id.txtHeadingParent)).getText().toString());
    }

    static Fragment currentFragment(MainActivity activity) {
        // The nav host keeps its destinations in its child fragment manager, where the primary
        // navigation fragment is the one shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass gives NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The text of the share sheet the screen started. */
    static String sharedText(MainActivity activity) {
        // Consumes the started intent, so each call reads the next one; the share text sits in the
        // chooser's wrapped EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The speech audio's address for the text, every byte percent-encoded. */
    static String tts(String text, String language) {
        StringBuilder query = new StringBuilder();
        // %% writes a literal percent and %02X two uppercase hex digits; negative bytes print
        // unsigned, so "é" (C3 A9 in UTF-8) gives %C3%A9 and "swim" gives %73%77%69%6D.
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) query.append(String.format("%%%02X", b));
        return "https://translate.google.com/translate_tts?ie=UTF-8&tl=" + language + "&q=" + query + "&client=tw-ob";
    }

    /** Turns the main looper, as a device would, until the answer is on screen. */
    static void await(BooleanSupplier shown) throws InterruptedException {
        // Gives up after 20 s of real time without failing; the caller's next assertion then
        // reports what is missing.
        for (long end = System.currentTimeMillis() + 20_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // The real sleep lets background threads answer, and the 50 ms looper advance runs
            // what they posted to the main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
