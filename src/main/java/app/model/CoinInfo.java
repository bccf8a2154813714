package app.model;

/**
 * One coin of a rank list, as app.market.rank.parse.CoinParser fills it.
 */
public class CoinInfo {
    public String id;
    public String createAt;
    public String symbol;
    public String coinName;
    public String coinIcon;
    public double price;
    public double totalCoinsMined;
    public double marketCap;
    public double volume24HourTo;
    public double totalTopTierVolume24HTo;
    public double changePct24Hour;
    public double localPrice;
    public String target;
    public String exchangeName;
}
