package oracle.sysman.vxx;

import java.io.StringWriter;

/**
 * A StringWriter that, when filtering, leaves out the stack trace lines of this utility layer
 * (oracle.sysman.vxx), so that traces show where the caller's code failed.
 */
public class VxxStringWriter extends StringWriter {
    private final boolean m_filter;
    private final StringBuffer m_line = new StringBuffer();

    public VxxStringWriter(boolean vxxFilter) {
        m_filter = vxxFilter;
    }

    public void write(int c) {
        if (!m_filter) {
            super.write(c);
            return;
        }
        m_line.append((char) c);
        if (c == '\n') {
            String line = m_line.toString();
            m_line.setLength(0);
            if (!line.trim().startsWith("at oracle.sysman.vxx."))
                super.write(line);
        }
    }

    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++)
            write(cbuf[off + i]);
    }

    public void write(String str, int off, int len) {
        for (int i = 0; i < len; i++)
            write(str.charAt(off + i));
    }

    public void write(String str) {
        write(str, 0, str.length());
    }

    public void flush() {
        if (m_filter && m_line.length() > 0) {
            super.write(m_line.toString());
            m_line.setLength(0);
        }
    }

    public String toString() {
        flush();
        return super.toString();
    }

    public StringBuffer getBuffer() {
        flush();
        return super.getBuffer();
    }
}
