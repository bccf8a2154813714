/*
 * Names an attachment by display name and url; its identity is decided by url alone.
 */
package app.model;

public class Attachment {
    public final String name;

    public final String url;

    public Attachment(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * The name is ignored: attachments with the same url are equal, and two with null urls are
     * too, so a set holds one entry per url.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Attachment.class == o.getClass()) {
            Attachment other = (Attachment)o;
            return this.url != null ? this.url.equals(other.url) : other.url == null;
        } else {
            return false;
        }
    }

    /**
     * 0 for a null url, consistent with equals.
     */
    public int hashCode() {
        return this.url != null ? this.url.hashCode() : 0;
    }
}
