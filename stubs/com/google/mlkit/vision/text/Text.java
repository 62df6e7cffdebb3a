// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text.Text): the recognised text.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
