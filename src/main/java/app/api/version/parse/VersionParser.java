/*
 * Maps the version-update response onto a Notice: "last_version" fills title, "message" fills
 * content and "url" fills url.
 */
package app.api.version.parse;

import app.model.Notice;
import app.net.parser.JsonParser;

import org.json.JSONObject;

/**
 * 数据解析器---app版本信息
 */
public class VersionParser implements JsonParser<Notice> {
    @Override
    public Notice parse(JSONObject json) {
        Notice notice = new Notice();
        // "code" is stored as the notice type. optInt gives 0 when "code" is missing or not
        // numeric.
        notice.type = json.optInt("code");
        notice.title = json.optString("last_version");
        notice.content = json.optString("message");
        notice.url = json.optString("url");
        return notice;
    }
}
