package oracle.sysman.vt.euser.object;

/**
 * Represents a general object located in the Directory Service's
 * directory.
 */

public class DirectoryObject
{
    // Section: Instance Methods

    /** gets this object's directory location base DN
     */
    public String getObjectBaseDN ()
    {
        // This is null until setObjectBaseDN is called.
        return m_objectBaseDN;
    }

    /** gets this object's common name
     */
    public String getObjectCommonName ()
    {
        // This may be null until a name is set.
        return m_objectCommonName;
    }

    /** gets this object's data
     */
    public Object getObjectData ()
    {
        return m_objectData;
    }

    /** gets this object's type
     */
    public int getType ()
    {
        // The value is one of the DIRECTORY_OBJECT_* codes, and defaults to 0, which is the domain
        // code.
        return m_type;
    }

    /** sets this object's base DN
     */
    public void setObjectBaseDN (String baseDN)
    {
        m_objectBaseDN = baseDN;
    }

    /** sets this object's common name
     */
    public void setObjectCommonName (String cn)
    {
        m_objectCommonName = cn;
    }

    /** sets this object's data
     */
    public void setObjectData (Object data)
    {
        m_objectData = data;
    }

    /** sets this object's type
     */
    public void setType (int type)
    {
        m_type = type;
    }

     /** returns a String representation of this object
      */
    public String toString ()
    {
        // This returns the common name unchanged, which may be null.
        return m_objectCommonName;
    }

    // Section: public static variables

    // ********************
    //             Definitions
    // ********************

    public static int DIRECTORY_OBJECT_ENTERPRISE_DOMAIN = 0;
    /**
     * These codes do not follow the type choice order of the property page, where role is position
     * 2.
     */
    public static int DIRECTORY_OBJECT_ENTERPRISE_ROLE = 1;
    public static int DIRECTORY_OBJECT_ENTERPRISE_USER = 2;
    public static int DIRECTORY_OBJECT_DATABASE = 3;
    public static int DIRECTORY_OBJECT_ORACLE_CONTEXT = 4;

    // Section: protected variables

    // ********************
    //             Objects
    // ********************

    protected String m_objectBaseDN;
    protected String m_objectCommonName;

    protected Object m_objectData;

    // ********************
    //             Numbers
    // ********************

    protected int m_type;

    public DirectoryObject ()
    {
        // A new object starts as DIRECTORY_OBJECT_ENTERPRISE_DOMAIN.
        m_type = 0;
    }
}
