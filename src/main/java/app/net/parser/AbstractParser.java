package app.net.parser;

import app.http.convert.ResponseMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses one object with the subclass's parse, and an array item by item, leaving out entries that
 * are not objects or parse to null.
 */
public abstract class AbstractParser<T> implements ResponseMapper<List<T>, JSONArray> {

    protected abstract T parse(JSONObject json);

    @Override
    public List<T> parse(JSONArray array) {
        List<T> items = new ArrayList<>();
        if (array == null) {
            return items;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            T item = json != null ? parse(json) : null;
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
