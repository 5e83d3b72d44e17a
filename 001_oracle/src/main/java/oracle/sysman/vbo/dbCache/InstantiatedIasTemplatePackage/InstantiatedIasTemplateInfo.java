/*
 * Carries one record of five string fields and two int fields between CORBA peers, in the same
 * field order as the struct type the companion helper builds. Its toString renders the record by
 * inserting it into a fresh CORBA Any through that helper and printing the Any.
 */
package oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage;

/**
* oracle/sysman/vbo/dbCache/InstantiatedIasTemplatePackage/InstantiatedIasTemplateInfo.java
*/
public final class InstantiatedIasTemplateInfo implements java.io.Serializable
{

    public String comment = null;
    public String owner = null;
    public String refreshGroup = null;
    public String backendDatabase = null;
    public String nextRefreshDate = null;
    public int refreshIntervalQuantity = 0;
    public int refreshIntervalUnits = 0;
    
    public InstantiatedIasTemplateInfo ()
    {
    } // ctor
    
    public InstantiatedIasTemplateInfo (String comment, String owner, String refreshGroup, String backendDatabase, String nextRefreshDate, int refreshIntervalQuantity, int refreshIntervalUnits)
    {
        this.comment = comment;
        this.owner = owner;
        this.refreshGroup = refreshGroup;
        this.backendDatabase = backendDatabase;
        this.nextRefreshDate = nextRefreshDate;
        this.refreshIntervalQuantity = refreshIntervalQuantity;
        this.refreshIntervalUnits = refreshIntervalUnits;
    } // ctor
    
    public String toString(){
       // ORB.init() with no arguments returns the singleton ORB, so each call allocates only a new
       // Any, not a new ORB.
       org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
       oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper.insert(any, this);
       return any.toString();
    }
    
} // class InstantiatedIasTemplateInfo
