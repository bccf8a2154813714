/*
 * One page of content: a list of calendar events and a list of posts.
 */
package app.model;

import java.util.List;

public class PostPage {
    public List<CalendarEvent> topics;
    public List<Post> posts;
}
