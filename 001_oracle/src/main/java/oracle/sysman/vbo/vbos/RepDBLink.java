/*
 * Carries a source database name, a target database name and a connected flag as a CORBA struct.
 * toString formats the struct by inserting it into an Any via RepDBLinkHelper.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Struct representing Replication database link information
 */
public final class RepDBLink implements java.io.Serializable
{
    public String sourceDB;
    public String targetDB;
    public boolean connected;

    public RepDBLink()
    {
    }

    public RepDBLink(String sourceDB, String targetDB, boolean connected)
    {
        this.sourceDB = sourceDB;
        this.targetDB = targetDB;
        this.connected = connected;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        RepDBLinkHelper.insert(any, this);
        return any.toString();
    }

}
