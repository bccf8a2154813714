/*
 * Identifies a stock by symbol, with a market and mutable enabled and index fields.
 */
package app.model;

public class StockKey {

    public final String symbol;

    public final String market;

    public boolean enabled;

    public int index;

    /**
     * Uses the symbol as the market as well.
     */
    public StockKey(String symbol) {
        this(symbol, symbol);
    }

    public StockKey(String symbol, String market) {
        this.symbol = symbol;
        this.market = market;
    }

    /**
     * Only symbol is compared, so the same symbol in two markets gives equal keys; enabled and
     * index are ignored too.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && StockKey.class == o.getClass()) {
            StockKey other = (StockKey)o;
            return this.symbol != null ? this.symbol.equals(other.symbol) : other.symbol == null;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.symbol != null ? this.symbol.hashCode() : 0;
    }
}
