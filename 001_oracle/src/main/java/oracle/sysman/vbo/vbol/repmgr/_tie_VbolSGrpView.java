/*
 * Wraps a VbolSGrpViewOperations implementation as a CORBA servant using the tie pattern. The
 * class extends the generated _VbolSGrpViewImplBase skeleton, and each method forwards its
 * arguments unchanged to the delegate supplied at construction, returning that delegate's result.
 * Declared checked exceptions pass through without being caught, and generateReport's IntHolder
 * out parameter is handed over by reference. The delegate reference, assigned only in the
 * constructors, is the sole state. The servant adds no locking or ordering, so any call order is
 * enforced by the delegate alone.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
* Servant that forwards every call to a wrapped implementation
*/

public class _tie_VbolSGrpView extends _VbolSGrpViewImplBase {

  //-------------------------------------------------------------------------
  // Tie approach
  //-------------------------------------------------------------------------

  private VbolSGrpViewOperations _delegate;

  /**
   * Calls the base class's no-argument constructor implicitly. The delegate has to be non-null
   * before any forwarded call, since every method dereferences it directly.
   */
  public _tie_VbolSGrpView (VbolSGrpViewOperations delegate)
  {
     // Set only here and in the two-argument constructor, so every call through this servant
     // reaches the same implementation.
     _delegate = delegate;
  }


  /**
   * Behaves like the one-argument constructor, but also passes the name to the base class. What
   * the base does with it is decided there.
   */
  public _tie_VbolSGrpView (VbolSGrpViewOperations delegate, String name)
  {
     // Java requires this super call first, so the base class is built before _delegate is set.
     super(name);
     _delegate = delegate;
  }

  /**
   * Gives out the wrapped implementation itself. Callers can invoke it directly without going
   * through the servant, and they see the same state.
   */
  public VbolSGrpViewOperations _delegate ()
  {
     return _delegate;
  }


  /**
   * The array arrives at the delegate as the same reference, and the delegate's result is returned
   * without copying. VboInsufficientInitException propagates.
   */
  public byte[] applyDiffs (byte[] changes) throws VboInsufficientInitException
  {
     return _delegate.applyDiffs (changes);
  }

  public void cleanUp ()
  {
     _delegate.cleanUp ();
  }

