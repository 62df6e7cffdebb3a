/*
 * Holds fixed language tables and turns them into flat lists of LanguageItem rows for display.
 * buildLanguageList sorts the languages table by display name and tags each entry with a "true" or
 * "false" flag chosen from a fixed set of codes. It then regroups the rows so that each letter of
 * alphabet is followed by the rows whose names start with it. buildSpeechLanguages instead builds
 * a short fixed list with no header rows. Both builders stamp every non-header row with the
 * current value of the shared mutable prefix field, so it must be set before either is called for
 * the rows to carry it.
 */
package app.helpers;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;
import model.LanguageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Language catalog + alphabetical item builder. */
public final class LanguageCatalog {

  /**
   * Letters used for header rows, in this order. The order of this list decides the order of the
   * groups in buildLanguageList's result, and each entry is matched case-insensitively against
   * names as a one-character prefix.
   */
  public static final List<String> alphabet = CollectionsKt.listOf(new String[]{
      "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
      "T", "U", "V", "W", "X", "Y", "Z"});

  /**
   * Shared, mutable value copied into each non-header row at build time. Reassigning it later does
   * not change rows already built, and header rows always get an empty string instead.
   */
  public static String prefix = "";


  /** Display name, native name and language code. */
  public static final List<Triple<String, String, String>> languages =
      CollectionsKt.listOf(new Triple[]{
          new Triple<>("Afrikaans", "(Afrikaans)", "af"),
          new Triple<>("Albanian", "(shqip)", "sq"),
          new Triple<>("Amharic", "(አማርኛ)", "am"),
          new Triple<>("Arabic", "(العربية)", "ar"),
          new Triple<>("Armenian", "(հայերեն)", "hy"),
          new Triple<>("Azerbaijani", "(Azərbaycan dili)", "az"),
          new Triple<>("Assamese", "(\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be)", "as"),
          new Triple<>("Aymara", "(Aymar Aru)", "ay"),
          new Triple<>("Bangla", "(বাংলা)", "bn"),
          new Triple<>("Basque", "(euskara)", "eu"),
          new Triple<>("Belarusian", "(беларуская мова)", "be"),
          new Triple<>("Bosnian", "(bosanski)", "bs"),
          new Triple<>("Bulgarian", "(български)", "bg"),
          new Triple<>("Burmese", "(မြန်မာစာ)", "my"),
          new Triple<>("Bambara", "(Bamanankan)", "bm"),
          new Triple<>("Bhojpuri", "(भोजपुरी)", "bho"),
          new Triple<>("Catalan", "(català)", "ca"),
          new Triple<>("Cebuano", "(Sinugboanon)", "ceb"),
          new Triple<>("Chinese_(Simplified)", "(中文)", "zh-Hans"),
          new Triple<>("Chinese_(Traditional)", "(中文)", "zh-TW"),
          new Triple<>("Corsican", "(corsu)", "co"),
          new Triple<>("Croatian", "(Hrvatski)", "hr"),
          new Triple<>("Czech", "(čeština)", "cs"),
          new Triple<>("Danish", "(dansk)", "da"),
          new Triple<>("Dutch", "(Nederlands)", "nl"),
          new Triple<>("Dhivehi", "(ދިވެހި)", "dv"),
          new Triple<>("Dogri", "(डोगरी)", "doi"),
          new Triple<>("English", "(English)", "en"),
          new Triple<>("Esperanto", "(Esperanto)", "eo"),
          new Triple<>("Estonian", "(eesti keel)", "et"),
          new Triple<>("Ewe", "(Eʋegbe)", "ee"),
          new Triple<>("Filipino", "(Philipino)", "tl"),
          new Triple<>("Finnish", "(suomi)", "fi"),
          new Triple<>("French", "(français)", "fr"),
          new Triple<>("Frisian", "(Frysk)", "fy"),
          new Triple<>("Galician", "(Galego)", "gl"),
          new Triple<>("Georgian", "(ქართული)", "ka"),
          new Triple<>("German", "(Deutsch)", "de"),
          new Triple<>("Greek", "(ελληνικά)", "el"),
          new Triple<>("Gujarati", "(ગુજરાતી)", "gu"),
          new Triple<>("Guarani", "(Avañe’ẽ)", "gn"),
          new Triple<>("Haitian_Creole", "(Kreyòl ayisyen)", "ht"),
          new Triple<>("Hausa", "(Hausa)", "ha"),
          new Triple<>("Hawaiian", "(\u02bb\u014dlelo Hawai\u02bbi)", "haw"),
          new Triple<>("Hebrew", "(עברית)", "iw"),
          new Triple<>("Hindi", "(हिन्दी)", "hi"),
          new Triple<>("Hmong", "(Hmong)", "hmn"),
          new Triple<>("Hungarian", "(magyar)", "hu"),
          new Triple<>("Icelandic", "(Íslenska)", "is"),
          new Triple<>("Igbo", "(\u1e46\u0301d\u1ecb\u0301 \u00ccgb\u00f2)", "ig"),
          new Triple<>("Indonesian", "(Bahasa) Indonesia", "id"),
          new Triple<>("Irish", "(Gaeilge)", "ga"),
          new Triple<>("Italian", "(italiano)", "it"),
          new Triple<>("Japanese", "(日本語)", "ja"),
          new Triple<>("Javanese", "(basa Jawa)", "jv"),
          new Triple<>("Kannada", "(ಕನ್ನಡ)", "kn"),
          new Triple<>("Kazakh", "(Қазақ) тілі", "kk"),
          new Triple<>("Khmer", "(ខេមរភាសា)", "km"),
          new Triple<>("Kinyarwanda", "(Ikinyarwanda)", "rw"),
          new Triple<>("Korean", "(한국어)", "ko"),
          new Triple<>("Kurdish_(Kurmanji)", "(Kurdî)", "ku"),
          new Triple<>("Kyrgyz", "(Кыргыз тили)", "ky"),
          new Triple<>("Konkani", "(कोंकणी)", "gom"),
          new Triple<>("Lao", "(ພາສາລາວ)", "lo"),
          new Triple<>("Latin", "(lingua latīna)", "la"),
          new Triple<>("Latvian", "(latviešu valoda)", "lv"),
          new Triple<>("Lithuanian", "(lietuvių kalba)", "lt"),
          new Triple<>("Luxembourgish", "(Lëtzebuergesch)", "lb"),
          new Triple<>("Lingala", "(lingála)", "ln"),
          new Triple<>("Macedonian", "(македонски)", "mk"),
          new Triple<>("Malagasy", "(Malagasy)", "mg"),
          new Triple<>("Malay", "(Bahasa melayu)", "ms"),
          new Triple<>("Malayalam", "(മലയാളം)", "ml"),
          new Triple<>("Maltese", "(Malti)", "mt"),
          new Triple<>("Maori", "(Māori)", "mi"),
          new Triple<>("Marathi", "(मराठी)", "mr"),
          new Triple<>("Mongolian", "(монгол хэл)", "mn"),
          new Triple<>("Myanmar_(Burmese)", "(မြန်မာစာ)", "my"),
          new Triple<>("Maithili", "(मैथिली)", "mai"),
          new Triple<>("Nepali", "(नेपाली)", "ne"),
          new Triple<>("Norwegian", "(Norsk)", "no"),
          new Triple<>("Nyanja", "(Nyanja)", "ny"),
          new Triple<>("Odia_(Oriya)", "(\u0b13\u0b5c\u0b3f\u0b06)", "or"),
          new Triple<>("Oromo", "(Afaan Oromo)", "om"),
          new Triple<>("Pashto", "(پښتو)", "ps"),
          new Triple<>("Persian", "(\u0641\u0627\u0631\u0633\u0649)", "fa"),
          new Triple<>("Polish", "(polski)", "pl"),
          new Triple<>("Portuguese", "(português)", "pt"),
          new Triple<>("Punjabi", "(ਪੰਜਾਬੀ)", "pa"),
          new Triple<>("Quechua", "(Runa simi)", "qu"),
          new Triple<>("Romanian", "(limba română)", "ro"),
          new Triple<>("Russian", "(русский язык)", "ru"),
          new Triple<>("Samoan", "(Gagana Samoa)", "sm"),
          new Triple<>("Scottish_Gaelic", "(Gàidhlig)", "gd"),
          new Triple<>("Serbian", "(српски)", "sr"),
          new Triple<>("Shona", "(chiShona)", "sn"),
          new Triple<>("Sindhi", "(\u0633\u0646\u068c\u064a)", "sd"),
          new Triple<>("Sinhala", "(සිංහල)", "si"),
          new Triple<>("Slovak", "(slovenski jezik)", "sk"),
          new Triple<>("Slovenian", "(slovenčina)", "sl"),
          new Triple<>("Somali", "(af Soomaali)", "so"),
          new Triple<>("Southern_Sotho", "(Sesotho sa Borwa)", "st"),
          new Triple<>("Spanish", "(español)", "es"),
          new Triple<>("Sundanese", "(Basa Sunda)", "su"),
          new Triple<>("Swahili", "(Kiswahili)", "sw"),
          new Triple<>("Swedish", "(Svenska)", "sv"),
          new Triple<>("Sanskrit", "(संस्कृतम्)", "sa"),
          new Triple<>("Sepedi", "(Sepedi)", "nso"),
          new Triple<>("Tajik", "(\u0442\u043e\u04b7\u0438\u043a\u0438)", "tg"),
          new Triple<>("Tamil", "(தமிழ்)", "ta"),
          new Triple<>("Tatar", "(татар теле)", "tt"),
          new Triple<>("Telugu", "(తెలుగు)", "te"),
          new Triple<>("Thai", "(ภาษาไทย)", "th"),
          new Triple<>("Turkish", "(Türkçe)", "tr"),
          new Triple<>("Turkmen", "(\u0442\u04af\u0440\u043am\u0435\u043d\u0447\u0435)", "tk"),
          new Triple<>("Tigrinya", "(ትግርኛ)", "ti"),
          new Triple<>("Tsonga", "(Xitsonga)", "ts"),
          new Triple<>("Ukrainian", "(Українська)", "uk"),
          new Triple<>("Urdu", "(اردو)", "ur"),
          new Triple<>("Uyghur", "(\u0626\u06c7\u064a\u063a\u06c7\u0631 \u062a\u0649\u0644\u0649)", "ug"),
          new Triple<>("Uzbek", "(o’zbek tili)", "uz"),
          new Triple<>("Vietnamese", "(tiếng việt)", "vi"),
          new Triple<>("Welsh", "(Cymraeg)", "cy"),
          new Triple<>("Western_Frisian", "(Westerfrysk)", "fy"),
          new Triple<>("Xhosa", "(isiXhosa)", "xh"),
          new Triple<>("Yiddish", "(\u05f2\u05b4\u05d3\u05d9\u05e9)", "yi"),
          new Triple<>("Yoruba", "(Yorùbá)", "yo"),
          new Triple<>("Zulu", "(isiZulu)", "zu")});

