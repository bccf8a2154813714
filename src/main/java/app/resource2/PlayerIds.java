/*
 * Holds one int id, set when the class loads rather than inlined into callers.
 */
package app.resource2;

public final class PlayerIds {

    public static final int player;

    static {
        player = 2131755008;
    }

}
