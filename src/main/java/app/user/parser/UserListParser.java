package app.user.parser;

import app.http.convert.ListResponseMapper;
import app.user.model.User;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListParser extends ListResponseMapper<User> {

    private static final UserListParser instance = new UserListParser();

    private UserListParser() {
    }

    public static UserListParser getInstance() {
        return instance;
    }

    /**
     * optJSONObject gives null for non-object entries, and parse turns that into a blank User, so
     * every index yields one item.
     */
    @Override
    protected User parseItem(JSONArray dataArray, int index) {
        JSONObject objectData = dataArray.optJSONObject(index);
        return UserParser.getInstance().parse(objectData);
    }
}