  /**
   * Same display name, native name and code layout as languages, kept in hand-written order; for
   * example, Portuguese comes before Polish.
   */
  public static final List<Triple<String, String, String>> speechLanguages =
      CollectionsKt.listOf(new Triple[]{
          new Triple<>("Afrikaans", "(Afrikaans)", "af"),
          new Triple<>("Albanian", "(shqip)", "sq"),
          new Triple<>("Aymara", "(Aymar Aru)", "ay"),
          new Triple<>("Azerbaijani", "(Azərbaycan dili)", "az"),
          new Triple<>("Basque", "(euskara)", "eu"),
          new Triple<>("Bosnian", "(bosanski)", "bs"),
          new Triple<>("Catalan", "(català)", "ca"),
          new Triple<>("Cebuano", "(Sinugboanon)", "ceb"),
          new Triple<>("Corsican", "(corsu)", "co"),
          new Triple<>("Croatian", "(Hrvatski)", "hr"),
          new Triple<>("Czech", "(čeština)", "cs"),
          new Triple<>("Danish", "(dansk)", "da"),
          new Triple<>("Dutch", "(Nederlands)", "nl"),
          new Triple<>("English", "(English)", "en"),
          new Triple<>("Esperanto", "(Esperanto)", "eo"),
          new Triple<>("Estonian", "(eesti keel)", "et"),
          new Triple<>("Filipino", "(Philipino)", "tl"),
          new Triple<>("Finnish", "(suomi)", "fi"),
          new Triple<>("French", "(français)", "fr"),
          new Triple<>("Frisian", "(Frysk)", "fy"),
          new Triple<>("Galician", "(Galego)", "gl"),
          new Triple<>("German", "(Deutsch)", "de"),
          new Triple<>("Guarani", "(Avañe’ẽ)", "gn"),
          new Triple<>("Haitian_Creole", "(Kreyòl ayisyen)", "ht"),
          new Triple<>("Hausa", "(Hausa)", "ha"),
          new Triple<>("Hawaiian", "(\u02bb\u014dlelo Hawai\u02bbi)", "haw"),
          new Triple<>("Hmong", "(Hmong)", "hmn"),
          new Triple<>("Hungarian", "(magyar)", "hu"),
          new Triple<>("Icelandic", "(Íslenska)", "is"),
          new Triple<>("Igbo", "(\u1e46\u0301d\u1ecb\u0301 \u00ccgb\u00f2)", "ig"),
          new Triple<>("Indonesian", "(Bahasa) Indonesia", "id"),
          new Triple<>("Irish", "(Gaeilge)", "ga"),
          new Triple<>("Italian", "(italiano)", "it"),
          new Triple<>("Javanese", "(basa Jawa)", "jv"),
          new Triple<>("Kinyarwanda", "(Ikinyarwanda)", "rw"),
          new Triple<>("Kurdish_(Kurmanji)", "(Kurdî)", "ku"),
          new Triple<>("Latin", "(lingua latīna)", "la"),
          new Triple<>("Latvian", "(latviešu valoda)", "lv"),
          new Triple<>("Lingala", "(lingála)", "ln"),
          new Triple<>("Lithuanian", "(lietuvių kalba)", "lt"),
          new Triple<>("Luxembourgish", "(Lëtzebuergesch)", "lb"),
          new Triple<>("Malagasy", "(Malagasy)", "mg"),
          new Triple<>("Malay", "(Bahasa melayu)", "ms"),
          new Triple<>("Maltese", "(Malti)", "mt"),
          new Triple<>("Maori", "(Māori)", "mi"),
          new Triple<>("Norwegian", "(Norsk)", "no"),
          new Triple<>("Oromo", "(Afaan Oromo)", "om"),
          new Triple<>("Portuguese", "(português)", "pt"),
          new Triple<>("Polish", "(polski)", "pl"),
          new Triple<>("Quechua", "(Runa simi)", "qu"),
          new Triple<>("Romanian", "(limba română)", "ro"),
          new Triple<>("Samoan", "(Gagana Samoa)", "sm"),
          new Triple<>("Scottish_Gaelic", "(Gàidhlig)", "gd"),
          new Triple<>("Sepedi", "(Sepedi)", "nso"),
          new Triple<>("Sesotho", "", "st"),
          new Triple<>("Shona", "(chiShona)", "sn"),
          new Triple<>("Slovak", "(slovenski jezik)", "sk"),
          new Triple<>("Slovenian", "(slovenčina)", "sl"),
          new Triple<>("Somali", "(af Soomaali)", "so"),
          new Triple<>("Spanish", "(español)", "es"),
          new Triple<>("Sundanese", "(Basa Sunda)", "su"),
          new Triple<>("Swahili", "(Kiswahili)", "sw"),
          new Triple<>("Swedish", "(Svenska)", "sv"),
          new Triple<>("Tsonga", "(Xitsonga)", "ts"),
          new Triple<>("Turkish", "(Türkçe)", "tr"),
          new Triple<>("Turkmen", "(\u0442\u04af\u0440\u043am\u0435\u043d\u0447\u0435)", "tk"),
          new Triple<>("Uzbek", "(o’zbek tili)", "uz"),
          new Triple<>("Vietnamese", "(tiếng việt)", "vi"),
          new Triple<>("Welsh", "(Cymraeg)", "cy"),
          new Triple<>("Xhosa", "(isiXhosa)", "xh"),
          new Triple<>("Yoruba", "(Yorùbá)", "yo"),
          new Triple<>("Zulu", "(isiZulu)", "zu")});


