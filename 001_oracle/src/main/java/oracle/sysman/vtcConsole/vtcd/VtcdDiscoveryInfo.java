package oracle.sysman.vtcConsole.vtcd;

import java.text.MessageFormat;

/**
 * Encapsulate (hidden by accessors) the discovery information: a status, a few
 * flags, an error string and the canonical name.
 */
class VtcdDiscoveryInfo {

    private VtcdStatus m_status = new VtcdStatus();
    private boolean m_isRefresh = false;
    private boolean m_isUnknown = false;
    private boolean m_hasAgent = false;
    private boolean m_isManual = false;
    private String m_error = null ;
    private String m_canonicalName = null;

    /**
     * Default constructor - no status.
     */
    public VtcdDiscoveryInfo()
    {
    }

    /**
     * @see #setInfo
     */
    public VtcdDiscoveryInfo(int status, boolean isRefresh, boolean isUnknown, boolean hasAgent, boolean isManual, String error, String canonicalName)
    {
        setInfo(status, isRefresh, isUnknown, hasAgent, isManual, error, canonicalName);
    }

    /**
     * Clear out all the discovery information except the status.
     */
    public void clear()
    {
        // The status value is kept while the flags, the error and the canonical name are reset.
        setInfo(m_status.getStatus(), false, false, false, false, null, null);
    }

    public String getCanonicalName() { return m_canonicalName; }

    /**
     * A more specific error string. Status 3 returns the stored error, statuses
     * 4 and 5 the general status string, all others an empty string.
     *
     * @see #getStatus
     * @see oracle.sysman.vtcConsole.vtcd.VtcdStatus#getStatusString
     */
    public String getError()
    {
        switch ( m_status.getStatus() ) {
            case 3:
                // The stored error may be null even for status 3.
                return m_error;
            case 4:
            case 5:
                return m_status.getStatusString(false);
            default:
                return "";
        }
    }

    public VtcdStatus getStatus() { return m_status; }

    /**
     * Combine the underlying status with the associated error string (if there is one).
     *
     * @see #getStatus
     * @see #getError
     * @see oracle.sysman.vtcConsole.vtcd.VtcdStatus#getStatusString
     */
    public String getStatusString()
    {
        String status = m_status.getStatusString(m_isRefresh);
        if ( m_status.getStatus() == 3 )
            status = MessageFormat.format(status, m_error);
        return status;
    }

    public boolean hasAgent() { return m_hasAgent; }

    /**
     * When are we in a mode that needs manual configuration?
     */
    public boolean isManual() { return m_isManual; }

    public boolean isRefresh() { return m_isRefresh; }

    /**
     * True when the status is 4 (skipped).
     */
    public boolean isSkipped()
    {
        return (m_status.getStatus() == 4);
    }

    public boolean isUnknown() { return m_isUnknown; }

    /**
     * Set or clear all the discovery related information.
     * This method takes all params so we always set everything - this allows the caller to
     * effectively clear when needed.
     */
    private void setInfo(int status, boolean isRefresh, boolean isUnknown, boolean hasAgent, boolean isManual, String error, String canonicalName)
    {
        // Every field is overwritten, so passing false and null clears it.
        setStatus(status);
        m_isRefresh = isRefresh;
        m_isUnknown = isUnknown;
        m_hasAgent = hasAgent;
        m_isManual = isManual;
        m_error = error;
        m_canonicalName = canonicalName;
    }

    /**
     * Copy all the discovery information from another instance.
     *
     * @see #setInfo
     */
    public void setInfo(VtcdDiscoveryInfo info)
    {
        // The private fields are read directly, so the copy includes the refresh flag and the raw
        // error whatever the status.
        setInfo(info.m_status.getStatus(), info.m_isRefresh, info.m_isUnknown, info.m_hasAgent, info.m_isManual, info.m_error, info.m_canonicalName);
    }

    /**
     * If one does this you (/the client) will have to manage other related
     * information.
     */
    public void setManual(boolean isManual) { m_isManual = isManual; }

    public void setStatus(int status)
    {
        m_status.setStatus(status);
    }
}
