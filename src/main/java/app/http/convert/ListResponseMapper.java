package app.http.convert;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Maps a JSON array to a list, one parseItem call per index.
 */
public abstract class ListResponseMapper<T> implements ResponseMapper<List<T>, JSONArray> {

    protected abstract T parseItem(JSONArray array, int index);

    @Override
    public List<T> parse(JSONArray array) {
        List<T> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(parseItem(array, i));
        }
        return items;
    }
}
