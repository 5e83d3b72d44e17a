package oracle.sysman.vtcConsole.vtcd;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Encapsulate the manual configuration data (database name, port, SID and
 * user data) together with a modified and a new flag.<br>
 * <br>
 * The owner is notified when the data is added or updated.
 */
class VtcdManualConfigData implements VtcdServiceUpdateListener {

    /**
     * The message bundle supplies the localized text for the rejected database-name change.
     */
    private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

    private String m_dbName = "";
    private int m_port = PORT_BLANK;
    private String m_sid = "";
    private String m_userData = "";

    /**
     * Set when any field changes; cleared at construction and when saved.
     */
    private boolean m_modified = false;
    private boolean m_isNew = true;

    /**
     * Notified on add and update.
     */
    private VtcdServiceUpdateListener m_owner = null;

    /**
     * This is initialised before PORT_BLANK in textual order, but PORT_BLANK is a compile-time
     * constant, so the field initialiser of the new instance still sees -1.
     */
    private static final VtcdManualConfigData m_defaultValue = new VtcdManualConfigData(true);
    /** Unset port value **/
    public static final int PORT_BLANK = -1;

    public VtcdManualConfigData()
    {
        m_modified = false;
    }

    public VtcdManualConfigData(String dbName, int port, String sid, String userData)
    {
        // setData runs while the item is still new, so the database name can be set.
        setData(dbName, port, sid, userData);
        m_modified = false;
        m_isNew = false;
    }

    /**
     * Provide the defaults if requested.
     */
    public VtcdManualConfigData(boolean defaults)
    {
        // The defaults are an empty database name, port 1521 and SID ORCL.
        if ( defaults )
        setData("", 1521, "ORCL", "");
        m_modified = false;
    }

    public void added()
    {
        m_modified = false;
        m_isNew = false;
        // m_owner must be set through setOwner first, otherwise this throws a
        // NullPointerException.
        m_owner.updated();
    }

    public boolean equals(Object o)
    {
        // equals is overridden without hashCode, so these objects should not be used as hash keys.
        return o instanceof VtcdManualConfigData && equals((VtcdManualConfigData)o);
    }

    /**
     * Compares port, database name and SID; no value means not equal.
     */
    public boolean equals(VtcdManualConfigData data)
    {
        boolean retValue = false;
        // User data does not take part in equality, and the name and SID compare ignoring case.
        if ( data != null )
            retValue =
                m_port == data.m_port &&
                m_dbName.equalsIgnoreCase(data.m_dbName) &&
                m_sid.equalsIgnoreCase(data.m_sid);
        return retValue;
    }

    public String getDBName() { return m_dbName; }

    public int getPort() { return m_port; }

    public Integer getPortAsInteger() {
        // PORT_BLANK maps to null so that the table cell shows empty.
        return m_port == PORT_BLANK ? null : new Integer(m_port); }

    public String getSID() { return m_sid; }

    public String getUserData() { return m_userData; }

    public boolean isBlank()
    {
        return isNameBlank() && isPortBlank() && isSidBlank();
    }

    /**
     * Whether this data equals the default values.
     */
    public boolean isDefault()
    {
        return equals(m_defaultValue);
    }

    public boolean isModified()
    {
        return m_modified;
    }

    private boolean isNameBlank()
    {
        return m_dbName.length() == 0;
    }

    /**
     * A data item stays new until added; only new items may change their
     * database name.
     */
    public boolean isNew() {
        return m_isNew;
    }

    private boolean isPortBlank()
    {
        return m_port == PORT_BLANK;
    }

    private boolean isSidBlank()
    {
        return m_sid.length() == 0;
    }

    /**
     * Valid when no field is blank.
     */
    public boolean isValid () {

        if ( isNameBlank() )
            return false;
        if ( isPortBlank() )
            return false;
        if ( isSidBlank() )
            return false;
        return true;
    }

    public void setDBName(Object newValue)
    {
        setDBName((String) newValue);
    }

    /**
     * Once the data is no longer new, the database name may not change.
     */
    public void setDBName(String name)
    {
        if ( name == null )
            name = "";
        // The comparison is case sensitive; setting the same name does nothing even when the item
        // is not new.
        if ( ! m_dbName.equals(name) ) {
            // Error 1901 rejects renaming an item that has already been added.
            if ( ! isNew() )
                throw new IllegalArgumentException(m_msgBundle.getMessage("1901", true));

            m_dbName = name;
            m_modified = true;
        }
    }

    private void setData(String dbName, int port, String sid, String userData)
    {
        setDBName(dbName);
        setPort(port);
        setSID(sid);
        setUserData(userData);
    }

    public void setOwner(VtcdServiceUpdateListener updater)
    {
        if ( updater == null )
            throw new IllegalArgumentException();
        m_owner = updater;
    }

    public void setPort(int port) {
        if ( m_port != port ) {
            m_port = port;
            m_modified = true;
        }
    }

    // Can be null Integer
    public void setPort(Integer port) {
        if ( port == null )
            setPort(PORT_BLANK);
        else
            setPort(port.intValue());
    }

    public void setPort(Object port)
    {
        // Any value that is neither a String nor an Integer gives a ClassCastException, while null
        // clears the port.
        if ( port instanceof String )
            setPort((String) port);
        else
            setPort((Integer) port);
    }

    /**
     * A string that is not a number leaves the port unchanged.
     */
    public void setPort(String port)
    {
        try {
            // Integer.valueOf throws NumberFormatException for null or non-numeric text, which
            // leaves the port as it was.
            setPort(Integer.valueOf(port));
        } catch ( NumberFormatException e) { };
    }

    public void setSID(Object newValue)
    {
        setSID((String) newValue);
    }

    public void setSID(String sid)
    {
        if ( sid == null )
            sid = "";
        if ( ! m_sid.equals(sid) ) {
            m_sid = sid;
            m_modified = true;
        }
    }

    private void setUserData(String data) {
        if ( data == null )
            data = "";
        if ( ! m_userData.equals(data) ) {
            m_userData = data;
            m_modified = true;
        }
    }

    public String toString()
    {
        return
            (super.toString() +
            "{"+ m_dbName +", " + m_port + ", "+ m_sid + ", "+ m_userData +"} " +
            (isDefault() ? "[Default] " : "") +
            (isValid() ? "[Valid] " : "") +
            (m_modified ? "[Modified] " : "") +
            (m_isNew ? "[New] " : ""));
    }


    /**
     * Clears the modified flag and notifies the owner.
     */
    public void updated()
    {
        m_modified = false;
        // m_owner must be set through setOwner first.
        m_owner.updated();
    }
}
