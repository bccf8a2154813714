/*
 * Has no fields or state, so instances differ only by identity.
 */
package app.board.flag;

/**
 * 占位数据
 */
public class PlaceholderModel {
    public PlaceholderModel() {
    }
}
