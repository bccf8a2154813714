/*
 * Empty class with no fields or methods. It adds no behavior of its own.
 */
package app.user.profile.model;

public class ProfileBase {
}
