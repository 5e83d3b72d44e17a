/*
 * Collects an error's text lines and optional debug lines in arrays sized up front, together with
 * level, id, cartridge id, fatal and notify flags and the originating request. Callers size an
 * array with setLineCount or setDbgLineCount and then append lines; appending beyond that size
 * throws ArrayIndexOutOfBoundsException. getAllText, also used by toString, turns the lines into
 * the message text that VtdException carries.
 */
package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdError
{

    /**
     * Leaves the text array null, so getAllText returns only debug lines until setLineCount or
     * setErrorText is called.
     */
    VtdError()
    {
        m_count = 0;
    }

    public VtdError(int level, String text)
    {
        m_count = 0;
        setLevel(level);
        setErrorText(text);
    }

    /**
     * Needs setDbgLineCount first; each call fills the next slot.
     */
    public void addDebugTextLine(String line)
    {
        m_dbgtext[m_dbgcount] = line;
        m_dbgcount++;
    }

    public void addTextLine(String line)
    {
        m_errtext[m_count] = line;
        m_count++;
    }

    public boolean clientNotify()
    {
        return m_notify;
    }

    public void clientNotify(boolean notify)
    {
        m_notify = notify;
    }

    /**
     * Example: lines "DBA-01200 ..." and "ORA-x\nmore" produce just "ORA-x" with no trailing
     * newline. A first line starting with DBA-01222 is replaced entirely by message 10022;
     * otherwise each line ends with \n. Debug lines always follow, each ending with \r\n.
     */
    public String getAllText()
    {
        StringBuffer buffer = new StringBuffer("");
        if(m_errtext != null)
            if(m_errtext[0].startsWith("DBA-01222"))
            {
                buffer.append(VtdMsgStr.getMessage("10022"));
            } else
            {
                // For a DBA-01200 wrapping an ORA- error, show only the first line of the ORA- text
                if(m_errtext.length > 1 && m_errtext[0].startsWith("DBA-01200") && m_errtext[1].startsWith("ORA-"))
                {
                    int i = m_errtext[1].indexOf("\n");
                    if(i >= 0)
                    {
                        buffer.append(m_errtext[1].substring(0, i));
                    } else
                    {
                        buffer.append(m_errtext[1]);
                    }
                } else
                {
                    for(int j = 0; j < m_errtext.length; j++)
                    {
                        buffer.append(m_errtext[j]);
                        buffer.append("\n");
                    }
                }

            }
        if(m_dbgtext != null)
        {
            for(int k = 0; k < m_dbgtext.length; k++)
            {
                buffer.append(m_dbgtext[k]);
                buffer.append("\r\n");
            }

        }
        return new String(buffer);
    }

    public String getCartridgeId()
    {
        return m_modid;
    }

    public int getId()
    {
        return m_errid;
    }

    public int getLevel()
    {
        return m_level;
    }

    int getLineCount()
    {
        return m_count;
    }

    public VtdRequest getRequest()
    {
        return m_request;
    }

    /**
     * Throws NullPointerException when no request has been set.
     */
    public int getRequestId()
    {
        return m_request.getRequestId();
    }

    public boolean isFatal()
    {
        return m_fatal;
    }

    public void setCartridgeId(String cartridgeId)
    {
        m_modid = cartridgeId;
    }

    public void setDbgLineCount(int count)
    {
        m_dbgtext = new String[count];
        m_dbgcount = 0;
    }

    /**
     * Replaces any earlier lines with this single line.
     */
    public void setErrorText(String text)
    {
        setLineCount(1);
        addTextLine(text);
    }

    public void setFatal(boolean fatal)
    {
        m_fatal = fatal;
    }

    /**
     * Any nonzero value, not just 1, marks the error fatal.
     */
    public void setFatalFlag(int fatal)
    {
        if(fatal == 0)
            m_fatal = false;
        else
            m_fatal = true;
    }

    public void setId(int id)
    {
        m_errid = id;
    }

    public void setLevel(int level)
    {
        m_level = level;
    }

    /**
     * Discards earlier lines and resets the append position to the start.
     */
    public void setLineCount(int count)
    {
        m_errtext = new String[count];
        m_count = 0;
    }

    public void setLineCount(Integer count)
    {
        setLineCount(count.intValue());
    }

    public void setLineText(String line)
    {
        addTextLine(line);
    }

    public void setRequest(VtdRequest request)
    {
        m_request = request;
    }

    public String toString()
    {
        return getAllText();
    }

    private VtdRequest m_request;
    private int m_errid;
    private int m_count;
    private String m_errtext[];
    private String m_modid;
    private int m_reqid;
    private int m_level;
    private int m_dbgcount;
    private String m_dbgtext[];
    private boolean m_notify;
    private boolean m_fatal;
}
