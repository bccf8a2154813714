/*
 * ItemCounter that asks CountProvider items for their count and returns 0 otherwise.
 */
package app.ui.adapter.count;

public class DefaultItemCounter<D> implements ItemCounter<D> {
    @Override
    public int countOf(D d) {
        // A null item also fails instanceof, so it gives 0.
        if (d instanceof CountProvider) {
            return ((CountProvider) d).getCount();
        }
        return 0;
    }
}
