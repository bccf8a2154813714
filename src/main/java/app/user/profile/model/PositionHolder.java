/*
 * Immutable holder for one int position, set once at construction.
 */
package app.user.profile.model;

public class PositionHolder {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
