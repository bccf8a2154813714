/*
 * Empty class that declares no fields, constructors or methods.
 */
package app.event.model;

public class EventHelper {
}
