/*
 * Precomputes JsonReader options for five field names, each matched by its position.
 */
package json.converters;

import json.JsonReader;

public final class LayerKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of(
            "nm", "c", "o", "tr", "hd");
}
