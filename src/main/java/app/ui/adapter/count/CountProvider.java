/*
 * Lets an item report its own count to DefaultItemCounter.
 */
package app.ui.adapter.count;

public interface CountProvider {
    public int getCount();
}
