/*
 * Mutable holder for an id, source, type, content and JSON array; instances come only from
 * create().
 */
package app.user.model;

import org.json.JSONArray;

public class UserPayload {
    public String id;
    public String source;
    public String type;
    public String content;
    public JSONArray items;


    private UserPayload() {
    }

    public static UserPayload create() {
        return new UserPayload();
    }
}
