/*
 * A trade entry with its id, title, remark and a list of key and value tags.
 */
package app.model;

import java.util.List;

public class TradeInfo {

    public static class Tag {
        public String key;
        public String value;

        public Tag(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public String id;

    public String title;

    public String remark;

    public List<Tag>  tags;
}
