// Local stand-in (see LocalServers) for api.dictionaryapi.dev, which program 2's dictionary calls,
// GET /api/v2/entries/en/{word}. It hands the look-up on to WordNet (the served net.sf.extjwnl with
// its WordNet 3.1 data) and answers in the service's shape: [{"word","phonetic","meanings":[
// {"partOfSpeech","definitions":[{"definition","example","synonyms","antonyms"}]}]}]. A word WordNet
// doesn't hold gets HTTP 404, as the service answers.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.dictionary.Dictionary;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Unlike the live service, each entry always has an empty phonetic and every definition an empty
 * antonyms list; synonyms are only the other lemmas of the same WordNet synset, and the example is
 * only the first quoted part of the gloss.
 */
final class EnglishDictionaryServer implements HttpHandler {
    private Dictionary wordNet;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String word = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8).trim();
        JsonArray meanings = new JsonArray();
        try {
            for (POS pos : POS.getAllPOS()) {
                IndexWord indexWord = wordNet().getIndexWord(pos, word);
                if (indexWord == null) continue;
                JsonArray definitions = new JsonArray();
                for (Synset sense : indexWord.getSenses()) {
                    definitions.add(definition(sense, indexWord.getLemma()));
                }
                JsonObject meaning = new JsonObject();
                meaning.addProperty("partOfSpeech", pos.getLabel());
                meaning.add("definitions", definitions);
                meanings.add(meaning);
            }
        } catch (JWNLException e) {
            throw new IOException(e);
        }
        if (meanings.size() == 0) {
            // The live service also sends message and resolution fields with this title; only the
            // title is sent here.
            LocalServers.answer(exchange, 404, "{\"title\":\"No Definitions Found\"}");
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("word", word);
        entry.addProperty("phonetic", "");
        entry.add("meanings", meanings);
        JsonArray answer = new JsonArray();
        answer.add(entry);
        LocalServers.answer(exchange, 200, answer.toString());
    }

    private synchronized Dictionary wordNet() throws JWNLException {
        if (wordNet == null) wordNet = Dictionary.getDefaultResourceInstance();
        return wordNet;
    }

    /** WordNet's gloss is the definition, then its examples in quotes: "text; \"example\"". */
    private static JsonObject definition(Synset sense, String lemma) {
        String[] parts = sense.getGloss().split(";\\s*(?=\")", 2);
        JsonObject definition = new JsonObject();
        definition.addProperty("definition", parts[0].trim());
        definition.addProperty("example", parts.length > 1 ? parts[1].split("\"")[1] : "");
        JsonArray synonyms = new JsonArray();
        for (Word other : sense.getWords()) {
            if (!other.getLemma().equalsIgnoreCase(lemma)) synonyms.add(other.getLemma());
        }
        definition.add("synonyms", synonyms);
        definition.add("antonyms", new JsonArray());
        return definition;
    }
}
