/*
 * A list item wrapping section entries; getCount returns 1 however many sections the list holds.
 */
package app.model;

import app.ui.adapter.count.CountProvider;

import java.util.List;

public class SectionList extends BaseItem implements CountProvider {

    public List<Section.SectionItem> sections;
    public SectionList(List<Section.SectionItem> sections) {
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
