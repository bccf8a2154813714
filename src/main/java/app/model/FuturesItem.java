package app.model;

/**
 * The futures board of the dashboard; FuturesBoardParser fills it. Numeric fields are NaN when
 * missing.
 */
public class FuturesItem extends TitledRecord {
    public String source;
    public double index;
    public double indexPct;
    public double price;
    public double premiumRate;
    public double volume24Hour;
    public double amount;
    public double liquidation24Hour;
    public double liquidationNoDeal24Hour;

    public FuturesItem(String title, String subtitle) {
        super(title, subtitle);
    }
}
