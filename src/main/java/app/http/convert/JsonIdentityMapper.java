/*
 * Provides one shared ResponseMapper whose parse hands back the same JSONObject it receives, so a
 * raw JSON response passes through the mapper interface unchanged.
 */
package app.http.convert;

import org.json.JSONObject;

/**
 * json类型的对象原样返回的映射器
 */
public class JsonIdentityMapper implements ResponseMapper<JSONObject, JSONObject> {

    private static final JsonIdentityMapper instance = new JsonIdentityMapper();

    private JsonIdentityMapper() {
    }

    @Override
    public JSONObject parse(JSONObject in) {
        return in;
    }

    public static JsonIdentityMapper getInstance() {
        return instance;
    }
}
