/*
 * Singleton that turns one article JSON object into a RankItem, reached only through getInstance.
 */
package app.dashboard.parser;

import app.model.RankItem;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

/*
    解析{id, create_at, publish_at, name, content, attitude}
*/

public class ArticleParser extends AbstractParser<RankItem> {

    private static ArticleParser instance = new ArticleParser();

    public static ArticleParser getInstance() {
        return instance;
    }

    private ArticleParser() {
    }

    @Override
    protected RankItem parse(JSONObject json) {
        RankItem record = new RankItem();

        // Keys map as written, from id to code through content to description. Absent string keys
        // give empty strings, and an absent attitude gives a score of 0.
        record.code = json.optString("id");
        record.name = json.optString("create_at");
        record.logo = json.optString("publish_at");
        record.url = json.optString("name");
        record.description = json.optString("content");
        record.score = json.optInt("attitude");

        return record;
    }
}
