/*
 * Carries one gatherer result, such as a data row, label list, error, end of stream, end-of-data
 * timestamp, exceeded interval, bad data or callback status, and delivers it to the matching
 * VtdClient callback. Each constructor sets the type code together with the one payload field that
 * type uses, and processNotification switches on that code to choose the callback. Callers pass in
 * a shared dataAvailable counter, which data notifications decrement as they are handled. If a
 * receipt object was set beforehand, one thread waiting on it is woken after dispatch, whatever
 * the type.
 */
package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

class VtdNotification
{
    // types of information returned
    public static final int VARDATA = 0;              // VtdDataRow
    public static final int VARLABEL = 1;             // VtdLabelList
    public static final int DGERROR = 2;              // VtdException
    public static final int ENDOFSTREAM = 3;          // void
    public static final int ENDVARDATA = 4;           // timestamp
    public static final int INTERVALEXCEEDED = 5;     // integer
    public static final int BADDATA = 6;              // VtdBadDataException
    public static final int CALLBACKSTATUS = 7;       // VtdCallbackStatus

    // information being passed
    private VtdDataRow m_row;
    private VtdException m_exception;
    private VtdLabelList m_labels;
    private VtdBadDataException m_baddata;
    private VtdCallbackStatus m_cbStatus;
    private long m_timestamp = (long)0;
    private int m_type;
    private int m_interval;
    private Object m_waitForReceipt = null;

    /**
     * Sets only the type code, for kinds with no payload such as ENDOFSTREAM.
     */
    VtdNotification(int type)
    {
        m_type = type;
    }

    /**
     * The boolean is never read; it gives this constructor a signature distinct from the int-only
     * type constructor.
     */
    VtdNotification(int interval, boolean dummy)
    {
        m_type = INTERVALEXCEEDED;
        m_interval = interval;
    }

    VtdNotification(long timestamp)
    {
        m_type = ENDVARDATA;
        m_timestamp = timestamp;
    }

    VtdNotification(VtdBadDataException baddata)
    {
        m_type = BADDATA;
        m_baddata = baddata;
    }

    VtdNotification(VtdCallbackStatus status)
    {
        m_type = CALLBACKSTATUS;
        m_cbStatus = status;
    }

    VtdNotification(VtdDataRow row)
    {
        m_type = VARDATA;
        m_row = row;
    }

    VtdNotification(VtdException exception)
    {
        m_type = DGERROR;
        m_exception = exception;
    }

    VtdNotification(VtdLabelList labels)
    {
        m_type = VARLABEL;
        m_labels = labels;
    }

    public int getType()
    {
        return m_type;
    }

    protected Object getWaitForReceipt()
    {
        return m_waitForReceipt;
    }

    public void processNotification(
        VtdClient client,
        boolean dispatchErrorsOnly,
        VtdInteger dataAvailable,
        boolean ignoreCurrentDataChange)
    {
        Vtd.MSGTRACE("VtdNotification.processNotification : " + m_type);

        // When only errors are dispatched, every type other than DGERROR is dropped here, but the
        // receipt waiter is still notified below.
        if (!dispatchErrorsOnly)
        {
            switch (m_type)
            {
                case VARDATA:
                    // The client receives the count before it is lowered; for example, with
                    // dataAvailable at 3, OnVarData gets 3 and the counter becomes 2 unless the
                    // change is ignored.
                    client.OnVarData(m_row, dataAvailable.get());
                    if (! ignoreCurrentDataChange)
                    {
                        dataAvailable.set(dataAvailable.get()-1);
                    }
                    break;

                case VARLABEL:
                    client.OnVarLabel(m_labels);
                    break;

                case DGERROR:
                    // Only the error case checks for a null client; every other case calls the
                    // client directly, so it must be non-null for them.
                    if (client != null)
                    {
                        Vtd.TRACE("  * calling owner.OnError: " + m_exception.toString());
                        client.OnError(m_exception);
                    }
                    else
                    {
                        Vtd.TRACE("  * no owner for OnError: " + m_exception.toString());
                        Vtd.MessageBox(VtdMsgStr.formatMessage("0043",
                                new Object[] { m_exception.toString() }),
                            1032);
                    }
                    break;

                case BADDATA:
                    client.OnBadData(m_baddata);
                    break;

                case ENDOFSTREAM:
                    client.OnEndOfStream();
                    break;

                case ENDVARDATA:
                    client.OnEndVarData(dataAvailable.get(), m_timestamp);
                    // Unlike VARDATA, this decrement happens even when ignoreCurrentDataChange is
                    // true.
                    dataAvailable.set(dataAvailable.get()-1);
                    break;

                case INTERVALEXCEEDED:
                    client.OnIntervalExceeded(m_interval);
                    break;

                case CALLBACKSTATUS:
                    client.OnCallbackStatus(m_cbStatus);
                    break;
            }
        }
        else if (m_type == DGERROR)
        {
            // This path applies the same null-client check used above.
            if (client != null)
            {
                client.OnError(m_exception);
            }
            else
            {
                Vtd.MessageBox(VtdMsgStr.formatMessage("0043",
                        new Object[] { m_exception.toString() }),
                    1032);
            }
        }

        // The notify runs after the callback, so a thread waiting on this object resumes only once
        // the notification has been handled; notify wakes just one waiter.
        if (m_waitForReceipt != null)
        {
            synchronized(m_waitForReceipt)
            {
                m_waitForReceipt.notify();
            }
        }
    }

    /**
     * Must be called before processNotification runs, or the waiting thread is not woken by it.
     */
    protected void setWaitForReceipt(Object waitForReceipt)
    {
        m_waitForReceipt = waitForReceipt;
    }
}
