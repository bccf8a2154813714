/*
 * Maps one social-app JSON object onto a TradeInfo by reusing its fields: "type" becomes id and
 * "icon" becomes remark. Each "payload" entry becomes a Tag holding its name and url.
 */
package app.api.social.parse;

import app.model.TradeInfo;
import app.net.parser.AbstractParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据解析器，TradeInfo --- 社交类
 */
public class SocialAppParser extends AbstractParser<TradeInfo> {
    @Override
    protected TradeInfo parse(JSONObject json) {
        TradeInfo tradeInfo = new TradeInfo();
        tradeInfo.id = json.optString("type");
        tradeInfo.title = json.optString("title");
        tradeInfo.remark = json.optString("icon");
        JSONArray payload = json.optJSONArray("payload");
        // tags always ends up as a list, empty when payload is missing or has no entries, so
        // readers need no null check.
        List<TradeInfo.Tag> tags = new ArrayList<>();
        if (payload != null && payload.length() > 0) {
            for (int i = 0; i < payload.length(); i++) {
                JSONObject item = payload.optJSONObject(i);
                tags.add(new TradeInfo.Tag(item.optString("name"), item.optString("url")));
            }
        }
        tradeInfo.tags = tags;
        return tradeInfo;
    }
}
