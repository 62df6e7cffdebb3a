/*
 * Serves three roles: reading a point from JSON and scaling it, converting a JSON number to a
 * Double, and creating a LanguageIdentifier from a container. parse picks a path by the next
 * token: codes 1 or 3 go to PointParsers, 7 reads two numbers directly, and any other code throws.
 * createDelegate needs at least one registered LanguageIdentifierFactory and uses the first one
 * after sorting with IdentifierComparator.
 */
package json.converters;

import android.content.Context;
import android.graphics.PointF;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import components.Container;
import components.DelegateFactory;
import json.JsonParseException;
import json.JsonReader;
import app.languageid.IdentifierComparator;
import app.languageid.LanguageIdentifier;
import app.languageid.LanguageIdentifierFactory;
import mapping.Converter;
import text.Messages;
import text.TokenType;
import values.JsonNumber;

public final class PointFConverter implements
  ValueConverter, DelegateFactory, Converter {
    public static final PointFConverter POINT_CONVERTER = new PointFConverter();
    public static final PointFConverter DOUBLE_CONVERTER = new PointFConverter();
    public static final PointFConverter DELEGATE_CREATOR = new PointFConverter();

    @Override
    public Object parse(JsonReader reader, float scale)
      throws JsonParseException {
        // token codes as returned by JsonReader.peek()
        int next = reader.peek();
        final PointF point;
        // Both codes hand the reader and the same scale to PointParsers, which builds the PointF.
        if (next == 1 || next == 3) {
            point = PointParsers.parse(reader, scale);
        } else if (next == 7) {
            // Each double is narrowed to float before scaling; values 2 and 3 with scale 1.5 give
            // PointF(3.0, 4.5).
            float x = (float) reader.nextDouble() * scale;
            float y = (float) reader.nextDouble() * scale;
            point = new PointF(x, y);
            // Anything after the first two numbers is skipped until the reader reports no next
            // value.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            // The message names the token through TokenType.name rather than printing its numeric
            // code.
            throw new IllegalArgumentException(
                    Messages.builder("Cannot convert json to point. Next token is ")
                            .append(TokenType.name(next)).toString());
        }
        return point;
    }

    @Override
    public Object convert(Object value) {
        JsonNumber rgb = (JsonNumber) value;
        // Unlike the float converter, this one widens the float and boxes it as a Double.
        return Double.valueOf(rgb.getAsFloat());
    }

    @Override
    public Object createDelegate(Container container) {
        // Copying into an ArrayList lets the list be sorted without touching the container's own
        // collection.
        List<LanguageIdentifierFactory> delegateCreators =
          new ArrayList<>(container.getAll(LanguageIdentifierFactory.class));
        // An empty list fails here with IllegalStateException instead of IndexOutOfBoundsException
        // at get(0).
        Preconditions.checkState(!delegateCreators.isEmpty(),
          "No delegate creator registered.");

        // After sorting, get(0) picks the factory that IdentifierComparator orders first.
        Collections.sort(delegateCreators, IdentifierComparator.INSTANCE);
        return new LanguageIdentifier(container.get(Context.class),
          delegateCreators.get(0));
    }
}
