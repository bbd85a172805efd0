/*
 * Reads values out of org.json objects and arrays, turning a null or absent key into a null result
 * instead of an exception. A key that is present but holds the wrong type still fails with
 * JSONException: the index, array and double readers declare it, while the object and string
 * readers pass it through sneakyThrow without a throws clause.
 */
package payment.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtensionsKt {

    public static final JSONObject getObjectAt(JSONArray array, int index) throws JSONException {
        JSONObject jsonObject = array.getJSONObject(index);
        return jsonObject;
    }

    public static final JSONArray getArrayOrNull(JSONObject json, String str) throws JSONException {
        return ((str == null || !json.has(str)) ? null : json.getJSONArray(str));
    }

    public static final Double getDoubleOrNull(JSONObject json, String str) throws JSONException {
        return ((str == null || !json.has(str)) ? null : Double.valueOf(json.getDouble(str)));
    }

    public static final JSONObject getObjectOrNull(JSONObject json, String str) {
        try {
            return ((str == null || !json.has(str)) ? null : json.getJSONObject(str));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final String getStringOrNull(JSONObject json, String str) {
        try {
            return ((str == null || !json.has(str)) ? null : json.getString(str));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught exception itself is thrown unchanged
        // and the declared return value is never produced.
        throw (T) thrown;
    }

}
