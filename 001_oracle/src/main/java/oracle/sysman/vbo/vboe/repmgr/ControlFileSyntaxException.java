package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class represents a detected error
 * when processing the build/drop control file.
 */
public class ControlFileSyntaxException extends RepositoryValidationException {

    // -----------------------------------------------------------------------------
    // private member variables
    // -----------------------------------------------------------------------------
    private String m_fileSpec = null;
    /**
     * Stays 0 until setLineNumber is called; the message then shows 0.
     */
    private int    m_lineNumber = 0;
    private String m_line = null;


    // -----------------------------------------------------------------------------
    // public methods
    // -----------------------------------------------------------------------------

    /**
     * Constructs a new exception with the line that
     * failed to process.
     *
     * @param  line failed line
     */
    public ControlFileSyntaxException(String line) {
        super();
        m_line = line;
    }

    /**
     * Constructs a new exception with the failed
     * line and a user message for this message.
     *
     * @param  message user message
     * @param  line failed line
     */
    public ControlFileSyntaxException(String message, String line) {
        super(message);
        m_line = line;
    }


    public String getFileSpec() { return m_fileSpec; }

    public String getLine() {
        return m_line;
    }

    public int getLineNumber() {
        return m_lineNumber;
    }

    public String getUserMessage(Locale locale) {
        String msg = null;
        MessageBundle msgBundle = new MessageBundle("Vboe", locale);
        // Builds the text in the given locale from the file, line number and line; any of these
        // may still be unset (null or 0).
        msg  = msgBundle.getMessage("5003", false, new Object[]{ this.getFileSpec(), new Integer(this.getLineNumber()), this.getLine() });
        return msg;
    }

    /**
     * Sets the fully-qualified filename where the error occurred.  This
     * helps in the formatting of the error message.
     *
     * @param spec path/filename of the control file
     */
    public void setFileSpec (String spec) { m_fileSpec = spec; }

    public void setLine(String line) {
        m_line = line;
    }

    public void setLineNumber(int lineNumber) {
        m_lineNumber = lineNumber;
    }

}
