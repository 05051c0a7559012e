/*
 * Mappers of the road report answers. RESULT_MAPPER reads whether the API answer (JSON text)
 * reports success, as the API's "success" flag is read elsewhere (CompositeFunction kind 7); an
 * answer without it is false.
 */
package ndrive;

import org.json.JSONObject;

public final class ReportFunctions {
    public static final Mapper<Object, Boolean> RESULT_MAPPER = answer -> new JSONObject((String) answer).optBoolean("success", false);

    private ReportFunctions() {
    }
}
