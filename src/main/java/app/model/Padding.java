/*
 * Four int insets, all 0 after the empty constructor.
 */
package app.model;

public class Padding {

    public int left;

    public int top;

    public int right;

    public int bottom;

    public Padding() {
    }
}
