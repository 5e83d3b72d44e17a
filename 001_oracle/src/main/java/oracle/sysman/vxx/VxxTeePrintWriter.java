/*
 * Each overridden call acts on the writer's own stream first, then repeats on the other writer
 * when that one is not null.
 */
package oracle.sysman.vxx;

import java.io.OutputStream;
import java.io.PrintWriter;

/** Writes everything both to a stream and to another writer. */
public class VxxTeePrintWriter extends PrintWriter {
    private final PrintWriter m_other;

    /**
     * autoFlush governs only the own stream; the other writer flushes on its own settings or when
     * flush is called here.
     */
    public VxxTeePrintWriter(OutputStream out, boolean autoFlush, PrintWriter other) {
        super(out, autoFlush);
        m_other = other;
    }

    public void write(int c) {
        super.write(c);
        if (m_other != null)
            m_other.write(c);
    }

    public void write(char[] buf, int off, int len) {
        super.write(buf, off, len);
        if (m_other != null)
            m_other.write(buf, off, len);
    }

    public void write(String s, int off, int len) {
        super.write(s, off, len);
        if (m_other != null)
            m_other.write(s, off, len);
    }

    public void println() {
        super.println();
        if (m_other != null)
            m_other.println();
    }

    public void flush() {
        super.flush();
        if (m_other != null)
            m_other.flush();
    }

    public void close() {
        // Closing also closes the other writer, so it must not be one still needed elsewhere.
        super.close();
        if (m_other != null)
            m_other.close();
    }
}
