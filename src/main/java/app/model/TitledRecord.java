/*
 * Base for the titled records; the constructor sets the title and subtitle, and both stay public
 * afterwards.
 */
package app.model;

/**
 * 表示带标题的记录
 */
public class TitledRecord {

    public String title;

    public String subtitle;

    public TitledRecord(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
