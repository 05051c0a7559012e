/*
 * Runs on every edit of the code field. It builds the text the edit would produce, strips it,
 * regroups it and uppercases it. If that formatted text differs from the proposed text, it writes
 * the formatted text into the fragment's EditText itself, moves the cursor, and returns "" to
 * discard the original change. Otherwise it returns null and the edit stands as typed. It reads
 * the fragment's pattern and EditText, so the fragment must have its view in place.
 */
package ndrive;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.text.StringsKt;

/**
 * Reformats the entered code into upper-case groups of five characters separated by dashes
 * and keeps the cursor at a sensible position.
 */
public final class CodeInputFilter implements InputFilter {
    public final AutomotiveEnterCodeFragment fragment;

    public CodeInputFilter(AutomotiveEnterCodeFragment automotiveEnterCodeFragment) {
        this.fragment = automotiveEnterCodeFragment;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean isDeletion;
        AutomotiveEnterCodeFragment automotiveEnterCodeFragment = this.fragment;
        CharSequence result = null;
        // A backspace at the end arrives as an empty source that replaces the tail of dest. The
        // second test catches input that resends the whole text minus its trailing characters.
        if (SharedHelpers.equalObjects(source, "") && start == 0 && end == 0 && dend == dest.length()) {
            isDeletion = true;
        } else {
            isDeletion = SharedHelpers.equalObjects(source.toString(), TextSlicing.dropLastChars(dest.toString()));
        }
        CharSequence inserted = source.subSequence(start, end);
        // Rejects a reversed replacement range before dest is sliced.
        if (dend < dstart) {
            throw new IndexOutOfBoundsException("End index (" + dend + ") is less than start index (" + dstart + ").");
        }
        String newText = new StringBuilder().append(dest, 0, dstart).append(inserted).append(dest, dend, dest.length()).toString();
        // Deleting right after a dash also removes the character before it.
        String normalized = (!isDeletion || !StringsKt.endsWith(dest, "-", false)) ? newText : TextSlicing.dropLastChars(newText);
        // Chunking works on this stripped text, so nothing the fragment's pattern matches ever
        // counts toward a group of five.
        String cleaned = automotiveEnterCodeFragment.nonAlphanumericPattern.removeMatches(normalized);
        MapHelper.checkSizeAndStep(5, 5);
        int length = cleaned.length();
        int chunkCount = length / 5;
        if (length % 5 != 0) {
            chunkCount++;
        }
        ArrayList chunks = new ArrayList(chunkCount);
        int index = 0;
        // When the stripped text is empty, the first check breaks out at once and leaves no
        // chunks, so the formatted result is the empty string.
        do {
            if (index < 0 || index >= length) {
                break;
            }
            int chunkEnd = index + 5;
            if (chunkEnd < 0 || chunkEnd > length) {
                chunkEnd = length;
            }
            chunks.add(cleaned.subSequence(index, chunkEnd).toString());
            index = chunkEnd;
        } while (index != length);
        // take keeps at most four groups, so at most 20 code characters. Anything typed beyond
        // that is dropped.
        String upperCase = Lists.joinToString(Lists.take(chunks, 4), "-").toUpperCase(Locale.US);
        // 5, 11 and 17 are the lengths of one, two or three full groups with their dashes (5,
        // 5+1+5, 5+1+5+1+5), so a dash is added ahead of the next group. A full fourth group
        // (length 23) gets no dash. For example, typing "e" after "ABCD" gives "ABCDE-".
        if (Lists.of(5, 11, 17).contains(upperCase.length())) {
            StringBuilder sb = new StringBuilder();
            sb.append(upperCase);
            sb.append('-');
            upperCase = sb.toString();
        }
        // An exact match means the edit is already well formed, so it is accepted unchanged by
        // returning null.
        if (!SharedHelpers.equalObjects(upperCase, newText)) {
            automotiveEnterCodeFragment.getCodeEditText().setText(upperCase);
            EditText codeEditText = automotiveEnterCodeFragment.getCodeEditText();
            // After a deletion, or when everything was removed, the cursor goes to the end of the
            // rewritten text.
            if ((upperCase.length() == 0) || isDeletion) {
                dend = automotiveEnterCodeFragment.getCodeEditText().length();
            } else if (dend == dest.length()) {
                if (upperCase.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                } else if (upperCase.charAt(StringsKt.getLastIndex(upperCase)) == '-') {
                    dend = automotiveEnterCodeFragment.getCodeEditText().length();
                } else {
                    // When typing at the end, the cursor goes to the end if the text now ends with
                    // a dash. Otherwise it goes just after the inserted characters, capped at the
                    // new length. For example, typing "h" into "ABCDE-FG" gives min(1 + 8, 9) = 9.
                    dend = Math.min(end - start + dstart, automotiveEnterCodeFragment.getCodeEditText().length());
                }
            } else {
                dend = Math.min(end - start + dstart, automotiveEnterCodeFragment.getCodeEditText().length());
            }
            codeEditText.setSelection(dend);
            result = "";
        }
        return result;
    }
}
