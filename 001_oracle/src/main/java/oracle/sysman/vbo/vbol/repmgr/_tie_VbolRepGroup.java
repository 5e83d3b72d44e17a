/*
 * Serves calls made on this _VbolRepGroupImplBase subclass by forwarding each one to a
 * VbolRepGroupOperations delegate given at construction. Each public method passes its arguments,
 * in the same order, to the delegate method of the same name and returns its result or lets its
 * exception propagate untouched, so all behavior and state beyond the delegate reference live in
 * the delegate. That reference is the only field; it is set in the constructors and read by every
 * call. No locking, validation, copying or exception translation is added, so any call order or
 * thread-safety rule is whatever the delegate itself enforces.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class _tie_VbolRepGroup extends _VbolRepGroupImplBase
{
  /**
   * Target of every forwarded call. No constructor or method checks it for null, so a null
   * delegate is not caught at construction and surfaces as a NullPointerException on the first
   * forwarded call.
   */
  private VbolRepGroupOperations _delegate;

  /**
   * Relies on the superclass no-argument constructor and records only the delegate.
   */
  public
  _tie_VbolRepGroup(
    VbolRepGroupOperations delegate)
  {
    _delegate = delegate;
  }

  public
  _tie_VbolRepGroup(
    VbolRepGroupOperations delegate,
    String name)
  {
    // Java requires the superclass call to come first, so _delegate is still null while the
    // superclass constructor runs; anything that constructor triggers which reaches a forwarding
    // method would fail with a NullPointerException.
    super(name);
    _delegate = delegate;
  }

  /**
   * Returns the same instance passed to the constructor, so callers can reach the implementation
   * directly instead of going through this forwarding layer.
   */
  public VbolRepGroupOperations
  _delegate()
  {
    return _delegate;
  }

   public byte[]
   applyDiffs(
     byte[] p1)
     throws VboInsufficientInitException
   {
     // The input array and the delegate's returned array pass through by reference; this class
     // neither copies nor inspects them.
     return _delegate.applyDiffs(p1);
   }

   public void
   cleanUp()
   {
     _delegate.cleanUp();
   }

   /**
    * Declares the emSDK exception types, while updateDataSource further down declares the Vbo
    * counterparts; each is forwarded to its own delegate method, and this class never routes one
    * to the other.
    */
   public void
   commit(
     boolean p1)
     throws ValidateException,
            DataSourceUpdateException,
            InsufficientInitException
   {
     _delegate.commit(p1);
   }

   public int
   compareDBVersionTo(
     String p1)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.compareDBVersionTo(p1);
   }

   public String
   doLOBTest()
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.doLOBTest();
   }

   public void
   doPLSQL(
     String p1)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     _delegate.doPLSQL(p1);
   }

   public void
   doValidate()
     throws VboValidateException
   {
     _delegate.doValidate();
   }

   public String[][]
   executeQuery(
     String p1)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.executeQuery(p1);
   }

   /**
    * The bind values in p2 go to the delegate in their given order along with the SQL text;
    * pairing them with placeholders is left entirely to the delegate.
    */
   public String[][]
   executeQueryWithBinds(
     String p1,
     String[] p2)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.executeQueryWithBinds(p1,
                                            p2);
   }

   /**
    * p4 is a CORBA IntHolder, passed by reference, so any value the delegate stores in p4.value is
    * visible to the caller after return, in addition to the returned String.
    */
   public String
   generateReport(
     int p1,
     int p2,
     String p3,
     org.omg.CORBA.IntHolder p4)
     throws VboInitFailureException
   {
     return _delegate.generateReport(p1,
                                     p2,
                                     p3,
                                     p4);
   }

   public oracle.sysman.vdb.VdbCORBASession
   getCORBASession()
     throws SessionNotFoundException
   {
     return _delegate.getCORBASession();
   }

   public int
   getCountRepSites()
     throws VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
   {
     return _delegate.getCountRepSites();
   }

   public String
   getDBName()
   {
     return _delegate.getDBName();
   }

   public boolean
   getDBProductOption(
     String p1)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.getDBProductOption(p1);
   }

   public String
   getDBUsername()
   {
     return _delegate.getDBUsername();
   }

   public String
   getDBVersion()
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.getDBVersion();
   }

   public String
   getDefinitionText()
     throws VboInsufficientInitException
   {
     return _delegate.getDefinitionText();
   }

   public String
   getGlobalName()
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.getGlobalName();
   }

   public boolean
   getIsMaster()
     throws VboInsufficientInitException
   {
     return _delegate.getIsMaster();
   }

   public boolean
   getIsReplicationActive()
     throws VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
   {
     return _delegate.getIsReplicationActive();
   }

   public String
   getName()
   {
     return _delegate.getName();
   }

   public byte[]
   getObjectMods()
   {
     return _delegate.getObjectMods();
   }

   public String
   getObjectName()
   {
     return _delegate.getObjectName();
   }

   public String
   getOracleDateFormat()
   {
     return _delegate.getOracleDateFormat();
   }

   public String
   getRecordedOutput()
   {
     return _delegate.getRecordedOutput();
   }

   public boolean
   getRecording()
   {
     return _delegate.getRecording();
   }

   public String
   getRemoveWarning()
   {
     return _delegate.getRemoveWarning();
   }

   public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[]
   getRepObjects()
     throws VboInsufficientInitException
   {
     return _delegate.getRepObjects();
   }

   public String
   getSQLText()
     throws VboInsufficientInitException
   {
     return _delegate.getSQLText();
   }

   public String
   getSchemaComment()
     throws VboInsufficientInitException
   {
     return _delegate.getSchemaComment();
   }

   public String
   getStatus()
     throws VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
   {
     return _delegate.getStatus();
   }

   public boolean
   hasAdditionalDbappsPrivs()
   {
     return _delegate.hasAdditionalDbappsPrivs();
   }

   /**
    * init and initialize are separate forwards with different failure types,
    * VboInitFailureException versus InitFailureException; each reaches only its own delegate
    * method.
    */
   public void
   init(
     int p1)
     throws VboInitFailureException
   {
     _delegate.init(p1);
   }

   public void
   initialize(
     int p1)
     throws InitFailureException
   {
     _delegate.initialize(p1);
   }

   public boolean
   isBatchUpdateMode()
   {
     return _delegate.isBatchUpdateMode();
   }

   public boolean
   isCreating()
   {
     return _delegate.isCreating();
   }

   public boolean
   isModified()
   {
     return _delegate.isModified();
   }

   public boolean
   isOptionSupported(
     short p1)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.isOptionSupported(p1);
   }

   /**
    * As with init and initialize, reinit and reinitialize stay independent here.
    */
   public void
   reinit()
     throws VboInitFailureException
   {
     _delegate.reinit();
   }

   public void
   reinitialize()
     throws InitFailureException
   {
     _delegate.reinitialize();
   }

   /**
    * remove and removeFromDataSource are forwarded separately and throw different exception
    * families; this class does not make one call the other.
    */
   public void
   remove()
     throws DataSourceUpdateException
   {
     _delegate.remove();
   }

   public void
   removeAllObjects()
     throws VboInsufficientInitException
   {
     _delegate.removeAllObjects();
   }

   public void
   removeFromDataSource()
     throws VboDataSourceUpdateException
   {
     _delegate.removeFromDataSource();
   }

   public void
   revert()
   {
     _delegate.revert();
   }

   public boolean
   sameBaseObject(
     oracle.sysman.vbo.VboObject p1)
   {
     return _delegate.sameBaseObject(p1);
   }

   public boolean
   sameDataSourceObject(
     oracle.sysman.emSDK.adminObj.server.ServerObject p1)
   {
     return _delegate.sameDataSourceObject(p1);
   }

   /**
    * All four arguments are forwarded positionally. Because p1 and p2 are both String, swapping
    * them here would still compile but would hand the values to the wrong delegate parameters;
    * setUseExistingObject has the same shape and the same risk.
    */
   public void
   setCopyRows(
     String p1,
     String p2,
     oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType p3,
     boolean p4)
     throws VboInsufficientInitException
   {
     _delegate.setCopyRows(p1,
                           p2,
                           p3,
                           p4);
   }

   public void
   setGroupName(
     String p1)
     throws VboInsufficientInitException
   {
     _delegate.setGroupName(p1);
   }

   public void
   setName(
     String p1)
   {
     _delegate.setName(p1);
   }

   public void
   setObjectList(
     String[] p1)
   {
     _delegate.setObjectList(p1);
   }

   public void
   setObjectName(
     String p1)
   {
     _delegate.setObjectName(p1);
   }

   /**
    * The array reference itself is passed, so if the delegate keeps it, later changes the caller
    * makes to the array's elements are visible to the delegate.
    */
   public void
   setObjectsRemoving(
     oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] p1)
     throws VboInsufficientInitException
   {
     _delegate.setObjectsRemoving(p1);
   }

   public void
   setRecording(
     boolean p1)
   {
     _delegate.setRecording(p1);
   }

   public void
   setRepObjects(
     oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] p1)
     throws VboInsufficientInitException
   {
     _delegate.setRepObjects(p1);
   }

   public void
   setReplicationActive(
     boolean p1)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
   {
     _delegate.setReplicationActive(p1);
   }

   public void
   setSchemaComment(
     String p1)
     throws VboInsufficientInitException
   {
     _delegate.setSchemaComment(p1);
   }

   /**
    * Passes the server and the session in that order and keeps no copy of either here;
    * getCORBASession answers only from the delegate.
    */
   public void
   setSession(
     oracle.sysman.vbo.VboServer p1,
     oracle.sysman.vdb.VdbCORBASession p2)
   {
     _delegate.setSession(p1,
                          p2);
   }

   public void
   setUseExistingObject(
     String p1,
     String p2,
     oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType p3,
     boolean p4)
     throws VboInsufficientInitException
   {
     _delegate.setUseExistingObject(p1,
                                    p2,
                                    p3,
                                    p4);
   }

   public void
   updateDataSource(
     boolean p1)
     throws VboValidateException,
            VboDataSourceUpdateException,
            VboInsufficientInitException
   {
     _delegate.updateDataSource(p1);
   }

   public void
   useSimpleDiff(
     boolean p1)
   {
     _delegate.useSimpleDiff(p1);
   }

   /**
    * Returns an int rather than a boolean; its values come from the delegate and are passed
    * through unchanged.
    */
   public int
   userHasSYSDBAPrivilege()
   {
     return _delegate.userHasSYSDBAPrivilege();
   }

} // class _tie_VbolRepGroup
