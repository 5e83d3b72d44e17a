package oracle.sysman.vxx;

import java.io.Writer;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/** A writer whose text is appended to a text area. */
public class VxxTextAreaWriter extends Writer {
    private final LWTextArea m_textArea;

    public VxxTextAreaWriter(LWTextArea textArea) {
        m_textArea = textArea;
    }

    public LWTextArea getTextArea() {
        return m_textArea;
    }

    public void write(char[] buf, int off, int len) {
        m_textArea.append(new String(buf, off, len));
    }

    public void flush() {
    }

    public void close() {
    }
}
