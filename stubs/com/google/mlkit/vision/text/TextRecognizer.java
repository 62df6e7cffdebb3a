// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text.TextRecognizer). No served
// package reads text from a picture, so this recogniser finds none: every image gives an empty
// Text, as the real recogniser answers for a blank image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public final class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text(""));
    }
}
