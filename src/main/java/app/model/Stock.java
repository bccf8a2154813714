/*
 * One stock's identity, quote and trading figures and display flags; it is compared by id and
 * copied through clone.
 */
package app.model;

public class Stock implements Cloneable {

    public String id;
    public String symbol;
    public String name; //股票名称
    public String abbreviation; //股票名称缩写
    public String suffix;
    public String area; //所在地区
    public String market; // 股票市场
    public String unit;
    public String remark; //备注
    public String industry; //行业板块

    public double price; // 当前价格
    public double openPrice;
    public double closePrice;
    public double change; // 涨跌额
    public double changePercent; //涨跌幅度
    public double highPrice;
    public double lowPrice;

    public double volume; // 交易量
    public double amount; //交易额
    public double weight; // 占比

    public boolean halted; // 是否停牌
    public boolean visible;
    public boolean favorite;
    public int type;

    /**
     * Only id counts, so two snapshots of the same stock compare equal after its prices change;
     * two null ids are equal too.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Stock.class == o.getClass()) {
            Stock other = (Stock)o;
            return this.id != null ? this.id.equals(other.id) : other.id == null;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    /**
     * Object.clone copies every field into a new Stock; all fields are strings, numbers or
     * booleans, so the copy shares no mutable state with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new Stock();
        }
    }

    /**
     * Case-insensitive match on market, so "cmagg" also counts; a null market gives false.
     */
    public boolean isCmagg() {
        return "CMAGG".equalsIgnoreCase(this.market);
    }
}
