/*
 * Holds a public, mutable int id given at construction.
 */
package app.event.model;

public class EventKey {
    public int id;
    public EventKey(int id) {
        this.id = id;
    }
}
