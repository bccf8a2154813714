/*
 * Mutable pair of a checked flag and an integer level.
 */
package app.model;

public class ToggleState {
    public boolean checked;
    public int level;

    public ToggleState(boolean checked, int level) {
        this.checked = checked;
        this.level = level;
    }
}
