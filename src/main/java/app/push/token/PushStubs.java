/*
 * Declares an empty package-private class with no members.
 */
package app.push.token;

class PushStubs {}
