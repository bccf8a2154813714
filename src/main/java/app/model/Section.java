/*
 * A list item holding weighted section entries together with their stock details.
 */
package app.model;

import app.ui.adapter.count.CountProvider;

import java.util.List;

public class Section extends BaseItem implements CountProvider {

    /**
     * A code, name and weight triple, stored as passed in.
     */
    public static class SectionItem {
        public String code;
        public double weight;
        public String name;

        public SectionItem(String code, double weight,  String name) {
            this.code = code;
            this.weight = weight;
            this.name = name;
        }
    }

    public List<SectionItem> items;

    public List<StockDetail> stocks;

    public Section(List<SectionItem> items, List<StockDetail> stocks) {
        this.items = items;
        this.stocks = stocks;
    }

    /**
     * Always reports 1, whatever the sizes of items and stocks.
     */
    @Override
    public int getCount() {
        return 1;
    }
}
