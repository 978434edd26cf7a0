package app.cache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines from a file stream through an 8192-byte buffer. The bytes from pos up to limit have
 * been read from the stream but not yet returned.
 */
public final class LineReader implements Closeable {
    public final Charset    charset;
    public final FileInputStream in;
    public       byte[] buf;
    public       int    pos;
    public       int    limit;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // Throwing null raises a NullPointerException for a missing charset.
            throw null;
        }
        // Only US-ASCII is accepted. Any other one is rejected, even if
        // it is compatible.
        if (!(charset.equals(java.nio.charset.StandardCharsets.US_ASCII))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public String readLine() throws IOException {
        // Locks on the stream so that readLine and close on the same reader never interleave.
        synchronized (this.in) {
            // A null buffer marks the reader as closed.
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }

            if (this.pos >= this.limit) {
                // Read more data
                final int read = this.in.read(this.buf, 0, this.buf.length);
                if (read == -1) {
                    // End of file with nothing buffered throws instead of returning null.
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = read;
            }

            // Search for the newline character
            for (int i = this.pos; i != this.limit; ++i) {
                if (this.buf[i] == '\n') {
                    // A carriage return right before the newline is dropped when both are in this
                    // buffer, so "ab\r\n" gives "ab".
                    int lineEnd = (i != this.pos && this.buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                    // Move the pointer to start the next line
                    this.pos = i + 1;
                    return res;
                }
            }

            // No newline found in the current buffer
            // Create a byte array to hold the accumulated bytes
            CharsetByteStream out = new CharsetByteStream(this, this.limit - this.pos + 80);
            while (true) {
                // Copy the remaining bytes in the buffer
                out.write(this.buf, this.pos, this.limit - this.pos);
                // If the read below throws, pos still exceeds limit. The next call then refills
                // instead of handing back bytes already copied into out.
                this.limit = -1;

                // Read more data
                final int read = this.in.read(this.buf, 0, this.buf.length);
                if (read == -1) {
                    // End of file in mid-line discards the bytes gathered so far, so a last line
                    // with no newline is never returned.
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = read;

                // Search for the newline character in the new data
                for (int i = 0; i != this.limit; ++i) {
                    if (this.buf[i] == '\n') {
                        // Copy the bytes up to (but not including) the newline
                        if (i != this.pos) {
                            out.write(this.buf, this.pos, i - this.pos);
                        }
                        // Move the pointer to start the next line
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                // Clearing the buffer first makes a second close do nothing.
                this.buf = null;
                this.in.close();
            }
        }
    }
}
