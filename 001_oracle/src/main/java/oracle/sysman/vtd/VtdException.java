/*
 * Checked exception carrying a VtdError; its message is the error's text at construction time,
 * while toString reads the error's text again on each call. Every construction writes a trace
 * line, and only exceptions marked first show a message box.
 */
package oracle.sysman.vtd;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdException extends Exception
{

    /**
     * Wraps the text in a level 0 error and marks the exception first.
     */
    public VtdException(String message)
    {
        this(new VtdError(0, message), true);
    }

    public VtdException(VtdError error, boolean first)
    {
        super(error.toString());
        m_error = error;
        m_first = first;
        Vtd.TRACE("VtdException.<init>: " + error.toString());
    }

    public VtdError getError()
    {
        return m_error;
    }

    public boolean isFirst()
    {
        return m_first;
    }

    /**
     * Does nothing unless first; otherwise shows message 0041 built from the caller's message and
     * this error's text.
     */
    public void messageBox(BufferedFrame frame, String message)
    {
        if(!isFirst())
        {
            return;
        } else
        {
            Object args[] = {
                message, toString()
            };
            new VtdMessageBox(frame, VtdMsgStr.getMessage("0041", args), false, 1025);
            return;
        }
    }

    public void messageBox(Frame frame, String message)
    {
        // The frame is cast, so a Frame that is not a BufferedFrame throws ClassCastException.
        messageBox((BufferedFrame)frame, message);
    }

    public String toString()
    {
        // Reflects later edits to the error, which getMessage does not.
        return m_error.toString();
    }

    private VtdError m_error;
    private boolean m_first;
}