  /**
   * Validation, update and insufficient-init failures thrown by the delegate reach the caller with
   * no catch or retry.
   */
  public void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
     _delegate.commit (validate);
  }

  /**
   * The sign and size of the result come entirely from the delegate.
   */
  public int compareDBVersionTo (String version) throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.compareDBVersionTo (version);
  }

  public String doLOBTest () throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.doLOBTest ();
  }

  public void doPLSQL (String cmd) throws VdbSQLException, VdbLostConnectionException
  {
     _delegate.doPLSQL (cmd);
  }

  public void doValidate () throws VboValidateException
  {
     _delegate.doValidate ();
  }

  public String[][] executeQuery (String query) throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.executeQuery (query);
  }

  /**
   * Query text and bind values are passed unaltered. The delegate's String[][] is returned as is,
   * and SQL and lost-connection exceptions propagate.
   */
  public String[][] executeQueryWithBinds (String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.executeQueryWithBinds (query, binds);
  }

  /**
   * errorCode is a CORBA IntHolder out parameter given to the delegate by reference. A value the
   * delegate writes to errorCode.value is what the caller reads, separate from the returned
   * String.
   */
  public String generateReport (int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException
  {
     return _delegate.generateReport (isColumnsPresent, formatOption, newLine, errorCode);
  }

  /**
   * Hands back the delegate's session, or lets its SessionNotFoundException through.
   */
  public VdbCORBASession getCORBASession () throws SessionNotFoundException
  {
     return _delegate.getCORBASession ();
  }

  public String getDBName ()
  {
     return _delegate.getDBName ();
  }

  public boolean getDBProductOption (String optionName) throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.getDBProductOption (optionName);
  }

  public String getDBUsername ()
  {
     return _delegate.getDBUsername ();
  }

  public String getDBVersion () throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.getDBVersion ();
  }

  public String getDefinitionText () throws VboInsufficientInitException
  {
     return _delegate.getDefinitionText ();
  }

  public String getGenerationStatus () throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.getGenerationStatus ();
  }

  public String getGlobalName () throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.getGlobalName ();
  }

  public String getGroupName ()
  {
     return _delegate.getGroupName ();
  }

  public boolean getIsMasterGroupObject ()
  {
     return _delegate.getIsMasterGroupObject ();
  }

  public boolean getIsReplicationActive () throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
     return _delegate.getIsReplicationActive ();
  }

  public boolean getIsSnapshotGroupObject ()
  {
     return _delegate.getIsSnapshotGroupObject ();
  }

  public String getName()
  {
     return _delegate.getName ();
  }

  public byte[] getObjectMods ()
  {
     return _delegate.getObjectMods ();
  }

  public String getObjectName ()
  {
     return _delegate.getObjectName ();
  }

  public String getOracleDateFormat ()
  {
     return _delegate.getOracleDateFormat ();
  }

  public String getRecordedOutput ()
  {
     return _delegate.getRecordedOutput ();
  }

  public boolean getRecording ()
  {
     return _delegate.getRecording ();
  }

  public String getRemark () throws VboInsufficientInitException
  {
     return _delegate.getRemark ();
  }

  public String getRemoveWarning ()
  {
     return _delegate.getRemoveWarning ();
  }

  public String getSQLText () throws VboInsufficientInitException
  {
     return _delegate.getSQLText ();
  }

  public String getSchemaName ()
  {
     return _delegate.getSchemaName ();
  }

  public String getStatus () throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.getStatus ();
  }

  public String getStringType () throws VboInsufficientInitException
  {
     return _delegate.getStringType ();
  }

  public ObjectType getType () throws VboInsufficientInitException
  {
     return _delegate.getType ();
  }

  public boolean hasAdditionalDbappsPrivs ()
  {
     return _delegate.hasAdditionalDbappsPrivs ();
  }

  /**
   * Each init-style method, including initialize, reinit and reinitialize, forwards to its own
   * delegate method. This servant does not tie them together or order them.
   */
  public void init (int initMode) throws VboInitFailureException
  {
     _delegate.init (initMode);
  }

  public void initialize (int initMode) throws InitFailureException
  {
     _delegate.initialize (initMode);
  }

  public boolean isBatchUpdateMode ()
  {
     return _delegate.isBatchUpdateMode ();
  }

  public boolean isCreating ()
  {
     return _delegate.isCreating ();
  }

  public boolean isModified ()
  {
     return _delegate.isModified ();
  }

  public boolean isOptionSupported (short optionID) throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.isOptionSupported (optionID);
  }

  public boolean isQuiesceRequired (boolean checkUpdatableSnapshots) throws VdbSQLException, VdbLostConnectionException
  {
     return _delegate.isQuiesceRequired (checkUpdatableSnapshots);
  }

  public void reinit () throws VboInitFailureException
  {
     _delegate.reinit ();
  }

  public void reinitialize () throws InitFailureException
  {
     _delegate.reinitialize ();
  }

  /**
   * remove and removeFromDataSource reach distinct delegate methods with different exception
   * types, and neither calls the other here.
   */
  public void remove () throws DataSourceUpdateException
  {
     _delegate.remove ();
  }

  public void removeFromDataSource () throws VboDataSourceUpdateException
  {
     _delegate.removeFromDataSource ();
  }

  public void revert ()
  {
     _delegate.revert ();
  }

  /**
   * Comparison is left to the delegate, and the argument is passed as received.
   */
  public boolean sameBaseObject (VboObject other)
  {
     return _delegate.sameBaseObject (other);
  }

  public boolean sameDataSourceObject (ServerObject other)
  {
     return _delegate.sameDataSourceObject (other);
  }

  public void setName (String name)
  {
     _delegate.setName (name);
  }

  /**
   * The array reference is passed without being copied here.
   */
  public void setObjectList(String[] objectList)
  {
     _delegate.setObjectList (objectList);
  }

  public void setObjectName (String objectName)
  {
     _delegate.setObjectName (objectName);
  }

  /**
   * The flag is kept by the delegate, so getRecording and getRecordedOutput read back what this
   * call set.
   */
  public void setRecording (boolean isRecording)
  {
     _delegate.setRecording (isRecording);
  }

  public void setRemark (String remark) throws VboInsufficientInitException
  {
     _delegate.setRemark (remark);
  }

  public void setReplicationActive(boolean isActive) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
     _delegate.setReplicationActive (isActive);
  }

  public void setSchemaName (String schemaName)
  {
     _delegate.setSchemaName (schemaName);
  }

  /**
   * Both the server object and the session are passed to the delegate in one call, and this class
   * stores neither.
   */
  public void setSession (VboServer serverObj, VdbCORBASession session)
  {
     _delegate.setSession (serverObj, session);
  }

  /**
   * doCommit is passed through. Any validation, update or insufficient-init failure from the
   * delegate propagates unchanged.
   */
  public void updateDataSource (boolean doCommit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
     _delegate.updateDataSource (doCommit);
  }

  public void useSimpleDiff (boolean useSimpleDiff)
  {
     _delegate.useSimpleDiff (useSimpleDiff);
  }

  /**
   * The delegate's int is returned as is, and this class gives its values no meaning.
   */
  public int userHasSYSDBAPrivilege ()
  {
     return _delegate.userHasSYSDBAPrivilege ();
  }
}
