/*
 * Serves three roles: converting a JSON number to a float, reading a two-number vector from JSON
 * and scaling it, and building a delegate from a container's language identifier and task
 * executor. The three static instances are separate objects, but they behave the same because the
 * class holds no state.
 */
package json.converters;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import components.Container;
import components.DelegateFactory;
import executor.TaskExecutor;
import geometry.Vector2D;
import json.JsonParseException;
import json.JsonReader;
import app.languageid.LanguageIdentifier;
import mapping.Converter;
import values.JsonNumber;

/**
 * Parses vector that is between 0 and 100.
 */
public final class PercentVector2Converter implements ValueConverter,
  DelegateFactory, Converter {
    public static final PercentVector2Converter FLOAT_CONVERTER =
      new PercentVector2Converter();
    public static final PercentVector2Converter VECTOR2_CONVERTER =
      new PercentVector2Converter();
    public static final PercentVector2Converter DELEGATE_CREATOR =
      new PercentVector2Converter();

    @Override
    public Object convert(Object value) {
        JsonNumber rgb = (JsonNumber) value;
        // Returns a boxed Float; a value that is not a JsonNumber fails with ClassCastException.
        return rgb.getAsFloat();
    }

    @Override
    public Object parse(JsonReader reader, float scale)
      throws JsonParseException {
        // token code 1 from JsonReader.peek() marks an array
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }

        // The two numbers are read whether or not an array was opened, so a bare pair of numbers
        // also parses.
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two, such as a third coordinate, are skipped so that endArray
        // meets the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // Example: [50, 25] with scale 2 gives (50/100*2, 25/100*2) = (1.0, 0.5).
        return new Vector2D(x / 100 * scale, y / 100 * scale);
    }

    @Override
    public Object createDelegate(Container container) {
        // Both dependencies are fetched from the container on every call.
        return new LanguageIdentifierImpl.a_2(container.get(LanguageIdentifier.class),
          container.get(TaskExecutor.class));
    }
}
