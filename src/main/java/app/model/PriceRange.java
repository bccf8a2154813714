/*
 * A min and max price for one code and name, stored as given; the constructor does not compare the
 * two bounds.
 */
package app.model;

public class PriceRange {
    public double min;
    public double max;
    public String code;
    public String name;

    public PriceRange(String code, String name, double min, double max) {
        this.code = code;
        this.name = name;
        this.min = min;
        this.max = max;
    }
}
