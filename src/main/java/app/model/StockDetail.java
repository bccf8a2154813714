/*
 * A stock's detail row with its price history, market data, date, time and links.
 */
package app.model;

import app.ui.adapter.count.CountProvider;

import java.util.List;

public class StockDetail extends BaseItem implements CountProvider {

    public String code;
    public String name;// 名称
    public String icon;// 图标
    public int count;
    public String description;
    public List<Double> prices;

    public String market;
    public String industry; // 所属行业
    public double volume; // 交易量
    public String status;

    public double open;
    public double high;
    public double low;

    public String date;
    public String time;

    public String url;
    public String link;

    public StockDetail() {

    }

    /**
     * Always reports 2, whatever data is held, unlike Section and SectionList, which report 1.
     */
    @Override
    public int getCount() {
        return 2;
    }
}
