/*
 * Lists the pictures handed to add, one cursor row each, with the values picked by column name.
 * The list is static, so PhoneHost.photo can add to it without holding a provider instance.
 * Creating the provider clears the list.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's media store (the "media" provider), which Robolectric lacks: it lists
 * the pictures put on the phone, answered for any projection asked.
 */
public class PhoneMediaStore extends ContentProvider {

    private static final List<File> images = new ArrayList<>();

    static void add(File picture) {
        images.add(picture);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A projection is needed, because its length sizes every row.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < images.size(); i++) {
            File f = images.get(i);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String col = projection[c];
                // _id is the picture's 1-based place in the list, and any column not named here
                // gets 64. For the second picture and the projection {_id, mime_type}, a file
                // named shot.png gives the row {2, "image/png"}.
                row[c] = col.equals("_data") ? f.getPath() : col.equals("mime_type") ? URLConnection.guessContentTypeFromName(f.getName())
                        : col.equals("media_type") ? 1 : col.equals("_size") ? f.length()
                        : col.endsWith("display_name") ? "Camera" : col.equals("_id") ? i + 1 : 64;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Each create, such as the one at application start, forgets the pictures added before it.
        images.clear();
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
