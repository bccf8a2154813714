/*
 * One price entry for a code, holding its opening and closing values.
 */
package app.model;

public class Candle {
    public String code;
    public double open;
    public double close;
}
