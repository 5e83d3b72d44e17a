/*
 * Serves calls made on this _VbolRepGrpObjImplBase subclass by forwarding each one, with its
 * arguments in order, to a VbolRepGrpObjOperations delegate supplied at construction. Results come
 * back and exceptions propagate exactly as the delegate produces them, and the delegate reference
 * is the only state this class holds. It adds no checks, copying or locking, so consistency
 * between related getters, initialization order and concurrency all depend on the delegate.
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

public class _tie_VbolRepGrpObj extends _VbolRepGrpObjImplBase
{
  /**
   * Read by every forwarding method and assigned only in the constructors; nothing checks it for
   * null, so a missing delegate shows up as a NullPointerException on the first call.
   */
  private VbolRepGrpObjOperations _delegate;

  public
  _tie_VbolRepGrpObj(
    VbolRepGrpObjOperations delegate)
  {
    _delegate = delegate;
  }

  public
  _tie_VbolRepGrpObj(
    VbolRepGrpObjOperations delegate,
    String name)
  {
    // The superclass constructor runs before the delegate is stored, so any forwarding method
    // reached during that constructor would find _delegate still null.
    super(name);
    _delegate = delegate;
  }

  /**
   * Exposes the wrapped implementation itself, bypassing this layer.
   */
  public VbolRepGrpObjOperations
  _delegate()
  {
    return _delegate;
  }

   public byte[]
   applyDiffs(
     byte[] p1)
     throws VboInsufficientInitException
   {
     return _delegate.applyDiffs(p1);
   }

   public void
   cleanUp()
   {
     _delegate.cleanUp();
   }

   /**
    * Uses the emSDK exception types, while updateDataSource near the end uses the Vbo types; both
    * forward to distinct delegate methods with no routing between them.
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
    * The IntHolder is shared with the delegate, so a value the delegate sets in p4.value reaches
    * the caller together with the returned String.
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
   getGenerationStatus()
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.getGenerationStatus();
   }

   public String
   getGlobalName()
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.getGlobalName();
   }

   public String
   getGroupName()
   {
     return _delegate.getGroupName();
   }

   /**
    * getIsMasterGroupObject and getIsSnapshotGroupObject are forwarded independently; nothing here
    * makes them mutually exclusive, so any such rule belongs to the delegate.
    */
   public boolean
   getIsMasterGroupObject()
   {
     return _delegate.getIsMasterGroupObject();
   }

   public boolean
   getIsReplicationActive()
     throws VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
   {
     return _delegate.getIsReplicationActive();
   }

   public boolean
   getIsSnapshotGroupObject()
   {
     return _delegate.getIsSnapshotGroupObject();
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
   getRemark()
     throws VboInsufficientInitException
   {
     return _delegate.getRemark();
   }

   public String
   getRemoveWarning()
   {
     return _delegate.getRemoveWarning();
   }

   public String
   getSQLText()
     throws VboInsufficientInitException
   {
     return _delegate.getSQLText();
   }

   public String
   getSchemaName()
   {
     return _delegate.getSchemaName();
   }

   /**
    * This throws clause omits VboInsufficientInitException, so the code compiles only because the
    * delegate's getStatus does not declare that checked exception either.
    */
   public String
   getStatus()
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.getStatus();
   }

   /**
    * getStringType and getType are separate delegate calls; this class does nothing to keep the
    * string form and the ObjectType value in agreement.
    */
   public String
   getStringType()
     throws VboInsufficientInitException
   {
     return _delegate.getStringType();
   }

   public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType
   getType()
     throws VboInsufficientInitException
   {
     return _delegate.getType();
   }

   public boolean
   hasAdditionalDbappsPrivs()
   {
     return _delegate.hasAdditionalDbappsPrivs();
   }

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
    * The flag is passed through and the answer comes entirely from the delegate; the declared Vdb
    * exceptions show that the call can fail on database access.
    */
   public boolean
   isQuiesceRequired(
     boolean p1)
     throws VdbSQLException,
            VdbLostConnectionException
   {
     return _delegate.isQuiesceRequired(p1);
   }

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

   public void
   remove()
     throws DataSourceUpdateException
   {
     _delegate.remove();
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

   public void
   setRecording(
     boolean p1)
   {
     _delegate.setRecording(p1);
   }

   /**
    * Declares VboInsufficientInitException, while setSchemaName declares none, so of the two
    * setters only this one can report missing initialization to its caller.
    */
   public void
   setRemark(
     String p1)
     throws VboInsufficientInitException
   {
     _delegate.setRemark(p1);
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
   setSchemaName(
     String p1)
   {
     _delegate.setSchemaName(p1);
   }

   /**
    * Server and session are forwarded in that order; this class keeps neither, and getCORBASession
    * asks the delegate.
    */
   public void
   setSession(
     oracle.sysman.vbo.VboServer p1,
     oracle.sysman.vdb.VdbCORBASession p2)
   {
     _delegate.setSession(p1,
                          p2);
   }

   /**
    * Independent of commit even though both take a boolean; which one the caller uses determines
    * which delegate method and which exception family apply.
    */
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
    * The int result is passed through unchanged; its values are defined by the delegate.
    */
   public int
   userHasSYSDBAPrivilege()
   {
     return _delegate.userHasSYSDBAPrivilege();
   }

} // class _tie_VbolRepGrpObj
