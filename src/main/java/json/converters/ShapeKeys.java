package json.converters;

import json.JsonReader;

public final class ShapeKeys {
    /**
     * The key names are built once into a shared Options set for the reader.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
