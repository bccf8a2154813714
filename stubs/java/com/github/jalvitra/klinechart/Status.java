// Stand-in for the K-line chart library (com.github.jalvitra.klinechart), which is not served:
// what the chart draws over the candles, under the name the project calls.
package com.github.jalvitra.klinechart;

public enum Status {
    /** Candles (or the close line) only. */
    NONE,
    /** Candles with their moving averages. */
    MA
}
