package app.api.user;

import app.model.Account;
import app.net.parser.JsonParser;

import org.json.JSONObject;

/**
 * 数据解析器 --- 用户信息
 */
public class UserParser implements JsonParser<Account> {
    /**
     * Created eagerly and shared; the private constructor keeps getInstance as the only way to get
     * a parser.
     */
    private static UserParser instance = new UserParser();

    private UserParser() {
    }

    public static UserParser getInstance() {
        return instance;
    }

    @Override
    public Account parse(JSONObject json) {
        // A null body gives a null Account instead of an exception.
        if (json == null) {
            return null;
        }
        // "user_id" is used when present, otherwise "id". optInt gives 0 for a missing key, so
        // {"id":42} yields "42" and a body with neither key yields "0".
        Account account = new Account(String.valueOf(json.optInt(!json.has("user_id") ? "id" : "user_id")), json.optString("name"), json.optString("avatar"));
        account.accountType = json.optString("account_type");
        account.announcement = json.optString("announcement");
        account.userType = json.optString("user_type");
        // optString returns an empty string when "token" is absent, never null.
        account.token = json.optString("token");
        // The whole JSON object is kept on the account, so fields not mapped here stay reachable.
        account.extra = json;
        return account;
    }
}
