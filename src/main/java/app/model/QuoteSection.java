/*
 * A titled set of quote lists, keyed by int in a SparseArray.
 */
package app.model;

import android.util.SparseArray;

import java.util.List;

public class QuoteSection extends TitledRecord {

    public static class Quote {

        /**
         * Wraps the volume figure in an object of its own.
         */
        public static class Amount {
            public double value;
        }

        public String code;
        public double open;
        public double close;
        /**
         * The constructor does not set it, so it stays null until assigned and has to be checked
         * before reading its value.
         */
        public Amount volume;

        public Quote(String code, double open, double close) {
            this.code = code;
            this.open = open;
            this.close = close;
        }
    }

    public SparseArray<List<Quote>> quotes;

    public QuoteSection(String title, String subtitle, SparseArray<List<Quote>> quotes) {
        super(title, subtitle);
        this.quotes = quotes;
    }
}
