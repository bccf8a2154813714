/*
 * Builds a Uri for a file. Below API 24, unless forced, it returns a plain file Uri. Otherwise it
 * returns a FileProvider content Uri and sets the read-grant flag on the intent.
 */
package app.util.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    public static Uri getUri(Intent intent, Context context, File file, boolean forceUri) {
        Uri uri;
        // With forceUri true, devices below API 24 also get a content Uri.
        if (Build.VERSION.SDK_INT < 24 && !forceUri) {
            uri = Uri.fromFile(file);
        } else {
            if (intent != null) {
                // FLAG_GRANT_READ_URI_PERMISSION
                intent.setFlags(1);
            }

            // The authority must match a FileProvider declared in the manifest as the package name
            // plus ".fileProvider". getUriForFile throws if the file lies outside that provider's
            // configured paths.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }

        return uri;
    }
}
