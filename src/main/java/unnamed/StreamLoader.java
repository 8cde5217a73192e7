/*
 * Opens an InputStream lazily through the subclass's openStream and caches it, so later getStream
 * calls return the same stream; close shuts it through StreamUtils.closeQuietly.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

@Deprecated
public abstract class StreamLoader {
    public final Context context;

    public InputStream stream;

    public StreamLoader(Context context) {
        this.context = context;
    }

    public InputStream getStream() {
        // A null from openStream is not cached, so the next call tries again.
        if (stream == null) {
            stream = openStream(context);
        }
        return stream;
    }

    public abstract InputStream openStream(Context context);


    public final void close() {
        StreamUtils.closeQuietly(stream);
    }


}
