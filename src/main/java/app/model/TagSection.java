/*
 * A titled list of tag groups, stored as given.
 */
package app.model;

import java.util.List;

public class TagSection extends TitledRecord {

    public List<TagGroup> groups;

    public TagSection(String title, String subtitle, List<TagGroup> groups) {
        super(title, subtitle);
        this.groups = groups;
    }
}
