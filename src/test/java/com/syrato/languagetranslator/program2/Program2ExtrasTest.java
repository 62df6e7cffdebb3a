package com.syrato.languagetranslator.program2;

import static com.syrato.languagetranslator.program2.NavigationScreensTest.destination;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.find;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.idle;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.launch;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.notFirstRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AdPrefs;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import servers.LocalServers;

/** Program 2's dictionary, phrases, quiz and dashboard jobs from the launcher (README "Tests"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Program2ExtrasTest {
    @Before
    public void setUp() throws Exception {
        AdPrefs.instance = null;
        LocalServers.start();
        notFirstRun();
    }

    @Test
    public void dictionaryShowsWordNetMeaningsAndTheEmptyState() throws Exception {
        MainActivity activity = open(R.id.dicLayout, R.id.dictionaryFragment);
        RecyclerView list = activity.findViewById(R.id.mainRecyclerview);
        String[][] words = {{"house", "a dwelling that serves as living quarters for one or more families"}, {"swim", "travel through water"}};
        for (String[] word : words) {
            search(activity, word[0]);
            await(() -> list.getVisibility() == View.VISIBLE && find(list, word[1]) != null);
            assertNotNull(word[1], find(list, word[1]));
            assertEquals(word[0], ((TextView) activity.findViewById(R.id.txtListWord)).getText().toString());
            if (word[0].equals("house")) TranslateScreensTest.shot(activity, "dictionary");
        }
        for (String unknown : new String[] {"qzxv", ""}) {
            search(activity, unknown);
            await(() -> list.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.noDictionary).getVisibility());
        }
    }

    static MainActivity open(int card, int screen) {
        MainActivity activity = launch().get();
        activity.findViewById(card).performClick();
        idle(6);
        assertEquals(screen, destination(activity));
        return activity;
    }

    static void search(MainActivity activity, String word) {
        ((TextView) activity.findViewById(R.id.inpFirstDictionary)).setText(word);
        activity.findViewById(R.id.imgFirstDictSearch).performClick();
    }

    /** Turns the main looper, as a device would, until the answer is on screen. */
    static void await(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
