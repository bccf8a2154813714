/*
 * A named tag list whose count is stored separately; the constructor does not derive it from the
 * list's size.
 */
package app.model;

import java.util.List;

public class TagGroup {

    public String name;

    public int count;

    public List<String> values;

    public TagGroup (String name, int count, List<String> values) {
        this.name = name;
        this.count = count;
        this.values = values;
    }
}
