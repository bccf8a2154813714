package testutil;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/** The phone's media store: real PNG files under a folder, answered for any projection asked. */
public class FakeMediaStore extends ContentProvider {

    static final List<File> images = new ArrayList<>();

    /** Registers the store for "media" and writes count images into dir. */
    public static List<File> install(File dir, int count) throws Exception {
        images.clear();
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, "photo" + i + ".png");
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
            images.add(file);
        }
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        return images;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < images.size(); i++) {
            File f = images.get(i);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String col = projection[c];
                row[c] = col.equals("_data") ? f.getPath() : col.equals("mime_type") ? "image/png"
                        : col.equals("media_type") ? 1 : col.equals("_size") ? f.length()
                        : col.endsWith("display_name") ? "Camera" : col.equals("_id") ? i + 1 : 64;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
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