  /**
   * Builds the language items sorted by name, then moves the items of each letter behind a header
   * item for that letter.
   */
  public static ArrayList buildLanguageList() {
    // Raw list of LanguageItem rows. It first receives one row per language in sorted order, and
    // the letter loop then appends header rows and moved groups to it.
    ArrayList itemList = new ArrayList<>();
    // sortedWith returns a new sorted list and leaves languages untouched. Kotlin's sort is
    // stable, so entries with equal names would keep their declaration order.
    for (Triple language :
        (List<Triple>) CollectionsKt.sortedWith(
            languages,
            new java.util.Comparator() {
              @Override
              public final int compare(Object object, Object object2) {
                // compareValues on two non-null strings uses String.compareTo, which is
                // case-sensitive and orders by UTF-16 code unit. For example, "Scottish_Gaelic"
                // sorts before "Sepedi" because 'c' is below 'e', and an underscore sorts before
                // any lowercase letter.
                return ComparisonsKt.compareValues(
                    (String) ((Triple) object).getFirst(), (String) ((Triple) object2).getFirst());
              }
            })) {

      // Only the three Triple components are read here, and the native name is passed through
      // unchanged.
      String str = (String) language.getFirst();
      String str2 = (String) language.getSecond();
      String str3 = (String) language.getThird();
      String bool;
      // The flag is chosen by an exact, case-sensitive match on the code, so "zh-Hans" and "zh-TW"
      // must match exactly as written. For example, "ar" gives "true", while "am" and "hy" fall to
      // the default and give "false". Both "my" entries, Burmese and Myanmar_(Burmese), share the
      // code, so both get "true".
      switch (str3) {
        case "zh-Hans":
        case "af":
        case "ar":
        case "bg":
        case "bn":
        case "bs":
        case "da":
        case "de":
        case "el":
        case "en":
        case "es":
        case "et":
        case "fi":
        case "fr":
        case "gu":
        case "hi":
        case "hr":
        case "hu":
        case "id":
        case "is":
        case "it":
        case "ja":
        case "km":
        case "kn":
        case "ko":
        case "la":
        case "lv":
        case "ml":
        case "mr":
        case "ms":
        case "my":
        case "ne":
        case "nl":
        case "no":
        case "pl":
        case "pt":
        case "ro":
        case "ru":
        case "si":
        case "sk":
        case "sq":
        case "sr":
        case "su":
        case "sv":
        case "sw":
        case "ta":
        case "te":
        case "th":
        case "tl":
        case "tr":
        case "uk":
        case "ur":
        case "vi":
        case "zh-TW":
          bool = "true";
          break;
        default:
          bool = "false";
          break;
      }

      // Language rows get an empty sixth argument and 0 as the last one, unlike the header rows
      // below, which carry the letter and 1.
      itemList.add(new LanguageItem(str, str2, str3, prefix, bool, "", 0));
    }
    // Second pass: for each letter, append a header, then pull every row whose name starts with
    // that letter out of the list and re-append it after the header. With rows [Afrikaans, Bangla,
    // Basque], the list after A is [Bangla, Basque, hdrA, Afrikaans], and after B it is [hdrA,
    // Afrikaans, hdrB, Bangla, Basque].
    Iterator it = alphabet.iterator();
    while (it.hasNext()) {
      final String str2 = (String) it.next();
      // The header's name is empty, so the startsWith test below never matches it, and it stays in
      // place for this and all later letters. A letter with no matching names still gets a header,
      // which is then followed directly by the next header.
      itemList.add(new LanguageItem("", "", "", "", "false", str2, 1));

      // Matches are collected in current list order, so rows keep their sorted order inside each
      // letter group.
      java.util.ArrayList arrayList = new java.util.ArrayList();
      Iterator it2 = itemList.iterator();
      while (it2.hasNext()) {
        Object obj = it2.next();
        // With ignoreCase true and a one-letter prefix, only the first character of the name
        // decides the match; for example, "Welsh" and "Western_Frisian" both match "W".
        if (StringsKt.startsWith(((LanguageItem) obj).name, str2, true)) {
          arrayList.add(obj);
        }
      }
      // removeAll drops every element equal to one of the matches, and addAll then puts the
      // matches at the end, right after the header just added.
      itemList.removeAll(CollectionsKt.toList(arrayList));
      itemList.addAll(arrayList);
    }

    // The result runs header A, its rows, header B, its rows, and so on through Z. A row whose
    // name does not start with a letter from A to Z would never be moved and would stay ahead of
    // header A.
    return itemList;
  }

