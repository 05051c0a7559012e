/*
 * Resolves a possibly relative reference string against a base string and returns an android Uri.
 * indexUriParts finds four character offsets in a string: the scheme colon, the start of the path,
 * the start of the query and the start of the fragment. resolveUri uses those offsets for the
 * reference and the base to pick a resolution case. It joins the chosen pieces in a single
 * StringBuilder, and removeDotSegments then removes "." and ".." segments from the path range in
 * place before Uri.parse runs. No state is kept between calls.
 */
package ndrive;

import android.net.Uri;
import android.text.TextUtils;

public final class UriUtils
{
    public static int[] indexUriParts(String uri)
    {
        int[] parts = new int[4];

        // A null or empty string gives {-1, 0, 0, 0}, which resolveUri handles as a relative
        // reference with no scheme.
        if (TextUtils.isEmpty(uri)) {
            parts[0] = -1;
            return parts;
        }

        int hashIndex;
        if ((hashIndex = uri.indexOf('#')) == -1) {
            hashIndex = uri.length();
        }

        int queryIndex;
        if ((queryIndex = uri.indexOf('?')) == -1 || queryIndex > hashIndex) {
            queryIndex = hashIndex;
        }

        int slashIndex;
        if ((slashIndex = uri.indexOf('/')) == -1 || slashIndex > queryIndex) {
            slashIndex = queryIndex;
        }

        int colonIndex;
        // A colon that appears after the first slash, query or fragment belongs to the path and
        // does not mark a scheme.
        if ((colonIndex = uri.indexOf(':')) > slashIndex) {
            colonIndex = -1;
        }


        int schemeSlashesIndex;
        // Without "//" the path starts just after the colon, or at 0 when there is no colon. With
        // "//", the authority extends to the next '/' or to the query. So "//host/p" gives a path
        // start of 6.
        if ((schemeSlashesIndex = colonIndex + 2) >= queryIndex || uri.charAt(colonIndex + 1) != '/' || uri.charAt(schemeSlashesIndex) != '/') {
            schemeSlashesIndex = colonIndex + 1;
        } else {
            schemeSlashesIndex = uri.indexOf('/', colonIndex + 3);
            if(schemeSlashesIndex == -1 || schemeSlashesIndex > queryIndex){
                schemeSlashesIndex = queryIndex;
            }
        }

        parts[0] = colonIndex;
        parts[1] = schemeSlashesIndex;
        parts[2] = queryIndex;
        parts[3] = hashIndex;

        return parts;
    }

    /**
     * Edits sbPath in place between start and end, where end is an exclusive index, and returns
     * the whole builder as a string. For example, "a/./b" becomes "a/b", and "a/b/../c" becomes
     * "a/c".
     */
    public static String removeDotSegments(StringBuilder sbPath, int start, int end)
    {
        if(start >= end){
            return sbPath.toString();
        } else {

            if(sbPath.charAt(start) == '/'){
                ++start;
            }

            int segmentStart = start;
            int i = start;

            while(i <= end){

                int nextSegmentStart;
                // Reaching end acts as a final separator, so the last segment is also checked for
                // "." or "..".
                if(i == end) {

                    nextSegmentStart = i;
                } else {

                    if(sbPath.charAt(i) != '/'){
                        i++;
                        continue;
                    }
                    nextSegmentStart = i + 1;
                }

                // A "." segment is deleted together with its trailing slash. The scan then
                // restarts at the same index, and end shrinks by the number of deleted characters.
                if(i == segmentStart + 1 && sbPath.charAt(segmentStart) == '.') {
                    sbPath.delete(segmentStart, nextSegmentStart);
                    end -= nextSegmentStart - segmentStart;
                    i = segmentStart;
                }else if(i == segmentStart + 2 && sbPath.charAt(segmentStart) == '.' && sbPath.charAt(segmentStart + 1) == '.') {
                    // For "a/b/../c", j is 1 and k is 2, so characters 2 to 7 are deleted.
                    // Clamping k to start keeps deletion from going before the start of the path.
                    int j = sbPath.lastIndexOf("/", segmentStart - 2);
                    int k = j + 1 > start ? j + 1 : start;
                    sbPath.delete(k, nextSegmentStart);
                    end -= nextSegmentStart - k;
                    segmentStart = j + 1;
                    i = segmentStart;
                } else {
                    i++;
                    segmentStart = i;
                }
            }

            return sbPath.toString();
        }
    }

    public static Uri resolveUri(String base, String string)
    {
        StringBuilder uriBuilder = new StringBuilder();
        // A null base or reference is treated as an empty string.
        String baseString = base != null ? base : "";
        String refString = string != null ? string : "";

        int[] refIndices = indexUriParts(refString);
        // A reference with its own scheme is used as it is; only its dot segments are removed.
        if (refIndices[0] != -1) {
            return Uri.parse(removeDotSegments(uriBuilder.append(refString), refIndices[1], refIndices[2]));
        }

        int[] baseIndices = indexUriParts(baseString);


        // A reference that starts with '#' keeps the base up to the base's fragment.
        if (refIndices[3] == 0) {
            return Uri.parse(uriBuilder.append(baseString,0, baseIndices[3]).append(refString).toString());
        }

        // A reference that starts with '?' keeps the base up to the base's query.
        if (refIndices[2] == 0) {
            return Uri.parse(uriBuilder.append(baseString, 0, baseIndices[2]).append(refString).toString());
        }

        // A reference with an authority keeps only the base's scheme and colon. The path offsets
        // are shifted by that length.
        if (refIndices[1] != 0) {
            return Uri.parse(removeDotSegments(uriBuilder.append(baseString, 0, baseIndices[0] + 1).append(refString), baseIndices[0] + 1 + refIndices[1], baseIndices[0] + 1 + refIndices[2]));
        }

        // A reference with an absolute path keeps the base through its authority.
        if (refString.charAt(refIndices[1]) == '/') {
            return Uri.parse(removeDotSegments(uriBuilder.append(baseString, 0, baseIndices[1]).append(refString), baseIndices[1], baseIndices[1] + refIndices[2]));
        }

        // If the base has an authority but an empty path, a '/' is inserted, so end is shifted by
        // one more.
        if (baseIndices[0] + 2 < baseIndices[1] && baseIndices[1] == baseIndices[2]) {
            return Uri.parse(removeDotSegments(uriBuilder.append(baseString, 0, baseIndices[1]).append('/').append(refString), baseIndices[1], baseIndices[1] + refIndices[2] + 1));
        }

        int pathSeparatorIndex;
        if ((pathSeparatorIndex = baseString.lastIndexOf(47, baseIndices[2] - 1)) == -1) {
            pathSeparatorIndex = baseIndices[1];
        } else {
            pathSeparatorIndex += 1;
        }

        return Uri.parse(removeDotSegments(uriBuilder.append(baseString, 0, pathSeparatorIndex).append(refString), baseIndices[1], pathSeparatorIndex + refIndices[2]));
    }


}
