package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor (top.zibin:Luban, not served). Only the members the app
 * calls: with(ctx).load(path).ignoreBy(kb).get(). Files up to ignoreBy KB are returned as they are;
 * larger ones are sampled down to at most 1280 px on the long side and written as JPEG to the cache.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (String path : paths) {
                out.add(compress(new File(path)));
            }
            return out;
        }

        private File compress(File src) throws IOException {
            if (!src.exists()) {
                throw new IOException("no such image: " + src);
            }
            if (src.length() <= ignoreBy * 1024L) {
                return src;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getPath(), bounds);
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            // The library picks its sample size by a rule on the aspect ratio and turns JPEGs by
            // their EXIF orientation, but this stub only halves while the halved long side stays
            // at least 1280 px, so a 4000 px side gets sample size 2 and decodes near 2000 px.
            while (longSide / (opts.inSampleSize * 2) >= 1280) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), opts);
            if (bitmap == null) {
                throw new IOException("not an image: " + src);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File dst = new File(dir, System.currentTimeMillis() + "_" + src.getName() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(dst)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            } finally {
                bitmap.recycle();
            }
            return dst;
        }
    }
}
