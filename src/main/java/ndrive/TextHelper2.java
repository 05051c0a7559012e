/*
 * Text utilities for Android that capitalize, remove accents, simplify, highlight prefix matches
 * with spans, join lists while skipping nulls, and format with a chosen locale. stripAccents is
 * the common normalizer. simplify and highlightMatches both pass their input through it.
 * highlightMatches depends on its guarantee that the returned length equals the input length, so
 * offsets found in the stripped text also point at the right characters of the original.
 * splitWords supplies the word tokens for matching.
 */
package ndrive;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Вспомогательные методы для работы с текстом.
 */
public final class TextHelper2 {

    /**
     * Сделайте первый символ строки заглавным.
     *
     * @param input Строка, первый символ которой нужно сделать заглавным.
     * @return Переданная строка, первый символ которой написан с большой буквы,
     *         или сама строка, если она пустая.
     */
    public static String capitalize(String input) {
        // Case rules come from the default locale, so the same input can capitalize differently on
        // different devices.
        Locale locale = Locale.getDefault();
        // Null or empty input is returned unchanged. Otherwise only the first char changes, so
        // "hELLO" becomes "HELLO".
        return TextUtils.isEmpty(input)
                ? input
                : input.substring(0, 1).toUpperCase(locale) + input.substring(1);
    }

    /**
     * Удаляет все нестандартные символы, ударения и лишние пробелы из заданного текста.
     *
     * @param text Простой текст.
     * @return Упрощенный текст.
     */
    public static String simplify(CharSequence text) {
        // The order matters. Accents are stripped and text lowercased first, then everything but
        // letters, separators and digits is dropped, then the ends are trimmed and whitespace runs
        // collapsed. For example "  Café,  Bar! " goes to "  cafe,  bar! ", then "  cafe  bar ",
        // and finally "cafe bar".
        return stripAccents(text)
                .replaceAll("[^\\p{L}\\p{Z}\\p{N}]", "")
                .trim()
                .replaceAll("\\s+", " ");
    }

    /**
     * Выделяет в тексте все слова, начинающиеся с одного из слов префикса.
     *
     * @param text Поисковый текст.
     * @param prefix Текст, по словам которого ищутся совпадения.
     * @param styleFactory Создает стиль для каждого совпадения в тексте.
     * @return Новый текст с заданным стилем на совпадающих участках.
     */
    public static CharSequence highlightMatches(CharSequence text, CharSequence prefix,
            Callable2<CharacterStyle> styleFactory) {
        // The builder holds the original characters, accents included, so the spans land on the
        // text the caller actually shows.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        // Both sides are stripped, so matching ignores case and accents. Offsets from strippedText
        // stay valid in spannable because stripAccents always returns a string of the input's
        // length.
        String strippedText = stripAccents(text);
        String prefixedText = stripAccents(prefix);

        // Пары позиций: начало и конец каждого совпадения.
        List<Integer> positions = new ArrayList<>();

        // wordIndex is the start of the current token in strippedText. Adding length + 1 works
        // because split consumes exactly one separator per token, and adjacent separators produce
        // empty tokens that each advance by one. For text "Café Bar" and prefix "ca ba", the token
        // "cafe" at 0 gives the pair 0,2 and the token "bar" at 5 gives 5,7.
        int wordIndex = 0;
        for (String word : splitWords(strippedText)) {
            for (String prefixedWord : splitWords(prefixedText)) {
                // Every prefix word that a word starts with adds its own pair, so two prefixes
                // matching one word give overlapping spans.
                if (word.startsWith(prefixedWord)) {
                    positions.add(wordIndex);
                    positions.add(wordIndex + prefixedWord.length());
                }
            }
            wordIndex += word.length() + 1;
        }

        int start = 0;
        // positions holds begin/end pairs. i points at each end and start at the matching begin. A
        // fresh style is requested per match because setting an already attached span object again
        // would move it instead of adding a second one.
        for (int i = 1; i < positions.size(); i += 2) {
            spannable.setSpan(styleFactory.call(),
                    positions.get(start), positions.get(i),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            start += 2;
        }

        return spannable;
    }

    /**
     * Соединяет все строки, добавляя разделитель между ними.
     * Строки, равные {@code null}, пропускаются.
     *
     * @param lines Строки, которые будут соединены.
     * @param delimiter Разделитель между строками.
     * @return Соединённая строка.
     */
    public static String join(List<String> lines, String delimiter) {
        StringBuilder sb = new StringBuilder("");
        // first flips only at the first non-null line, so nulls add neither text nor a delimiter.
        // For ["a", null, "b"] with "," the result is "a,b". An empty or all-null list gives an
        // empty string.
        boolean first = true;
        for (String line : lines) {
            if (line != null) {
                if (!first) {
                    sb.append(delimiter);
                } else {
                    first = false;
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }

    /**
     * Удаляет все совпадающие акценты (NFD) в пределах ввода и переводит его в нижний регистр.
     *
     * @param input Unicode потенциально с объединением акцента
     * @return Текст без акцентов в нижнем регистре или исходный текст
     */
    public static String stripAccents(CharSequence input) {
        // NFD splits each accented letter into a base letter plus combining marks. The regex drops
        // those marks, and the result is then lowercased with the default locale.
        String strippedAccents = Normalizer.normalize(input, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .toLowerCase(Locale.getDefault());

        // When the length changed (for example input that was already decomposed), the original
        // text is returned unlowercased. This keeps every result index-aligned with its input.
        if (input.length() != strippedAccents.length()) {
            // Если длина изменилась, возвращается исходный текст.
            return input.toString();
        }

        return strippedAccents;
    }

    /** formatLocale under the name search code calls it by. */
    public static String format(String format, Object... args) {
        return formatLocale(format, args);
    }

    /**
     * Позволяет форматировать значение в зависимости от локали.
     *
     * @param format Передача для {@link String#format(String, Object...)}.
     * @param args Аргументы передаются в {@link String#format(String, Object...)}.
     * @return Отформатированное текстовое представление.
     */
    public static String formatLocale(String format, Object... args) {
        Locale locale = Locale.getDefault();
        // Digits and decimal separators follow the device locale, so use formatUs when the text
        // must be read back by code.
        return String.format(locale, format, args);
    }

    /**
     * Стандартизирует значения с плавающей запятой, чтобы в качестве разделителя использовалась ".".
     *
     * @param x Значение для форматирования. Преобразуется в {@link String}
     *          через {@link String#valueOf(float)}.
     * @return Форматированное значение
     */
    public static String floatToString(float x) {
        // Any comma in the String.valueOf text becomes a dot, so 1.5f always yields "1.5".
        return String.valueOf(x).replace(",", ".");
    }

    /**
     * Как {@link #formatLocale(String, Object...)}, но с локалью {@link Locale#US}.
     *
     * @param format Передача для {@link String#format(String, Object...)}.
     * @param args Аргументы для передачи в {@link String#format(String, Object...)}.
     * @return Форматированный текст.
     */
    public static String formatUs(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * Splits on each single char that is not a letter, mark, digit or underscore, so non-ASCII
     * letters stay inside words. Trailing empty tokens are dropped by split.
     */
    public static String[] splitWords(String text) {
        return text.split("[^\\p{L}\\p{M}\\p{N}_]");
    }
}
