/*
 * Pairs a title and subtitle with a list of stocks, stored as given.
 */
package app.model;

import java.util.List;

public class StockSection extends TitledRecord {

    public List<Stock> stocks;

    public StockSection(String title, String subtitle, List<Stock> stocks) {
        super(title, subtitle);
        this.stocks = stocks;
    }
}
