/*
 * Pairs a title and subtitle with a list of CoinInfo items, stored as given.
 */
package app.model;

import java.util.List;

public class GroupData extends TitledRecord {

    public List<CoinInfo> items;

    public GroupData(String title, String subtitle, List<CoinInfo> items) {
        super(title, subtitle);
        this.items = items;
    }
}
