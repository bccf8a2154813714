/*
 * Held in a static instance reached by getInstance, it turns one dated viewpoint object into a
 * RankGroup. Date becomes title, and long, short and others become page, size and total, with 0
 * when absent. ArticleParser turns the data array into article records.
 */
package app.dashboard.vip.model;

import app.dashboard.parser.ArticleParser;
import app.model.RankGroup;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

/*
   VIP观点
*/

public class VipViewpointParser extends AbstractParser<RankGroup> {

    private static VipViewpointParser instance = new VipViewpointParser();

    public static VipViewpointParser getInstance() {
        return instance;
    }

    @Override
    protected RankGroup parse(JSONObject json) {
        RankGroup rank = new RankGroup();
        rank.title = json.optString("date");
        rank.page = json.optInt("long");
        rank.size = json.optInt("short");
        rank.total = json.optInt("others");
        rank.items = ArticleParser.getInstance().parse(json.optJSONArray("data"));

        return rank;
    }
}
