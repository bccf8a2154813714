/*
 * Empty package-private class with no members.
 */
package app.push;

class PushDefaults {
}
