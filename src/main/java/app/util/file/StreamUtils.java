/*
 * readStream and readToString buffer the whole stream and decode it in one step. Neither one
 * closes the stream; that is left to the caller, for instance through closeQuietly.
 */
package app.util.file;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads whole streams as UTF-8 text and closes them without throwing.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static String readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decoding only after all bytes are read keeps multi-byte characters intact when they are
        // split across 8192-byte reads. An empty stream gives "".
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String readToString(InputStream stream) throws IOException {
        return readStream(stream);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed. A RuntimeException from close still propagates,
                // and a null argument is ignored.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
