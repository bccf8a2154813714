package app.model;

/**
 * One coin-calendar event, as app.feed.parse.FeedItemParser fills it; timestamp is in seconds and
 * added marks an event put into the device calendar.
 */
public class CalendarEvent {
    public String id;
    public long timestamp;
    public String createAt;
    public int priority;
    public String newsId;
    public String coinType;
    public String title;
    public String coin;
    public String color;
    public String newsTitle;
    public String coinIcon;
    public boolean added;

    /**
     * The same event when the ids match, so rows read back from the calendars table (id alone)
     * find their event.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof CalendarEvent && id != null && id.equals(((CalendarEvent) o).id));
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
