/*
 * Carries a database name, a SiteType and a count of propagation errors as a CORBA struct.
 * toString formats the struct by inserting it into an Any via RepSiteHelper.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Struct representing Replicated Databases and Errors
 */
public final class RepSite implements java.io.Serializable
{
    public String dbName;
    public SiteType type;
    public int numPropErrors;

    public RepSite()
    {
    }

    public RepSite(String dbName, SiteType type, int numPropErrors)
    {
        this.dbName = dbName;
        this.type = type;
        this.numPropErrors = numPropErrors;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        RepSiteHelper.insert(any, this);
        return any.toString();
    }

}
