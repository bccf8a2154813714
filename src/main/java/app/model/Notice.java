/*
 * A notice with a numeric type; isTypeOne and isTypeTwo test for 1 and 2.
 */
package app.model;

public class Notice {

    public int type;

    public String url;

    public String title;

    public String content;

    public boolean isTypeOne() {
        return type == 1;
    }

    public boolean isTypeTwo() {
        return type == 2;
    }
}
