/*
 * Plain data holder for a feed response: a list of stories, each with its cover-style paragraphs,
 * and a list of named sections, each with an avatar and a tag set.
 */
package app.model;

import app.ui.adapter.count.CountProvider;

import java.util.List;
import java.util.Set;

public class NewsFeed {

    public static class Cover {
        public String title;
        public String subtitle;
        public String imageUrl;
        public double score;
        public String author;
        public String time;
    }

    public static class Story extends BaseItem implements CountProvider {
        public String title;
        public String author;
        public String date;
        public List<Cover> paragraphs;
        public String summary;
        public int type;
        public String url;

        /**
         * Each story counts as exactly one unit toward the CountProvider total.
         */
        @Override
        public int getCount() {
            return 1;
        }
    }
    public static class Section {
        public String name;
        public String avatarUrl;
        public Set<String> tags;
    }

    public List<Story> stories;
    public List<Section> sections;

}
