/*
 * Drives Program 1's translator and dictionary screens end to end: each test opens a screen from a
 * freshly built dashboard through openTile, acts on its views, then waits with await until the
 * asynchronous answer reaches the screen before asserting on it. startServers runs before every
 * test so the look-ups have LocalServers to answer them. await and openTile are static and
 * package-visible, so other tests in this package can reuse them.
 */
package com.syrato.languagetranslator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import servers.LocalServers;

/** Program 1's translation and dictionary look-ups, from the dashboard, against the local servers. */
@RunWith(RobolectricTestRunner.class)
public class Program1LookupsTest {
    @Before
    public void startServers() throws Exception {
        LocalServers.start();
    }

    /** Turns the main looper, as a device would, until the answer is on screen. */
    public static void await(BooleanSupplier shown) throws InterruptedException {
        // Polls every 20 ms for at most 20 seconds; on time-out it returns quietly, so the
        // caller's next assertEquals is what reports the failure, with the expected and the actual
        // text.
        for (long end = System.currentTimeMillis() + 20_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // Idling runs whatever has been posted to the main looper, such as the update of a
            // result view; without it the answer would never reach the screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T openTile(int tile, Class<T> screen) {
        ActivityNavigation dashboard = Robolectric.buildActivity(ActivityNavigation.class).setup().get();
        // Lets the dashboard finish work it posted during setup before the tile is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(tile).performClick();
        // The click only records an intent in Robolectric; reading it lets the test check the
        // target class and then build that screen from the same intent, so any extras reach it.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void translatorTranslatesTypedTextAndShowsItsIcons() throws Exception {
        MainActivity translator = openTile(R.id.tra, MainActivity.class);
        // With empty input the click must not start a look-up, so the progress layout is expected
        // to stay GONE.
        translator.inputText.setText("");
        translator.translateButton.performClick();
        assertEquals(View.GONE, translator.progressLayout.getVisibility());

        String[][] pairs = {{"Hello my friend", "Hola mi amigo"}, {"I love the red apple", "Yo amo el rojo manzana"}};
        for (String[] pair : pairs) {
            translator.inputText.setText(pair[0]);
            translator.translateButton.performClick();
            // Waits for the exact expected text, so the second pair cannot be satisfied by the
            // first pair's result still on screen.
            await(() -> translator.translatedText.getText().toString().equals(pair[1]));
            assertEquals(pair[1], translator.translatedText.getText().toString());
            assertEquals(View.GONE, translator.progressLayout.getVisibility());
            assertEquals(View.VISIBLE, translator.speakTargetIcon.getVisibility());
            assertEquals(View.VISIBLE, translator.copyIcon.getVisibility());
            assertEquals(View.VISIBLE, translator.shareTranslatedIcon.getVisibility());
        }
    }

    @Test
    public void dictionaryShowsAWordsTranslationsAndNoMeaningForAnUnknownWord() throws Exception {
        Dicitionary dictionary = openTile(R.id.dic, Dicitionary.class);
        dictionary.toSpinner.performClick();
        Intent picker = shadowOf(dictionary).getNextStartedActivity();
        assertNotNull(picker);
        // Fakes the language picker returning Spanish, with the extra keys spelled exactly as the
        // screen reads them, so the search targets "es".
        shadowOf(dictionary).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("lanCoed", "es").putExtra("lanName", "Spanish").putExtra("selection", false));

        ((EditText) dictionary.findViewById(R.id.searchtext)).setText("you");
        dictionary.searchButton.performClick();
        // Any non-empty meaning ends the wait; the three views are then checked against the fields
        // of the entry for "you".
        await(() -> dictionary.meaningView.getText().length() > 0);
        assertEquals("you (pronoun)", dictionary.articleView.getText().toString());
        assertEquals("tú", dictionary.meaningView.getText().toString());
        assertEquals("usted", dictionary.synonymView.getText().toString());

        ((TextView) dictionary.findViewById(R.id.searchtext)).setText("zyzzyva");
        dictionary.searchButton.performClick();
        // For a word with no entry, this toast is the only visible result, so the wait polls the
        // latest toast text.
        await(() -> "No meaning found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No meaning found", ShadowToast.getTextOfLatestToast());
    }
}
