/*
 * Converts Latin-spelled text into Cyrillic when the language code resource is ru or uk, and
 * returns other text unchanged. Each table is applied twice, once as written and once upper-cased.
 * The .wprc extension is masked as ~ during the pass so its letters stay Latin. Before returning,
 * the result is pushed into stored .wprc files through PhraseReplacer.
 */
package app.assets;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.resources2.IntegerRes;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class Transliterator {

    public static final Transliterator INSTANCE;
    /**
     * Rows are {Cyrillic, Latin}, and transliterate replaces the Latin side with the Cyrillic side
     * in row order. Multi-letter spellings precede single letters, so sch becomes щ before s, c or
     * h can match, and ^^ becomes ъ before ^ becomes ь.
     */
    private static final String[][] RUSSIAN_MAP;
    private static final String[][] UKRAINIAN_MAP;

    static {
        Transliterator thisVar = new Transliterator();
        INSTANCE = thisVar;

        RUSSIAN_MAP = new String[][]{
                new String[]{"~", ".wprc"},
                new String[]{"щ", "sch"},
                new String[]{"ё", "jo"},
                new String[]{"ж", "dg"},
                new String[]{"ч", "ch"},
                new String[]{"ш", "sh"},
                new String[]{"ю", "ju"},
                new String[]{"я", "ja"},
                new String[]{"ъ", "^^"},

                new String[]{"а", "a"},
                new String[]{"б", "b"},
                new String[]{"в", "v"},
                new String[]{"г", "g"},
                new String[]{"д", "d"},
                new String[]{"е", "e"},
                new String[]{"з", "z"},
                new String[]{"и", "i"},
                new String[]{"ы", "y"},
                new String[]{"й", "j"},
                new String[]{"к", "k"},
                new String[]{"л", "l"},
                new String[]{"м", "m"},
                new String[]{"н", "n"},
                new String[]{"о", "o"},
                new String[]{"п", "p"},
                new String[]{"р", "r"},
                new String[]{"с", "s"},
                new String[]{"т", "t"},
                new String[]{"у", "u"},
                new String[]{"ф", "f"},
                new String[]{"х", "h"},
                new String[]{"ц", "c"},
                new String[]{"э", "e"},
                new String[]{"ь", "^"},

                new String[]{".wprc", "~"},
        };

        // Same layout as the Russian table; here y maps to и and i to і, and je and ji come before
        // the single letters.
        UKRAINIAN_MAP = new String[][]{
                new String[]{"~", ".wprc"},
                new String[]{"щ", "sch"},
                new String[]{"є", "je"},
                new String[]{"ж", "dg"},
                new String[]{"ч", "ch"},
                new String[]{"ш", "sh"},
                new String[]{"ю", "ju"},
                new String[]{"я", "ja"},
                new String[]{"ї", "ji"},

                new String[]{"а", "a"},
                new String[]{"б", "b"},
                new String[]{"в", "v"},
                new String[]{"г", "g"},
                new String[]{"д", "d"},
                new String[]{"е", "e"},
                new String[]{"з", "z"},
                new String[]{"и", "y"},
                new String[]{"і", "i"},
                new String[]{"й", "j"},
                new String[]{"к", "k"},
                new String[]{"л", "l"},
                new String[]{"м", "m"},
                new String[]{"н", "n"},
                new String[]{"о", "o"},
                new String[]{"п", "p"},
                new String[]{"р", "r"},
                new String[]{"с", "s"},
                new String[]{"т", "t"},
                new String[]{"у", "u"},
                new String[]{"ф", "f"},
                new String[]{"х", "h"},
                new String[]{"ц", "c"},
                new String[]{"ь", "^"},

                new String[]{".wprc", "~"},
        };
    }

    private Transliterator() {
    }

    public final String transliterate(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");

        // Text containing any of four fixed substrings is returned as is, before the locale check
        // and without touching any files.
        if (StringsKt.contains(text, "KBE", false) || StringsKt.contains(text, "Rehau", false) || StringsKt.contains(text, "Salamander", false) || StringsKt.contains(text, "Veka", false))
            return text;

        String[][] targetMap = null;
        String currentLocale = context.getString(IntegerRes.languageCode);
        Intrinsics.checkNotNullExpressionValue(currentLocale, "getString(...)");

        if (Intrinsics.areEqual(currentLocale, "ru")) {
            targetMap = RUSSIAN_MAP;
        } else if (Intrinsics.areEqual(currentLocale, "uk"))
            targetMap = UKRAINIAN_MAP;

        // For any language code other than ru or uk, PhraseReplacer is not called.
        if (targetMap == null)
            return text;

        // Example with ru: sasha.wprc becomes sasha~, then sh gives saшa~, a gives sаша~, s gives
        // саша~, and the last row restores саша.wprc.
        String determinedStr = text;
        for (String[] entry : targetMap) {
            String from = entry[1];
            String to = entry[0];
            determinedStr = StringsKt.replace(determinedStr, from, to, false);
        }

        for (String[] entry : targetMap) {
            String capsFrom = entry[1].toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(capsFrom, "toUpperCase(...)");
            String capsTo = entry[0].toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(capsTo, "toUpperCase(...)");
            determinedStr = StringsKt.replace(determinedStr, capsFrom, capsTo, false);
        }

        // Every stored .wprc file has the original text, minus .wprc, replaced with the result, so
        // each converting call rewrites files under the customers directory.
        PhraseReplacer.replacePhraseInFiles(context, text, determinedStr);

        return determinedStr;
    }
}
