/*
 * Opens the conversation and camera screens from program 2's dashboard and checks what they show.
 * openFromDashboard marks the first run as done in the preferences named after the app, launches
 * MainActivity, clicks a dashboard card and asserts which navigation destination was reached. text
 * and screenshot then read labels and draw the window into a PNG under target/. Both tests expect
 * the default pair of English as source and Spanish as target.
 */
package com.syrato.languagetranslator.program2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The conversation and camera screens, opened from the dashboard as a returning user would, show
 * their layouts with the saved language pair (target/conversation-screen.png, target/camera-screen.png).
 * Runs once program 2 is in the build (README): mvn -B test -Dtest=ConversationCameraScreens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationCameraScreensTest {

    private static FragmentActivity openFromDashboard(int card, int destination) {
        Context app = RuntimeEnvironment.getApplication();
        // With FirstRun left unset the launch ends on the start screen rather than the dashboard,
        // and the card would not be there to click. commit() writes synchronously, so the value is
        // stored before the activity starts.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().putBoolean("FirstRun", false).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Five seconds of looper time let the launch finish and the dashboard appear before the
        // card is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.findViewById(card).performClick();
        // the dashboard tries an interstitial first (the stand-in never fills)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Takes the first fragment in the activity's manager as the nav host; if another fragment
        // were added ahead of it, this cast would fail.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        return activity;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown() is true only when the view and all its ancestors are visible and attached, so
        // a label that exists but is hidden fails here even if its text matches.
        assertTrue(view.isShown());
        return ((TextView) view).getText().toString();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Unlike StartProgram there is no 1-pixel floor here, so this relies on the decor view
        // having been laid out with a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    @Test
    public void conversationScreenShowsBothSpeakersLanguagesAndMics() throws Exception {
        FragmentActivity activity = openFromDashboard(R.id.conversationLayout, R.id.conversionFragment);
        assertEquals("English", text(activity, R.id.txtFirstLanguage));
        assertEquals("Spanish", text(activity, R.id.txtChildLanguageSource));
        assertTrue(activity.findViewById(R.id.imgMic).isShown() && activity.findViewById(R.id.imgMicChild).isShown());
        assertTrue(activity.findViewById(R.id.placeholderContainer).isShown());
        screenshot(activity, "conversation-screen");
    }

    @Test
    public void cameraScreenShowsTheLanguagePairAndItsControls() throws Exception {
        FragmentActivity activity = openFromDashboard(R.id.cameraLayout, R.id.cameraFragment);
        assertEquals("English", text(activity, R.id.headingText));
        assertEquals("Spanish", text(activity, R.id.childText));
        assertTrue(activity.findViewById(R.id.captureButton).isShown() && activity.findViewById(R.id.galleryButton).isShown());
        screenshot(activity, "camera-screen");
    }
}
