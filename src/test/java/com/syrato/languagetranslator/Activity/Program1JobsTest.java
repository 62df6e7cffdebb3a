/*
 * Robolectric tests that open screens from dashboard tiles through Program1LookupsTest.openTile
 * and act on them as a user would. They check what reaches the shadows: toasts, started intents,
 * the clipboard, media player states and posted notifications. A screen started by another is
 * followed by taking the next started intent from the caller's shadow and building the activity
 * from it; pickers hand results back the same way. All steps run on the main looper that idle
 * drains. Speech is faked by registering media info for the exact URL the app must build.
 */
package com.syrato.languagetranslator.Activity;

import static com.syrato.languagetranslator.Activity.Program1LookupsTest.await;
import static com.syrato.languagetranslator.Activity.Program1LookupsTest.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.syrato.languagetranslator.Fcm.FcmFireBaseMessagingService;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import servers.LocalServers;

/** Program 1's jobs in the translator, pronunciation, dictionary pickers, quotes and push messages, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Program1JobsTest {
    @Before
    public void startServers() throws Exception {
        LocalServers.start();
    }

    static void idle() {
        // Runs the main looper's tasks that are due now; tasks due later need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The next started activity must be the expected class. Building from that very intent
        // passes its extras on, and setup takes the activity up to resumed and visible.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Finds the list row that shows the text, scrolling the screen's list down to it. */
    static View row(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        RecyclerView list = first(root, RecyclerView.class, null);
        // The loop scrolls in steps of four and re-measures a fixed 480 by 800 frame, so the list
        // lays out the rows near that position. For example, with 10 items it tries positions 0,
        // 4, 8 and 12, stopping early once the text shows.
        for (int at = 0; first(root, TextView.class, text) == null && at < list.getAdapter().getItemCount() + 4; at += 4) {
            list.scrollToPosition(at);
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        // The text must have been found by this point. The climb stops at the view whose parent is
        // the list, which is the row itself.
        View found = first(root, TextView.class, text);
        while (found.getParent() != list) found = (View) found.getParent();
        return found;
    }

    static <V extends View> V first(View view, Class<V> type, String text) {
        // The search is depth-first in child order, so the first hit wins. When a text is given,
        // type must be TextView or a subclass because of the cast, and contentEquals also matches
        // styled text.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V hit = first(((ViewGroup) view).getChildAt(i), type, text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Opens the picker the caller started, clicks the language and hands its result back. */
    static Activity pick(Activity caller, Class<? extends Activity> picker, String language) {
        // Asserts two preconditions: the caller's next for-result intent targets this picker
        // class, and the click finishes the picker. The code and data the picker set are then
        // delivered to the caller unchanged.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(picker, request.intent).setup().get();
        row(list, language).performClick();
        assertTrue(list.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The picker is returned so a test can inspect its list.
        return list;
    }

    static void translate(MainActivity translator, String expected) throws InterruptedException {
        translator.translateButton.performClick();
        // The translation arrives after the click, so the test waits on the expected text before
        // asserting it.
        await(() -> translator.translatedText.getText().toString().equals(expected));
        assertEquals(expected, translator.translatedText.getText().toString());
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the text of the primary clip's first item is read. With no clip at all, the call
        // fails.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String shared(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share actions must go through a chooser, whose EXTRA_INTENT carries the actual send
        // intent and its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Gives the speech URL media information (the host's part) and returns its data source. */
    static DataSource speech(String text, String language) {
        // Uri.encode turns a space into %20, so "good night" must appear as good%20night in the
        // URL the app plays.
        DataSource source = DataSource.toDataSource("https://translate.google.com/translate_tts?ie=UTF-8&q="
                + Uri.encode(text) + "&tl=" + language + "&client=tw-ob");
        // MediaInfo(2000, 0) gives 2000 ms of audio with no preparation delay, which is why three
        // seconds of idling reach the end.
        ShadowMediaPlayer.addMediaInfo(source, new MediaInfo(2000, 0));
        return source;
    }

    /** Clicks the speak icon and plays the speech to its end. */
    static void speak(View icon, Supplier<MediaPlayer> player, String text, String language) {
        DataSource source = speech(text, language);
        // The player is read through the supplier after the click, so a player created by the
        // click is the one checked. The icon stays disabled from the click until playback
        // completes.
        icon.performClick();
        assertEquals(source, shadowOf(player.get()).getDataSource());
        assertFalse(icon.isEnabled());
        idle();
        assertEquals(State.STARTED, shadowOf(player.get()).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(State.PLAYBACK_COMPLETED, shadowOf(player.get()).getState());
        assertTrue(icon.isEnabled());
    }

    static void shot(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still yields a 1 by 1 image. The PNG goes into the target directory, which must exist.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/p1-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    @Test
    public void translatorTranslatesVoiceInputAndRefusesOneCharacter() throws Exception {
        MainActivity translator = openTile(R.id.tra, MainActivity.class);
        translator.inputText.setText("a");
        translator.translateButton.performClick();
        // A single character is refused with a toast whose text ends in a space, and the progress
        // layout stays gone.
        assertEquals("Invalid Character ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, translator.progressLayout.getVisibility());

        String[][] pairs = {{"Hello my friend", "Hola mi amigo"}, {"I love the red apple", "Yo amo el rojo manzana"}};
        for (String[] pair : pairs) {
            translator.micIcon.performClick();
            ShadowActivity.IntentForResult mic = shadowOf(translator).getNextStartedActivityForResult();
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, mic.intent.getAction());
            // With no language picked yet, speech input is requested in en.
            assertEquals("en", mic.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
            // Two candidates come back and the first is expected in the input, so the later hello
            // is ignored.
            shadowOf(translator).receiveResult(mic.intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(pair[0], "hello"))));
            assertEquals(pair[0], translator.inputText.getText().toString());
            translate(translator, pair[1]);
        }
    }

    @Test
    public void translatorSpeaksTheInputAndTheTranslation() throws Exception {
        MainActivity translator = openTile(R.id.tra, MainActivity.class);
        String[][] pairs = {{"Hello my friend", "Hola mi amigo"}, {"good night", "bueno noche"}};
        for (String[] pair : pairs) {
            translator.inputText.setText(pair[0]);
            translate(translator, pair[1]);
            // Each side has its own player: the input is spoken in en and the translation in es.
            speak(translator.speakSourceIcon, () -> translator.sourceMediaPlayer, pair[0], "en");
            speak(translator.speakTargetIcon, () -> translator.targetMediaPlayer, pair[1], "es");
        }
        shot(translator, "translator");
    }

    @Test
    public void translatorCopiesSharesSwapsAndClears() throws Exception {
        MainActivity translator = openTile(R.id.tra, MainActivity.class);
        String[][] pairs = {{"I love the red apple", "Yo amo el rojo manzana"}, {"Hello my friend", "Hola mi amigo"}};
        for (String[] pair : pairs) {
            translator.inputText.setText(pair[0]);
            translate(translator, pair[1]);
            // Copy puts the translation on the clipboard with a Copied toast. The two share icons
            // send the translation and the input respectively.
            translator.copyIcon.performClick();
            assertEquals(pair[1], clipboard());
            assertEquals("Copied", ShadowToast.getTextOfLatestToast());
            translator.shareTranslatedIcon.performClick();
            assertEquals(pair[1], shared(translator));
            translator.shareInputIcon.performClick();
            assertEquals(pair[0], shared(translator));
        }
        // The swap runs after the loop, so it exchanges the last pair. The texts and both labels
        // trade places, and the next translation goes from Spanish to English.
        translator.swapIcon.performClick();
        assertEquals("Hola mi amigo", translator.inputText.getText().toString());
        assertEquals("Hello my friend", translator.translatedText.getText().toString());
        assertEquals("Spanish (es)", translator.sourceLanguageLabel.getText().toString());
        assertEquals("English (en)", translator.targetLanguageLabel.getText().toString());
        translator.inputText.setText("Hola mi gato");
        translate(translator, "Hello my cat");

        // Clearing empties both texts and hides the copy and speak icons as INVISIBLE, not GONE,
        // so they keep their space in the layout.
        translator.clearIcon.performClick();
        assertEquals("", translator.inputText.getText().toString());
        assertEquals("", translator.translatedText.getText().toString());
        assertEquals(View.INVISIBLE, translator.copyIcon.getVisibility());
        assertEquals(View.INVISIBLE, translator.speakSourceIcon.getVisibility());
    }

    @Test
    public void translatorLanguagesArePickedInTheCountryListAndKept() throws Exception {
        MainActivity translator = openTile(R.id.tra, MainActivity.class);
        translator.targetLanguageLayout.performClick();
        pick(translator, CountryList.class, "French");
        assertEquals("French (fr)", translator.targetLanguageLabel.getText().toString());
        translator.inputText.setText("Hello my friend");
        translate(translator, "Bonjour mon ami");

        translator.sourceLanguageLayout.performClick();
        // Picking a new source empties the input, as the assertion below requires.
        pick(translator, CountryList.class, "German");
        assertEquals("German (de)", translator.sourceLanguageLabel.getText().toString());
        assertEquals("", translator.inputText.getText().toString());
        translator.inputText.setText("Ich liebe Wasser");
        translate(translator, "Je aime Eau");

        // Opening the screen a second time shows the pair picked before, so the choice outlives
        // the activity.
        MainActivity again = openTile(R.id.tra, MainActivity.class);
        assertEquals("German (de)", again.sourceLanguageLabel.getText().toString());
        assertEquals("French (fr)", again.targetLanguageLabel.getText().toString());
        again.inputText.setText("Hallo mein Freund");
        translate(again, "Bonjour mon Ami");
    }

    @Test
    public void pronunciationPlaysPausesResumesAndClears() throws Exception {
        PronunciationActivity pronunciation = openTile(R.id.pro, PronunciationActivity.class);
        // Playing with no text only shows a toast.
        pronunciation.playButton.performClick();
        assertEquals("Enter Your Text", ShadowToast.getTextOfLatestToast());
        pronunciation.languageSelector.performClick();
        pick(pronunciation, CountryList.class, "Hawaiian");
        // Picking Hawaiian sets the code haw. Welsh is then picked, and playing its text is
        // refused with the Not Support toast.
        assertEquals("haw", pronunciation.languageCode);
        pronunciation.languageSelector.performClick();
        pick(pronunciation, CountryList.class, "Welsh");
        pronunciation.inputText.setText("bore da");
        pronunciation.playButton.performClick();
        assertEquals("Not Support", ShadowToast.getTextOfLatestToast());

        String[][] items = {{"French", "fr", "Bonjour mon ami"}, {"German", "de", "Guten Tag"}};
        for (String[] item : items) {
            pronunciation.languageSelector.performClick();
            pick(pronunciation, CountryList.class, item[0]);
            assertEquals(item[0], pronunciation.languageName.getText().toString());
            pronunciation.inputText.setText(item[2]);
            DataSource source = speech(item[2], item[1]);
            // Each play must use the registered URL and show the controls at once. The player
            // reaches STARTED only after the looper is drained.
            pronunciation.playButton.performClick();
            ShadowMediaPlayer player = shadowOf(pronunciation.player);
            assertEquals(source, player.getDataSource());
            assertEquals(View.VISIBLE, pronunciation.playerControls.getVisibility());
            idle();
            assertEquals(State.STARTED, player.getState());
            // Clicking the controls pauses and resumes in turn. The status text switches to the
            // play string while paused and to the pause string while playing.
            pronunciation.playerControls.performClick();
            assertEquals(State.PAUSED, player.getState());
            assertEquals(pronunciation.getString(R.string.play), pronunciation.statusText.getText().toString());
            pronunciation.playerControls.performClick();
            assertEquals(State.STARTED, player.getState());
            assertEquals(pronunciation.getString(R.string.pause), pronunciation.statusText.getText().toString());
            if (item[1].equals("fr")) shot(pronunciation, "pronunciation");
            // Three seconds is longer than the 2000 ms of audio; after that the controls hide and
            // the play button returns enabled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(State.PLAYBACK_COMPLETED, player.getState());
            assertEquals(View.GONE, pronunciation.playerControls.getVisibility());
            assertEquals(View.VISIBLE, pronunciation.playButton.getVisibility());
            assertTrue(pronunciation.playButton.isEnabled());
        }
        // Emptying the text during playback hides the controls again, and the clear button drops
        // the player to null.
        pronunciation.playButton.performClick();
        pronunciation.inputText.setText("");
        assertEquals(View.GONE, pronunciation.playerControls.getVisibility());
        assertEquals(View.VISIBLE, pronunciation.playButton.getVisibility());
        pronunciation.inputText.setText("Guten Tag");
        pronunciation.clearButton.performClick();
        assertEquals("", pronunciation.inputText.getText().toString());
        assertNull(pronunciation.player);
    }

    @Test
    public void dictionaryPickersOfferThePairsAndTheLookUpUsesThem() throws Exception {
        Dicitionary dictionary = openTile(R.id.dic, Dicitionary.class);
        // Searching with no text only shows a toast.
        dictionary.searchButton.performClick();
        assertEquals("please enter your text", ShadowToast.getTextOfLatestToast());

        String[][] items = {{"German", "English", "2", "Hund", "dog"}, {"English", "French", "7", "cat", "chat"}};
        for (String[] item : items) {
            dictionary.fromSpinner.performClick();
            pick(dictionary, DicitonaryCountryListActivity.class, item[0]);
            dictionary.toSpinner.performClick();
            // The target picker's item count depends on the chosen source: 2 after German, 7 after
            // English.
            DicitonaryCountryListFliter targets = (DicitonaryCountryListFliter) pick(dictionary, DicitonaryCountryListFliter.class, item[1]);
            assertEquals(Integer.parseInt(item[2]), targets.items.size());
            // The chosen names are read from Dicitionary's static views, not from the instance.
            assertEquals(item[0], Dicitionary.fromLanguageView.getText().toString());
            assertEquals(item[1], Dicitionary.toLanguageView.getText().toString());
            dictionary.searchInput.setText(item[3]);
            dictionary.searchButton.performClick();
            await(() -> dictionary.meaningView.getText().toString().equals(item[4]));
            assertEquals(item[4], dictionary.meaningView.getText().toString());
        }
    }

    @Test
    public void quotesOfAnAuthorAreCopiedSharedAndOpenedInTheTranslator() throws Exception {
        FamousQutoesList authors = openTile(R.id.famousQoutes, FamousQutoesList.class);
        // The second name holds a line break, matching the text as the list row shows it.
        String[][] items = {{"Bruce Lee", "Be water, my friend.", "Knowing is not enough, we must apply."},
                {"Martin Luther\nKing Jr", "The time is always right to do what is right.", "Darkness cannot drive out darkness; only light can do that."}};
        for (String[] item : items) {
            row(authors, item[0]).performClick();
            FamousQuotes quotes = open(authors, FamousQuotes.class);
            assertEquals(item[0], quotes.humames.getText().toString());
            row(quotes, item[1]).findViewById(R.id.quote_copy).performClick();
            assertEquals(item[1], clipboard());
            row(quotes, item[1]).findViewById(R.id.quote_share).performClick();
            String text = shared(quotes);
            // The shared text must begin with the quote in double quotes and contain the author's
            // name followed by a closing parenthesis.
            assertTrue(text, text.startsWith("\"" + item[1] + "\"") && text.contains(item[0] + ")"));
            assertTrue(row(quotes, item[2]).isShown());
            // Translate opens the translator with the quote as input and the cursor at its end.
            row(quotes, item[1]).findViewById(R.id.quote_translate).performClick();
            MainActivity translator = open(quotes, MainActivity.class);
            assertEquals(item[1], translator.inputText.getText().toString());
            assertEquals(item[1].length(), translator.inputText.getSelectionEnd());
        }
    }

    @Test
    public void pushMessagePostsANotificationAndRequestsItsPictures() throws Exception {
        // Picasso obtains its context from this provider, so the provider must be set up before
        // the service loads pictures.
        Robolectric.setupContentProvider(PicassoProvider.class);
        List<String> requested = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port. The server records each path and answers 404
        // with no body, so every load fails but every request is seen.
        HttpServer pictures = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pictures.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        pictures.start();
        String base = "http://127.0.0.1:" + pictures.getAddress().getPort() + "/";
        FcmFireBaseMessagingService service = Robolectric.setupService(FcmFireBaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message with no feature picture posts nothing.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("icon", base + "x.png", "title", "Chess",
                "short_desc", "Play chess", "app_url", "https://play.google.com/store/apps/details?id=app.chess")).build());
        idle();
        assertEquals(0, shadowOf(manager).size());

        String[] apps = {"chess", "sudoku"};
        for (int i = 0; i < apps.length; i++) {
            String app = apps[i];
            service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("icon", base + app + "-icon.png",
                    "title", app, "short_desc", "Play " + app, "feature", base + app + ".png",
                    "app_url", "https://play.google.com/store/apps/details?id=app." + app)).build());
            idle();
            // Each full message adds one notification, with the app name as channel id and a
            // content intent whose data is the message's app_url.
            assertEquals(i + 1, shadowOf(manager).size());
            Notification posted = shadowOf(manager).getAllNotifications().get(i);
            assertEquals(app, posted.getChannelId());
            assertEquals("https://play.google.com/store/apps/details?id=app." + app,
                    shadowOf(posted.contentIntent).getSavedIntent().getDataString());
            // Both the icon and the feature picture must be requested, even though the server
            // answers 404.
            await(() -> requested.containsAll(Arrays.asList("/" + app + "-icon.png", "/" + app + ".png")));
            assertTrue(requested.containsAll(Arrays.asList("/" + app + "-icon.png", "/" + app + ".png")));
        }
        pictures.stop(0);
    }
}
