/*
 * Maps one trade-account JSON object to a MediaInfo, with each server key landing in a field of
 * another name and the account key in id. Unlike most parsers here, it has no shared instance, so
 * callers construct it.
 */
package app.trade.parser;

import app.model.MediaInfo;
import app.net.parser.JsonParser;

import org.json.JSONObject;

public class ExchangeKeyParser implements JsonParser<MediaInfo> {
    @Override
    public MediaInfo parse(JSONObject json) {
        MediaInfo out = new MediaInfo();
        out.id          = json.optString("_id");
        out.title       = json.optString("exchange");
        out.url         = json.optString("alias");
        out.size        = json.optLong("uid");
        out.duration    = json.optInt("status");
        out.format      = json.optString("update_at");
        out.downloaded  = json.optBoolean("usable");
        out.category    = json.optString("passphrase");
        return out;
    }
}
