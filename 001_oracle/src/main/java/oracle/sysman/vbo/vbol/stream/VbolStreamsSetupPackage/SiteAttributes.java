package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

import oracle.sysman.vdb.VdbCORBASession;

/**
 * Describes one site, source or destination, with its credentials, link, session and copy options.
 * Its string form is produced by SiteAttributesHelper through a CORBA Any.
 */
public final class SiteAttributes
    implements Serializable
{
    public String serviceName; // db service name
    public String globalName; // db global name
    public String strmadmin; // strmadmin user name
    /**
     * Kept as plain text in a public field, so any code holding this object can read it.
     */
    public String strmadminPasswd; // strmadmin password
    public StmAdmStatus strmadminStatus; // strmadmin status on this site
    public String dbaUser; // dba user name
    public String dbaUserPasswd; // dba password
    public DBLink dblink; // db link on this site
    public DatabaseType dbType; // type of database (source/dest)
    /**
     * Carries a live session object alongside the data fields; VdbCORBASession comes from
     * oracle.sysman.vdb.
     */
    public VdbCORBASession session;
    public boolean bStreamQueueExist; // streams queue created
    public boolean bCopyData; //copy existing data flag
    public boolean bCopyDefinition; //copy existing definition flag

    public SiteAttributes()
    {} // ctor

    public SiteAttributes(String serviceName, String globalName, String strmadmin, String strmadminPasswd, StmAdmStatus strmadminStatus, String dbaUser,
        String dbaUserPasswd, DBLink dblink, DatabaseType dbType, VdbCORBASession session, boolean bStreamQueueExist,
        boolean bCopyData, boolean bCopyDefinition)
    {
        this.serviceName = serviceName;
        this.globalName = globalName;
        this.strmadmin = strmadmin;
        this.strmadminPasswd = strmadminPasswd;
        this.strmadminStatus = strmadminStatus;
        this.dbaUser = dbaUser;
        this.dbaUserPasswd = dbaUserPasswd;
        this.dblink = dblink;
        this.dbType = dbType;
        this.session = session;
        this.bStreamQueueExist = bStreamQueueExist;
        this.bCopyData = bCopyData;
        this.bCopyDefinition = bCopyDefinition;
    } // ctor

    /**
     * Builds a new ORB on every call and renders the value through SiteAttributesHelper and a
     * CORBA Any.
     */
    public String toString()
    {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.Any any = orb.create_any();
        SiteAttributesHelper.insert(any, this);
        return any.toString();
    }

} // SiteAttributes
