// Part of the local stand-in servers (see LocalServers): the small word list that the translation
// and bilingual dictionary servers answer from, glossary.tsv beside this file. Each row is one word
// in English, Spanish, French and German with its part of speech; a cell may hold alternatives,
// separated by "|", the first being the usual translation.
package servers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Knows only the rows of glossary.tsv, so any other word counts as not held; the header's first
 * column is never matched as a language, because find and words both reject column 0.
 */
final class Glossary {
    static final Glossary INSTANCE = new Glossary();

    private final List<String> languages;
    private final List<String[]> rows = new ArrayList<>();

    private Glossary() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Glossary.class.getResourceAsStream("glossary.tsv"), StandardCharsets.UTF_8))) {
            languages = Arrays.asList(reader.readLine().split("\t"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                rows.add(line.split("\t"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The row holding the word in the given language (any of its alternatives), or null. */
    String[] find(String word, String language) {
        int column = languages.indexOf(language);
        if (column < 1) return null;
        for (String[] row : rows) {
            for (String alternative : row[column].split("\\|")) {
                if (alternative.equalsIgnoreCase(word)) return row;
            }
        }
        return null;
    }

    /** The row's alternatives in the language, the usual one first; none for a language it lacks. */
    List<String> words(String[] row, String language) {
        int column = languages.indexOf(language);
        return column < 1 ? List.of() : Arrays.asList(row[column].split("\\|"));
    }

    /** The word's usual translation, its first letter's case kept, or null when it isn't held. */
    String translate(String word, String from, String to) {
        String[] row = find(word, from);
        List<String> words = row == null ? List.of() : words(row, to);
        if (words.isEmpty()) return null;
        String translated = words.get(0);
        if (Character.isUpperCase(word.charAt(0))) {
            return translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
        }
        return translated;
    }
}
