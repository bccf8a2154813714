/*
 * Strategy that returns a count for a single adapter item.
 */
package app.ui.adapter.count;

public interface ItemCounter<D> {
    int countOf(D d);
}
