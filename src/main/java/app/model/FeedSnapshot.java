/*
 * A flat record of one feed entry: id, url, name, title, cover, image and tag lists, and a long
 * timestamp.
 */
package app.model;

import java.util.List;

public class FeedSnapshot {

    public String id;

    public String url;

    public String name;

    public String title;

    public String cover;

    public List<String> images;

    public List<String> tags;

    public long timestamp;
}
