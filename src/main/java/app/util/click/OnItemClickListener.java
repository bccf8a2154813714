/*
 * Callback for a list item click, given the item and its adapter position.
 */
package app.util.click;

public interface OnItemClickListener<T> {
    void onItemClick(T t, int position);
}
