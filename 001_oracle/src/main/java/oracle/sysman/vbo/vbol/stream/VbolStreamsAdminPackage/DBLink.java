package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

/** 
 * DBLink structure; this structure holds the information about a dblink.
 * 
 */

public final class DBLink
    implements java.io.Serializable
{

    /** Database name for the Database link. */
    public String name;

    /** True if database link is connected correctly. */
    public boolean connected;
    
    /** Default Constructor. */
    public DBLink()
    {
        
    }

    /** 
     * Overloaded Constructor.
     * 
     * @param initName Database name for the Database link.
     * @param initConnected True if database link is connected correctly.
     */
    public DBLink(String initName, boolean initConnected)
    {
        // Both values travel on the wire in this order: the name as a wide string, then the
        // boolean.
        name = initName;
        connected = initConnected;
    }

    /** 
     * Method to dump all data as String.
     * 
     * @return String for DBLink.
     */
    public String toString()
    {
        // Each call initialises an ORB and marshals the struct. A null name may make this throw.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.insert(any, this);
        return any.toString();
    }
}
