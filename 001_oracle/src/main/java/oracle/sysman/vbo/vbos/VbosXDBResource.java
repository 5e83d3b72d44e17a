package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/** The VbosXDBResource class represents a XDB Resource in a database.
    This interface specifies the access and manipulation operations that can
    be performed on a XDB Resource in a database instance to which the client
    has a database schema which is granted the necessary privileges to
    access and manipulate XDB Resource objects. This interface contains
    methods relating to XDB Resources and their operations.

    <p>The VbosXDBResource interface contains attributes and methods relating
    to XDB Resources in a database.</p>
    
    <p>This class implements the Oracle Common Object Request Broker
     architecture.  For more information about Common Object Request Broker
     architecture, see <i>The Common Object Request Broker: Architecture
     and Specification</i>, published by the Object Management Group, Inc.
     The Common Object Request Broker architecture is a registered trademark
     of the Object Management Group, Inc. The Common Object Request Broker
     architecture and related specifications may be obtained from the Object
     Management Group, Inc. at <a
     href="http://www.omg.org">http://www.omg.org</a></p>

    <p> See oracle.sysman.vdb.VdbVirtualDatabase,
    oracle.sysman.vbo.VboVirtualBundleObserver, VbosServer, VbosSchema and
    VbosXDBResourceList </p> */
public interface VbosXDBResource extends VbosSchemaObject 
{
  // Convenience Constants
    public static final int GENERAL_INIT = 1;
    /**
     * Init level flags passed by callers; GENERAL_INIT and SECURITY_INIT are distinct values.
     */
    public static final int SECURITY_INIT = 2;
  /*
   * boolean isFile()
   *
   * Returns true if present Resource refers to a file
   */
    abstract boolean isFile();

  /*
   * boolean isFolder()
   *
   * Returns true if present Resource refers to a folder
   */
    abstract boolean isFolder();


  /**  Get the XDB Resource SchemaURL.
       @return The XDB Resource SchemaURL.
       @see Properties#SchemaURL */

    abstract String getSchemaURL();

  /**  Get the XDB Resource full path.
       @return The XDB Resource full path.
       @see Properties#fullPath
  */

    abstract String getFullPath();

  /**
     Delete this resource 
  */
    public abstract void deleteXDBResource() throws VboDataSourceUpdateException;

   /**
     Check if the user of this object has XDB Write ACL priv.
  */
  public abstract boolean hasXDBWriteAclPriv(String authedUser);
 
  
   /**  
       Set a XDB resource ACL 
       @param aclFPath - XDB resource full path to set ACL to
      */
  public void setACL(String aclFPath) 
                                 throws VdbSQLException, VdbLostConnectionException; 

  /**
   * Marks whether the ACL should be changed on the next update.
   */
  public void setChangeACL(boolean bChange);

  /**
   * Sets the full path reported by getFullPath.
   */
  public void setFullPath(String fullPath);

  /**
   * File and folder are separate flags, both settable.
   */
  public abstract void setFile(boolean file);

  public abstract void setFolder(boolean folder);

  /**
   * Sets the value returned by getSchemaURL.
   */
  public abstract void setSchemaURL(String schemaURL);  

  public abstract void setFileName(String fileName);  

  /**
   * Lists ACL names that may be applied to this resource.
   */
  public abstract String[] getAvailableACLs() throws VboInsufficientInitException;
  
  /**
   * Looks up a single resource property by name.
   */
  public abstract String getProperty(String propName) throws VboInsufficientInitException;

  /**
   * Returns the privileges the resource ends up with.
   */
  public abstract String[] getResFinalPrivs() throws VboInitFailureException;

  /**
   * Name of the ACL file currently applied.
   */
  public abstract String getCurrentACLFileName() throws VboInsufficientInitException;

  /**
   * Returns the resource's XML body; fails with an init exception if it cannot be loaded.
   */
  public abstract String getXMLContents() throws VboInitFailureException;
  /**
   * Schema text has a getter and setter pair; the setter requires prior initialisation.
   */
  public abstract String getSchemaText() throws VboInsufficientInitException;
  public abstract void setSchemaText(String text) throws VboInsufficientInitException;
  /**
   * Returns a user associated with the resource for the given user type.
   */
  public abstract String getUser(String userType) throws VboInsufficientInitException;
}
