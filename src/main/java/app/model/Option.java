/*
 * A choice with an index and either a label or an int value; each constructor leaves the other at
 * its default, null or 0.
 */
package app.model;

public class Option {
    public String label;
    public int index;
    public int value;

    public Option(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public Option(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
