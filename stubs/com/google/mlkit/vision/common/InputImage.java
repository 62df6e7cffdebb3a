// Stand-in for ML Kit (com.google.mlkit.vision.common.InputImage): the picture handed to a
// recogniser.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    final Bitmap bitmap;
    final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /** The picture, as ML Kit's own member of this name hands it to its recognisers. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    /**
     * Rotation goes unused here; ML Kit turns the picture by it.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }
}
