/*
 * Drives one program from its launcher activity the way a device would, then records what the last
 * screen it reached shows. The program number picks a class name from LAUNCHERS, and the local
 * servers are started before any activity exists. Each activity is built, the main looper runs for
 * the configured seconds, and the activity it started, if any, replaces it, up to five times. The
 * last activity's visible texts are gathered depth-first by collectTexts, printed and written to a
 * text file, and its decor view is drawn into a bitmap that is saved as a PNG.
 */
package com.syrato.languagetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

/**
 * The start command of each program (README): runs the launcher activity that the manifest declares,
 * as a user's tap on the launcher icon would, prints the texts on its first screen and saves a PNG
 * screenshot under target/, with the local servers (stubs/servers) standing in for the outside
 * services. Run with -Dtest=StartProgram -Dprogram=1 or 2; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /**
     * Indexed by program number minus one, so -Dprogram=1 picks the first entry and 2 the second;
     * any other number throws ArrayIndexOutOfBoundsException.
     */
    static final String[] LAUNCHERS = {
        "com.syrato.languagetranslator.Activity.ActivitySplash",
        "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity",
    };

    @Test
    public void start() throws Exception {
        int program = Integer.parseInt(System.getProperty("program", "1"));
        // This is simulated main-looper time per screen, not wall-clock time: the default of 6
        // lets work posted with delays of up to 6 seconds run before the next started activity is
        // looked for.
        long seconds = Long.parseLong(System.getProperty("seconds", "6"));
        String launcher = LAUNCHERS[program - 1];
        servers.LocalServers.start();
        // program 2's quiz and word of the day: the shipped file plays the Remote Config server's part
        if (program == 2 && System.getProperty("remoteconfig.file") == null) System.setProperty("remoteconfig.file", "stubs/servers/remote-config.json");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), launcher);
        Activity shown = null;
        // follow the screens the program opens by itself, as the user would see them
        for (int hop = 0; intent != null && hop < 5; hop++) {
            shown = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            intent = shadowOf(shown).getNextStartedActivity();
        }
        View root = shown.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder(shown.getClass().getName() + "\n");
        collectTexts(root, texts);
        System.out.print(texts);
        try (PrintWriter out = new PrintWriter("target/program-" + program + ".txt")) {
            out.print(texts);
        }
        // Math.max keeps both sides at least 1 pixel, because createBitmap rejects a zero width or
        // height, which an unlaid decor view would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
            Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/program-" + program + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view is skipped along with its whole subtree, so only text on screen is
        // recorded.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
