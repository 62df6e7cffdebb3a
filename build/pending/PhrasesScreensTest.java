package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import app.prefs.AdPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the phrase categories: a category opens its phrases (English and Spanish from the assets) and
 * the first-language heading opens the language picker; Back returns to the categories each time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhrasesScreensTest {
    private MainActivity activity;
    private NavController nav;

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void openPhrases() {
        Application app = RuntimeEnvironment.getApplication();
        AdPrefs.getInstance(app).prefs.edit().putBoolean("FirstRun", false).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        idle(6);
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.phLayout).performClick();
        idle(6);
        assertEquals(R.id.phrasesFragment, nav.getCurrentDestination().getId());
    }

    private void screenshot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream png = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private void backToPhrases() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        assertEquals(R.id.phrasesFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void categoryOpensItsPhrases() throws Exception {
        openPhrases();
        RecyclerView categories = activity.findViewById(R.id.recyclerPhrases);
        categories.getChildAt(0).performClick();
        idle(3);
        assertEquals(R.id.phraseDetailsFragment, nav.getCurrentDestination().getId());
        RecyclerView phrases = activity.findViewById(R.id.recyclerPhrases);
        assertTrue(phrases.getAdapter().getItemCount() > 0);
        screenshot("phrase-details");
        backToPhrases();
    }

    @Test
    public void firstLanguageHeadingOpensTheLanguagePicker() throws Exception {
        openPhrases();
        activity.findViewById(R.id.txtHeadingChild).performClick();
        idle(3);
        assertEquals(R.id.fragmentPhrasesLanguage, nav.getCurrentDestination().getId());
        screenshot("phrase-languages");
        backToPhrases();
    }
}
