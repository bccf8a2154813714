/*
 * Mutable holder for one public checked flag, changeable after construction.
 */
package app.board.flag;

public class FlagState {
    public boolean checked;

    public FlagState(boolean checked) {
        this.checked = checked;
    }
}
