/*
 * Text helpers for matching a typed query against names: normalize lower-cases a name and drops
 * its accents ("Évora" gives "evora"), and splitWords cuts a text into its words (runs of letters
 * and digits), leaving out empty pieces.
 */
package ndrive;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchText {

    private SearchText() {
    }

    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.getDefault());
    }

    public static List<String> splitWords(String text) {
        List<String> words = new ArrayList<>();
        for (String part : TextHelper2.splitWords(text)) {
            if (!part.isEmpty()) {
                words.add(part);
            }
        }
        return words;
    }
}
