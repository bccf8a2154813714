/*
 * Builds a score board from type and title, then reads its data object. The long, short and others
 * counts become wins, loses and draws, and the nested data array becomes article records.
 */
package app.dashboard.parser;

import app.model.ScoreBoard;
import app.net.parser.JsonParser;

import org.json.JSONObject;

/*
   专家推荐
*/

public class ExpertBoardParser implements JsonParser<ScoreBoard> {

    @Override
    public ScoreBoard parse(JSONObject json) {
        ScoreBoard board = new ScoreBoard(json.optString("type"), json.optString("title"));

        JSONObject object = json.optJSONObject("data");
        board.wins = object.optInt("long");
        board.loses = object.optInt("short");
        board.draws = object.optInt("others");

        board.records = ArticleParser.getInstance().parse(object.optJSONArray("data"));

        return board;
    }
}
