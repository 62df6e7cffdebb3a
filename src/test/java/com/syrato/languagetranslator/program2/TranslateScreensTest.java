/*
 * One test walks from the dashboard through Home to the translator and the language list and back,
 * checking each step by the NavController destination after a fixed looper advance. A language
 * picked from the list must then appear as Home's heading. The shot helper, also used by
 * Program2ExtrasTest, saves the whole window as a PNG.
 */
package com.syrato.languagetranslator.program2;

import static com.syrato.languagetranslator.program2.NavigationScreensTest.destination;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.idle;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.launch;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.notFirstRun;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AdPrefs;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Program 2's translate screens from the launcher: the dashboard's translate card opens Home, Home
 * opens the text entry screen and the language list and Back returns from each, and a language
 * picked in the list becomes Home's source language. Screenshots: target/b-home, b-translator,
 * b-languages (.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateScreensTest {
    @Before
    public void freshPreferences() {
        // Cleared so preferences are rebuilt for this test instead of reused from an earlier one.
        AdPrefs.instance = null;
    }

    @Test
    public void homeOpensTheTranslatorAndTheLanguageListAndBackReturns() throws Exception {
        notFirstRun();
        MainActivity activity = launch().get();
        activity.findViewById(R.id.relParent).performClick();
        idle(6);
        assertEquals(R.id.homeFragment, destination(activity));
        shot(activity, "home");

        activity.findViewById(R.id.inpTxtParent).performClick();
        idle(6);
        assertEquals(R.id.translatorFragment, destination(activity));
        shot(activity, "translator");
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        assertEquals(R.id.homeFragment, destination(activity));

        activity.findViewById(R.id.txtHeadingParent).performClick();
        idle(6);
        assertEquals(R.id.languageSelectionFragment, destination(activity));
        shot(activity, "languages");
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        assertEquals(R.id.homeFragment, destination(activity));

        // Opens the list a second time, now to pick a language rather than to leave with Back.
        activity.findViewById(R.id.txtHeadingParent).performClick();
        idle(6);
        RecyclerView list = activity.findViewById(R.id.recyclerViewLang);
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so position 4
        // must be on screen once the list is drawn.
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        // Read before the tap, since the tap navigates back to Home.
        String picked = ((TextView) row.findViewById(R.id.nameText)).getText().toString();
        row.performClick();
        idle(6);
        assertEquals(R.id.homeFragment, destination(activity));
        assertEquals(picked, ((TextView) activity.findViewById(R.id.txtHeadingParent)).getText().toString());
    }

    static void shot(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a window not yet laid out gets a 1-by-1
        // bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writes into target without creating it, so that directory must already exist.
        try (FileOutputStream png = new FileOutputStream("target/b-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
