// Local stand-in (see LocalServers) for the dictionary.yandex.net look-up that program 1's
// dictionary calls, GET /api/v1/dicservice.json/lookup?key=..&lang=xx-yy&text=.. It answers from
// the glossary: {"def":[{"text","pos","tr":[{"text","syn":[{"text"}]}]}]}, the usual translation
// with the other ones as its synonyms; a word the glossary doesn't hold gets an empty "def". The key
// is not checked.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class BilingualDictionaryServer implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = LocalServers.query(exchange);
        String text = query.getOrDefault("text", "").trim();
        String[] pair = query.getOrDefault("lang", "").split("-");
        JsonArray definitions = new JsonArray();
        // A lang not of the form xx-yy, such as en or en-ru-x, yields an empty def with status
        // 200; the real service answers 501 for a direction it lacks.
        String[] row = pair.length == 2 ? Glossary.INSTANCE.find(text, pair[0]) : null;
        List<String> words = row == null ? List.of() : Glossary.INSTANCE.words(row, pair[1]);
        if (!words.isEmpty()) {
            JsonObject translation = new JsonObject();
            translation.addProperty("text", words.get(0));
            JsonArray synonyms = new JsonArray();
            for (String synonym : words.subList(1, words.size())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("text", synonym);
                synonyms.add(entry);
            }
            translation.add("syn", synonyms);
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject definition = new JsonObject();
            definition.addProperty("text", text);
            definition.addProperty("pos", row[0]);
            definition.add("tr", translations);
            definitions.add(definition);
        }
        JsonObject answer = new JsonObject();
        answer.add("def", definitions);
        LocalServers.answer(exchange, 200, answer.toString());
    }
}
