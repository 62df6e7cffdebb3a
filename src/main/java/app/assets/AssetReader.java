/*
 * Reads a named asset from the Context's AssetManager into one UTF-8 string. Try-with-resources
 * closes the stream, and any IOException, including one for a missing file, becomes null.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file from the app's assets.
 */
public final class AssetReader {
    public final Context context;

    public AssetReader(Context context) {
        this.context = context;
    }

    /**
     * The whole file as UTF-8 text, or null when it can't be read.
     */
    public String readAsset(String name) {
        try (InputStream input = context.getAssets().open(name)) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
