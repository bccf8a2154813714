/*
 * A titled tally of wins, losses and draws with ranked records; the constructor sets only the
 * titles.
 */
package app.model;

import java.util.List;

public class ScoreBoard extends TitledRecord {

    public int wins;
    public int loses;
    public int draws;

    public List<RankItem> records;

    public ScoreBoard(String title, String subtitle) {
        super(title, subtitle);
    }
}
