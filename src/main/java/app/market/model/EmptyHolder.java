/*
 * A marker class with no fields or methods of its own.
 */
package app.market.model;

public class EmptyHolder {
}
