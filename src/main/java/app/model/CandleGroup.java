/*
 * Adds to the title and subtitle a map from Long keys to lists of candles, stored as passed in.
 */
package app.model;

import java.util.List;
import java.util.Map;

public class CandleGroup extends TitledRecord {

    public Map<Long, List<Candle>> candles;

    public CandleGroup(String title, String subtitle, Map<Long, List<Candle>> candles) {
        super(title, subtitle);
        this.candles = candles;
    }
}
