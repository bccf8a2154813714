/*
 * Titled rise, fall, flat and total counts, each starting at 0 until set.
 */
package app.model;

public class MarketSummary extends TitledRecord {

    public int rise;

    public int fall;

    public int flat;

    public int count;

    public MarketSummary(String title, String subtitle) {
        super(title, subtitle);
    }
}