  /**
   * Builds rows from a fixed list of name and code pairs in the listed order, which is not sorted
   * (English comes after Japanese). Each row gets an empty native name, the flag "true" and the
   * current prefix, and no header rows are added.
   */
  public static ArrayList buildSpeechLanguages() {
    Iterable iterable =
        CollectionsKt.listOf(new Pair[]{
            new Pair<>("Arabic", "ar"),
            new Pair<>("French", "fr"),
            new Pair<>("German", "de"),
            new Pair<>("Hindi", "hi"),
            new Pair<>("Indonesian", "id"),
            new Pair<>("Italian", "it"),
            new Pair<>("Japanese", "ja"),
            new Pair<>("English", "en"),
            new Pair<>("Polish", "pl"),
            new Pair<>("Portuguese", "pt"),
            new Pair<>("Russian", "ru"),
            new Pair<>("Spanish", "es"),
            new Pair<>("Thai", "th"),
            new Pair<>("Turkish", "tr")});
    // Pre-sizes the list. Because the iterable is a List, collectionSizeOrDefault returns its size
    // of 14, and the fallback of 10 applies only to non-collections.
    ArrayList itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator it2 = iterable.iterator();
    while (it2.hasNext()) {
      Pair p = (Pair) it2.next();
      // Each row takes the pair's first value as name and its second as code. The sixth argument
      // is empty and the last is 0, the same shape as the non-header rows in buildLanguageList.
      itemList.add(new LanguageItem((String) p.getFirst(), "", (String) p.getSecond(), prefix, "true", "", 0));

    }
    return itemList;
  }
}
