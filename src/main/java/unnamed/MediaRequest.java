/*
 * Immutable description of one media load: a request id, a source, a uri, headers and three long
 * positions. nextId hands out ids from a shared atomic counter.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaRequest {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final long requestId;
    public final MediaSource source;
    public final Uri uri;
    public final Map headers;
    public final long offset;
    public final long size;
    public final long limit;

    public MediaRequest(
            long requestId,
            MediaSource source,
            Uri uri,
            Map headers,
            long offset,
            long size,
            long limit
    ) {
        this.requestId = requestId;
        this.source = source;
        this.uri = uri;
        this.headers = headers;
        this.offset = offset;
        this.size = size;
        this.limit = limit;
    }

    public static long nextId() {
        // The atomic increment gives each call a distinct id across threads, starting at 0.
        return NEXT_ID.getAndIncrement();
    }

    /**
     * Uses the source's uri and an immutable empty header map; the third argument fills offset,
     * and size and limit are 0.
     */
    public MediaRequest(long requestId, MediaSource source, long contentLength) {
        this(
                requestId,
                source,
                source.uri,
                Collections.EMPTY_MAP,
                contentLength,
                0L,
                0L
        );
    }
}
