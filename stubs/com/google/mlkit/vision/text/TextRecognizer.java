// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text.TextRecognizer): the picture's
// pixels go, as a grey PGM file, to Debian's tesseract-ocr command on a background thread, and its
// text is the answer (empty for a blank picture, as the real recogniser answers). Without the
// command the task fails, as a recogniser without its model does.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> new Text(read(image.getBitmapInternal())));
    }

    static String read(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        File picture = File.createTempFile("recognise", ".pgm");
        try {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(picture))) {
                out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                for (int pixel : pixels) {
                    out.write((((pixel >> 16) & 255) * 299 + ((pixel >> 8) & 255) * 587 + (pixel & 255) * 114) / 1000);
                }
            }
            Process tesseract = new ProcessBuilder("tesseract", picture.getPath(), "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            tesseract.waitFor();
            return text.trim();
        } finally {
            picture.delete();
        }
    }
}
