/*
 * Closeable source that reads into a Buffer by byte count and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    long read(long byteCount, Buffer sink);

    Timeout timeout();
}
