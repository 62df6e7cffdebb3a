package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import app.prefs.AdPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the launcher (not the first run, so the splash leads to the dashboard): each card of the
 * dictionary, favourites, history, phrases and quiz opens its screen, and Back returns to the
 * dashboard. Each screen is saved as target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardCardsTest {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void startAtDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        AdPrefs.getInstance(app).prefs.edit().putBoolean("FirstRun", false).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        idle(6);
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.dashBoardFragment, nav.getCurrentDestination().getId());
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void openAndGoBack(int card, int screen, String name) throws Exception {
        activity.findViewById(card).performClick();
        idle(6);
        assertEquals(screen, nav.getCurrentDestination().getId());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream png = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        assertEquals(R.id.dashBoardFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void dictionaryCardOpensTheDictionary() throws Exception {
        openAndGoBack(R.id.dicLayout, R.id.dictionaryFragment, "dictionary");
    }

    @Test
    public void favouritesCardOpensTheFavourites() throws Exception {
        openAndGoBack(R.id.favLayout, R.id.favouriteFragment, "favourites");
    }

    @Test
    public void historyCardOpensTheHistory() throws Exception {
        openAndGoBack(R.id.historyLayout, R.id.historyFragment, "history");
    }

    @Test
    public void phrasesCardOpensThePhrases() throws Exception {
        openAndGoBack(R.id.phLayout, R.id.phrasesFragment, "phrases");
    }

    @Test
    public void quizCardOpensTheQuiz() throws Exception {
        openAndGoBack(R.id.quizLayout, R.id.quizFragment, "quiz");
    }
}
