/*
 * Describes a media item: its remote url and local path, size, duration, download state, format,
 * thumbnail and a set of tags.
 */
package app.model;

import java.util.Set;

public class MediaInfo {

    public String id;

    public String title;

    public String url;

    public long size;

    public int duration;

    public String path;

    public boolean downloaded;

    public String category;

    public String format;

    public String thumbnail;

    public Set<String> tags;
}
