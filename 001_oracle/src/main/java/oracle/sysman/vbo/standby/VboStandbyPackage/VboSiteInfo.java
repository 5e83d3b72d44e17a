package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * VboSiteInfo defines the site placeholder.
 */
public final class VboSiteInfo 
implements java.io.Serializable 
{

    /**
     * name: name of the site
     */
    public String name = null;
    /**
     * status: status of site
     */
    public String status = null;
    /**
     * error_text: error text returned for the site
     */
    public String error_text = null;
    /**
     * error_num: error number returned for the site
     */
    public String error_num = null;
    /**
     * intended_state: intended state for site
     */
    public String intended_state = null;
    /**
     * default_state: default state for the site
	 */
    public String default_state = null;
    /**
     * Indicate whether site is enabled or disabled  ("true" or "false")
     */
    public String enabled = null;
    /**
     * id: MOID for this site
     */
    public String id = null;
    /**
     * connect string registered for this site.
     */
    public String connect = null;
    /**
     * host where this database is hosted
     */
    public String host = null;
    /**
     * sid for the database
     */
    public String sid = null;
    /**
     * Standby Type Logical or Physical
     */    
    public String standby_type = null;
    /**
     * DBID
     */    
    public String dbID = null;
    /**
     * DBNAME
     */    
    public String dbName = null;
    /**
     * resources for site
     */
    public VboEnumInfo resources[] = null;

    /**
     * Default constructor.
     */
    public VboSiteInfo () {
    }

    /**
     * Constructor with parameters.
     */
    public VboSiteInfo (java.lang.String name, java.lang.String status, java.lang.String error_text, java.lang.String error_num, java.lang.String intended_state, java.lang.String default_state, java.lang.String enabled, java.lang.String id, java.lang.String connect, java.lang.String host, java.lang.String sid, java.lang.String standby_type, java.lang.String dbID, java.lang.String dbName, oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[] resources) {
        // Fields are assigned as given; the array passed as resources is stored by reference, so
        // later changes to it show through this struct.
        this.name = name;
        this.status = status;
        this.error_text = error_text;
        this.error_num = error_num;
        this.intended_state = intended_state;
        this.default_state = default_state;
        this.enabled = enabled;
        this.id = id;
        this.connect = connect;
        this.host = host;
        this.sid = sid;
        this.standby_type = standby_type;
        this.dbID = dbID;
        this.dbName = dbName;
        this.resources = resources;
    }

    /**
     * Renders this struct through a CORBA Any.
     */
    public String toString() {
        // The text comes from the ORB's Any rendering of the whole struct, so every field goes
        // through VboSiteInfoHelper.write; a null string field or null resources can make toString
        // throw.
        Any any = ORB.init().create_any();
        // Insert writes the fields in helper order and tags the Any with the VboSiteInfo type
        // code.
        VboSiteInfoHelper.insert(any, this);
        return any.toString();
    }

} // class VboSiteInfo
