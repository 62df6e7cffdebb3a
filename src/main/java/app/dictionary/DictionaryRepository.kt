/*
 * Turns a dictionary lookup into display rows. It fetches the raw response, parses the body as a
 * JSON array, and adds one PartOfSpeechModel for each meaning of each entry, with that meaning's
 * definitions, synonyms and antonyms attached. Because the list is created outside the try, any
 * failure returns only the rows gathered up to that point.
 */
package app.dictionary

import dictionary.DefinitionModel
import dictionary.PartOfSpeechModel
import org.json.JSONArray

/**
 * Looks a word up through DictionaryApi and reads the answer (an array of entries, each with
 * meanings and their definitions) into one PartOfSpeechModel per meaning.
 */
class DictionaryRepository(private val api: DictionaryApi) {

    suspend fun lookUp(word: String): ArrayList<PartOfSpeechModel> {
        val items = ArrayList<PartOfSpeechModel>()
        try {
            // fetchEntry's result is cast to a Retrofit Response, and its body is then read as
            // text through toString.
            val response = api.fetchEntry(word) as retrofit2.Response<*>
            // A null body ends the lookup at once with an empty list.
            val body = response.body()?.toString() ?: return items
            val entries = JSONArray(body)
            for (i in 0 until entries.length()) {
                val entry = entries.getJSONObject(i)
                // An entry without a meanings array adds no rows; the loop moves on to the next
                // entry.
                val meanings = entry.optJSONArray("meanings") ?: continue
                for (j in 0 until meanings.length()) {
                    val meaning = meanings.getJSONObject(j)
                    val definitions = ArrayList<DefinitionModel>()
                    // A meaning without definitions still produces a row, with an empty definition
                    // list.
                    val list = meaning.optJSONArray("definitions") ?: JSONArray()
                    for (k in 0 until list.length()) {
                        val definition = list.getJSONObject(k)
                        definitions.add(
                            DefinitionModel(
                                definition.optString("definition"), definition.optString("example"),
                                strings(definition.optJSONArray("synonyms")), strings(definition.optJSONArray("antonyms"))
                            )
                        )
                    }
                    // Word, phonetic and origin come from the entry and are repeated on every row
                    // of that entry, and the looked-up word is used when the entry has no word
                    // field. For example, an entry with a noun meaning and a verb meaning produces
                    // two rows that share the same word and phonetic.
                    items.add(
                        PartOfSpeechModel(
                            entry.optString("word", word), entry.optString("phonetic"),
                            meaning.optString("partOfSpeech"), entry.optString("origin"), definitions
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // No answer (offline, unknown word or unreadable body): nothing is shown.
            e.printStackTrace()
        }
        return items
    }

    /**
     * Copies a JSON array of strings into a new list; a null array gives an empty list.
     */
    private fun strings(array: JSONArray?): ArrayList<String> {
        val list = ArrayList<String>()
        if (array != null) for (i in 0 until array.length()) list.add(array.getString(i))
        return list
    }
}
