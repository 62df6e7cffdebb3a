// Local stand-in (see LocalServers) for the translate.googleapis.com endpoint both programs call,
// GET /translate_a/single?client=gtx&dt=t&sl=..&tl=..&q=.. No served package translates text: it
// translates word by word from the glossary, keeping words it doesn't hold as they are, and answers
// as the service does, one segment a sentence: [[["translated","original",null,null,10],...],null,
// "source language"]. With
// sl=auto the source language is the one the ML Kit language-id stand-in (optimaize) finds.
package servers;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the live service, the text is never translated as a whole: each run of letters and
 * apostrophes is swapped for its glossary entry, so word order and grammar stay as sent, and
 * sentences are split only at . ! and ?.
 */
final class TranslateServer implements HttpHandler {
    private static final Pattern WORD = Pattern.compile("[\\p{L}']+");
    private static final Pattern SENTENCE = Pattern.compile("[^.!?]*[.!?]*\\s*");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = LocalServers.query(exchange);
        String text = query.getOrDefault("q", "");
        String from = query.getOrDefault("sl", "auto");
        String to = query.getOrDefault("tl", "en");
        if (from.equals("auto")) {
            try {
                from = Tasks.await(LanguageIdentification.getClient().identifyLanguage(text));
            } catch (ExecutionException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        JsonArray segments = new JsonArray();
        Matcher sentence = SENTENCE.matcher(text);
        while (sentence.find()) {
            if (sentence.group().isEmpty() && segments.size() > 0) continue;
            StringBuilder translated = new StringBuilder();
            Matcher word = WORD.matcher(sentence.group());
            while (word.find()) {
                String translation = Glossary.INSTANCE.translate(word.group(), from, to);
                word.appendReplacement(translated, Matcher.quoteReplacement(translation == null ? word.group() : translation));
            }
            word.appendTail(translated);
            JsonArray segment = new JsonArray();
            segment.add(translated.toString());
            segment.add(sentence.group());
            segment.add(JsonNull.INSTANCE);
            segment.add(JsonNull.INSTANCE);
            segment.add(10);
            segments.add(segment);
        }
        JsonArray answer = new JsonArray();
        answer.add(segments);
        answer.add(JsonNull.INSTANCE);
        answer.add(from);
        LocalServers.answer(exchange, 200, answer.toString());
    }
}
