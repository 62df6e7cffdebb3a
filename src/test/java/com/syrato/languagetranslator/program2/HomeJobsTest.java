package com.syrato.languagetranslator.program2;

import static com.syrato.languagetranslator.program2.NavigationScreensTest.destination;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.idle;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.launch;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.listedRow;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.notFirstRun;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.prefs.AdPrefs;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import servers.LocalServers;

/**
 * Program 2's Home jobs from the launcher, clicking the real views, with the local translation
 * server. Screenshot: target/b-home-translated.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    MainActivity activity;

    @Before
    public void start() throws Exception {
        AdPrefs.instance = null;
        LocalServers.start();
        notFirstRun();
        activity = launch().get();
        activity.findViewById(R.id.relParent).performClick();
        idle(6);
    }

    @Test
    public void homeTranslatesATypedSentenceAndAnAutoDetectedOne() throws Exception {
        type("");
        assertEquals(R.id.homeFragment, destination(activity));
        assertEquals("", text(R.id.txtChildResult));
        type("I eat bread");
        await(() -> text(R.id.txtChildResult).equals("Yo como pan"));
        assertEquals("Yo como pan", text(R.id.txtChildResult));
        TranslateScreensTest.shot(activity, "home-translated");

        activity.findViewById(R.id.txtHeadingParent).performClick();
        idle(6);
        listedRow(activity.findViewById(R.id.recyclerViewLang), "Detect Language").performClick();
        idle(6);
        type("je mange le pain avec mon ami dans la maison");
        await(() -> text(R.id.txtHeadingParent).equals("French - Detected"));
        await(() -> text(R.id.txtChildResult).contains("casa"));
        assertEquals("French - Detected", text(R.id.txtHeadingParent));
        assertEquals("yo como el pan con mi amigo en el casa", text(R.id.txtChildResult));
    }

    /** Home's input opens the text entry screen; the text typed there comes back to Home. */
    void type(String text) {
        activity.findViewById(R.id.inpTxtParent).performClick();
        idle(6);
        ((TextView) activity.findViewById(R.id.inpTxtParent)).setText(text);
        activity.findViewById(R.id.txtTranslate).performClick();
        idle(6);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void await(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
