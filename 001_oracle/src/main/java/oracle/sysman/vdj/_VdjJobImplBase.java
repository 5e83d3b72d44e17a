/*
 * Server-side CORBA skeleton for the VdjJob interface. The ORB looks up an incoming operation name
 * in the table from _methods and hands the chosen MethodPointer to the instance _execute. That
 * method routes by interface_id either to the static _execute here or to the static _execute of
 * the skeleton for one of five inherited interfaces. The static _execute unmarshals arguments from
 * the request stream, calls the concrete subclass's implementation, and marshals the result or a
 * declared user exception to the reply stream. Interface numbering is shared by _ids, _methods and
 * the dispatch switch, so all three must stay in step.
 */
package oracle.sysman.vdj;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdiBaseComps._VdiMasAgentObjectImplBase;
import oracle.sysman.vdiBaseComps._VdiMasObjectImplBase;
import oracle.sysman.vdiBaseComps._VdiMasObjectWithACLImplBase;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxByteSeqHelper;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;
import oracle.sysman.vxx.VxxValidationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends the ORB's Skeleton to take part in request dispatch and implements VdjJob through the
 * abstract declarations below; a concrete job servant subclasses it and supplies every operation.
 */
public abstract class _VdjJobImplBase
  extends Skeleton
  implements VdjJob
{
  protected VdjJob _wrapper = null;
  /**
   * Repository IDs of the supported interfaces. Index i is the interface whose operations carry
   * interface_id i in _methods and case i in the instance _execute switch, so entry 0 is VdjJob
   * itself.
   */
  private static String[] __ids = {
	"IDL:oracle/sysman/vdj/VdjJob:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Builds an unnamed servant; the protected String constructor further down is the alternative.
   */
  public _VdjJobImplBase()
  {
  }

  /**
   * Builds a new table on each call of (operation name, interface_id, method_id) entries, where
   * method_id is the opcode the matching static dispatcher switches on. For example, getJobOutput
   * is (0, 5) and reaches case 5 of the static _execute here, while getOwner is (3, 0) and goes
   * through case 3 of the instance dispatch with opcode 0. A new operation needs an entry here and
   * a matching case, otherwise the request ends in MARSHAL.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[]{
        new MethodPointer( "getJobID", 0, 0 ),
        new MethodPointer( "getIsFixit", 0, 1 ),
        new MethodPointer( "setIsFixit", 0, 2 ),
        new MethodPointer( "setImmediateNotificationMode", 0, 3 ),
        new MethodPointer( "setTaskList", 0, 4 ),
        new MethodPointer( "getJobOutput", 0, 5 ),
        new MethodPointer( "suspendTargets", 0, 6 ),
        new MethodPointer( "resumeTargets", 0, 7 ),
        new MethodPointer( "getNotificationDetails", 0, 8 ),
        new MethodPointer( "releaseNotificationDetails", 0, 9 ),
        new MethodPointer( "setOverridingNodeCreds", 0, 10 ),
        new MethodPointer( "getOverridingNodeCreds", 0, 11 ),
        new MethodPointer( "getID", 1, 0 ),
        new MethodPointer( "getState", 1, 1 ),
        new MethodPointer( "setState", 1, 2 ),
        new MethodPointer( "setDisplayName", 1, 3 ),
        new MethodPointer( "getDisplayName", 1, 4 ),
        new MethodPointer( "setTargetType", 1, 5 ),
        new MethodPointer( "getTargetType", 1, 6 ),
        new MethodPointer( "setSchedule", 1, 7 ),
        new MethodPointer( "getSchedule", 1, 8 ),
        new MethodPointer( "setNotificationFilter", 1, 9 ),
        new MethodPointer( "getNotificationFilter", 1, 10 ),
        new MethodPointer( "addProperties", 1, 11 ),
        new MethodPointer( "removeProperties", 1, 12 ),
        new MethodPointer( "getAllTargetsWithProperties", 1, 13 ),
        new MethodPointer( "getAllTargetsWithAgentVersion", 1, 14 ),
        new MethodPointer( "getTargetListWithProperties", 1, 15 ),
        new MethodPointer( "setTargetListWithProperties", 1, 16 ),
        new MethodPointer( "getNodeProperties", 1, 17 ),
        new MethodPointer( "getTargetProperties", 1, 18 ),
        new MethodPointer( "getIsLib", 1, 19 ),
        new MethodPointer( "setIsLib", 1, 20 ),
        new MethodPointer( "getSaveToLib", 1, 21 ),
        new MethodPointer( "setSaveToLib", 1, 22 ),
        new MethodPointer( "getToSubmit", 1, 23 ),
        new MethodPointer( "setToSubmit", 1, 24 ),
        new MethodPointer( "getObjEditableState", 1, 25 ),
        new MethodPointer( "getSubmitTime", 1, 26 ),
        new MethodPointer( "getLastModifiedBy", 1, 27 ),
        new MethodPointer( "getLastModificationTime", 1, 28 ),
        new MethodPointer( "setTargetList", 1, 29 ),
        new MethodPointer( "getTargetList", 1, 30 ),
        new MethodPointer( "getAllTargets", 1, 31 ),
        new MethodPointer( "getTasks", 1, 32 ),
        new MethodPointer( "setTasks", 1, 33 ),
        new MethodPointer( "getTaskTree", 1, 34 ),
        new MethodPointer( "setTaskTree", 1, 35 ),
        new MethodPointer( "setOpStatusIncomplete", 1, 36 ),
        new MethodPointer( "getOpStatusIncomplete", 1, 37 ),
        new MethodPointer( "setApplicationSharingList", 1, 38 ),
        new MethodPointer( "getApplicationSharingList", 1, 39 ),
        new MethodPointer( "getNotificationPrefs", 1, 40 ),
        new MethodPointer( "getNotificationPref", 1, 41 ),
        new MethodPointer( "setNotificationPrefs", 1, 42 ),
        new MethodPointer( "setDescription", 2, 0 ),
        new MethodPointer( "getDescription", 2, 1 ),
        new MethodPointer( "setOwner", 2, 2 ),
        new MethodPointer( "canChangeOwner", 2, 3 ),
        new MethodPointer( "getObjType", 2, 4 ),
        new MethodPointer( "getPermissions", 2, 5 ),
        new MethodPointer( "getAllUserPrivileges", 2, 6 ),
        new MethodPointer( "getPermission", 2, 7 ),
        new MethodPointer( "setPermission", 2, 8 ),
        new MethodPointer( "setPermissions", 2, 9 ),
        new MethodPointer( "ownerChanged", 2, 10 ),
        new MethodPointer( "getOriginalOwner", 2, 11 ),
        new MethodPointer( "permissionsChanged", 2, 12 ),
        new MethodPointer( "getOwner", 3, 0 ),
        new MethodPointer( "init", 4, 0 ),
        new MethodPointer( "reinit", 4, 1 ),
        new MethodPointer( "updateDataSource", 4, 2 ),
        new MethodPointer( "removeFromDataSource", 4, 3 ),
        new MethodPointer( "sameBaseObject", 4, 4 ),
        new MethodPointer( "useSimpleDiff", 4, 5 ),
        new MethodPointer( "getObjectMods", 4, 6 ),
        new MethodPointer( "applyDiffs", 4, 7 ),
        new MethodPointer( "initialize", 5, 0 ),
        new MethodPointer( "reinitialize", 5, 1 ),
        new MethodPointer( "revert", 5, 2 ),
        new MethodPointer( "commit", 5, 3 ),
        new MethodPointer( "remove", 5, 4 ),
        new MethodPointer( "getRemoveWarning", 5, 5 ),
        new MethodPointer( "isCreating", 5, 6 ),
        new MethodPointer( "isModified", 5, 7 ),
        new MethodPointer( "setName", 5, 8 ),
        new MethodPointer( "getName", 5, 9 ),
        new MethodPointer( "sameDataSourceObject", 5, 10 ),
        new MethodPointer( "cleanUp", 5, 11 )
      };
  }

  /**
   * Runs one VdjJob operation on target: reads in-arguments from in in the order the caller wrote
   * them, invokes target, and writes any return value to out. Returns false when out holds a
   * normal reply and true when it holds a declared user exception instead. Opcodes 0 to 11 match
   * the method_id values given to interface 0 in _methods.
   */
  public static boolean _execute(VdjJob target, int opcode, InputStream in, OutputStream out)
  {
    switch (opcode) {
      case 0: // getJobID
      {
        // An IDL long is 32 bits, matching the Java int that getJobID returns.
        out.write_long(
          target.getJobID()
        );
        return false;
      }
      case 1: // getIsFixit
      {
        out.write_boolean(
          target.getIsFixit()
        );
        return false;
      }
      case 2: // setIsFixit
      {
        try {
          // The argument is read inside the try, but only VxxSecurityException is caught. Any
          // other exception, from the read or from the setter, propagates out of _execute.
          boolean isFixit = in.read_boolean();
          target.setIsFixit(
            isFixit
          );
        } catch (VxxSecurityException exception) {
          // The exception body is the whole reply. setIsFixit returns void, so nothing else was
          // written to out before this point.
          VxxSecurityExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 3: // setImmediateNotificationMode
      {
        try {
          boolean immediate = in.read_boolean();
          target.setImmediateNotificationMode(
            immediate
          );
        } catch (VdjJobException exception) {
          // Only VdjJobException, the one exception setImmediateNotificationMode declares, is
          // turned into a user-exception reply.
          VdjJobExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 4: // setTaskList
      {
        try {
          // The whole task-node sequence is decoded by its helper before setTaskList runs, so a
          // malformed sequence fails before the target is touched.
          VdjTaskNode[] nodes = VdjTaskNodeSeqHelper.read(in);
          target.setTaskList(
            nodes
          );
        } catch (VxxSecurityException exception) {
          VxxSecurityExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 5: // getJobOutput
      {
        try {
          // execID arrives as an IDL long and is passed as the int that selects which run's output
          // is returned.
          int execID = in.read_long();
          String ret = target.getJobOutput(
            execID
          );
          // The result is written as a wide string, and only after getJobOutput returned. A thrown
          // exception therefore leaves out free for the exception body alone.
          out.write_wstring(ret);
        } catch (VdbSQLException exception) {
          VdbSQLExceptionHelper.write(out, exception);
          return true;
        } catch (VdbLostConnectionException exception) {
          VdbLostConnectionExceptionHelper.write(out, exception);
          return true;
        } catch (VdbTransactionException exception) {
          VdbTransactionExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 6: // suspendTargets
      {
        try {
          // Target names arrive as a string sequence. suspendTargets and resumeTargets share this
          // shape and the same exception handling, and differ only in the call made.
          String[] targetNames = VxxStringSeqHelper.read(in);
          target.suspendTargets(
            targetNames
          );
        } catch (VdjJobException exception) {
          VdjJobExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 7: // resumeTargets
      {
        try {
          String[] targetNames = VxxStringSeqHelper.read(in);
          target.resumeTargets(
            targetNames
          );
        } catch (VdjJobException exception) {
          VdjJobExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 8: // getNotificationDetails
      {
        try {
          // Unlike getJobOutput's plain int, the execution identifier here is a structured value
          // decoded by its helper.
          VdiObjectExecID execID = VdiObjectExecIDHelper.read(in);
          VdbCachedResultSet ret = target.getNotificationDetails(
            execID
          );
          // The cached result set is marshalled by its helper; releaseNotificationDetails, opcode
          // 9, accepts a result set back in the same encoding.
          VdbCachedResultSetHelper.write(out, ret);
        } catch (VdbSQLException exception) {
          VdbSQLExceptionHelper.write(out, exception);
          return true;
        } catch (VdbLostConnectionException exception) {
          VdbLostConnectionExceptionHelper.write(out, exception);
          return true;
        }
        return false;
      }
      case 9: // releaseNotificationDetails
      {
        // There is no try block because releaseNotificationDetails declares no exceptions, so this
        // case returns false whenever the call returns normally.
        VdbCachedResultSet rs = VdbCachedResultSetHelper.read(in);
        target.releaseNotificationDetails(
          rs
        );
        return false;
      }
      case 10: // setOverridingNodeCreds
      {
        // The credentials travel as a raw byte sequence with no declared exceptions;
        // getOverridingNodeCreds returns them in the same encoding.
        byte[] creds = VxxByteSeqHelper.read(in);
        target.setOverridingNodeCreds(
          creds
        );
        return false;
      }
      case 11: // getOverridingNodeCreds
      {
        // There are no arguments to read, so the return value is written straight from the call.
        VxxByteSeqHelper.write(out, target.getOverridingNodeCreds());
        return false;
      }
    }
    // Reached only for opcodes outside 0 to 11, since every case ends in a return.
    throw new MARSHAL();
  }

  /**
   * Routes a MethodPointer taken from _methods: interface_id picks the skeleton class whose static
   * dispatcher handles that operation, and method_id is passed on as its opcode. _this() is passed
   * as the target, so a subclass that overrides _this changes which object receives every call.
   */
  public boolean _execute(MethodPointer method, InputStream in, OutputStream out)
  {
    switch (method.interface_id) {
      case 0: {
        return _VdjJobImplBase._execute(_this(), method.method_id, in, out);
      }
      case 1: {
        // Cases 1 to 5 hand this servant to the static dispatcher of an inherited interface. This
        // compiles only because a VdjJob is accepted as that dispatcher's target type.
        return _VdiMasAgentObjectImplBase._execute(_this(), method.method_id, in, out);
      }
      case 2: {
        return _VdiMasObjectWithACLImplBase._execute(_this(), method.method_id, in, out);
      }
      case 3: {
        return _VdiMasObjectImplBase._execute(_this(), method.method_id, in, out);
      }
      case 4: {
        return _VboObjectImplBase._execute(_this(), method.method_id, in, out);
      }
      case 5: {
        return _ServerObjectImplBase._execute(_this(), method.method_id, in, out);
      }
    }
    // Thrown for an interface_id outside 0 to 5, which _methods never produces.
    throw new MARSHAL();
  }

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the IDs for
   * every instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The target used by both dispatch paths; overriding it redirects all incoming operations.
   */
  public VdjJob _this()
  {
    return this;
  }

  /**
   * If the base toString raises a CORBA SystemException, the object is described by a fixed text
   * naming the interface instead of failing.
   */
  public String toString()
  {
    try {
      return super.toString();
    } catch (SystemException e) {
    }
    return "Unbound instance of oracle.sysman.vdj.VdjJob";
  }

  /**
   * Lets a subclass give the skeleton a name string, unlike the public no-argument constructor.
   */
  protected _VdjJobImplBase(String s)
  {
    super(s);
  }

  /**
   * Operations of interface 0, dispatched by the static _execute above. Each throws clause matches
   * the catch blocks of its case, and only those exceptions are sent back as user-exception
   * replies.
   */
  public abstract void setTaskList(VdjTaskNode[] paramArrayOfVdjTaskNode)
    throws VxxSecurityException;

  public abstract void suspendTargets(String[] paramArrayOfString)
    throws VdjJobException;

  public abstract void releaseNotificationDetails(VdbCachedResultSet paramVdbCachedResultSet);

  public abstract void setOverridingNodeCreds(byte[] paramArrayOfByte);

  public abstract boolean getIsFixit();

  public abstract void resumeTargets(String[] paramArrayOfString)
    throws VdjJobException;

  public abstract VdbCachedResultSet getNotificationDetails(VdiObjectExecID paramVdiObjectExecID)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void setImmediateNotificationMode(boolean paramBoolean)
    throws VdjJobException;

  public abstract int getJobID();

  public abstract void setIsFixit(boolean paramBoolean)
    throws VxxSecurityException;

  /**
   * The three exceptions here are exactly the three caught in case 5; adding one requires a new
   * catch and helper write there.
   */
  public abstract String getJobOutput(int paramInt)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException;

  public abstract byte[] getOverridingNodeCreds();

  /**
   * From here on, the operations belong to the inherited interfaces, which _methods numbers 1 to
   * 5. Their unmarshalling is done by the other skeletons' static dispatchers rather than by this
   * class.
   */
  public abstract void addProperties(VxxNameValuePair[] paramArrayOfVxxNameValuePair1, VxxNameValuePair[] paramArrayOfVxxNameValuePair2)
    throws VxxSecurityException;

  public abstract byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException;

  public abstract boolean canChangeOwner();

  public abstract void cleanUp();

  /**
   * commit is entry (5, 3) in _methods, so its request goes through case 5 of the instance
   * dispatch.
   */
  public abstract void commit(boolean paramBoolean)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract VdnTarget[] getAllTargets()
    throws VdnException;

  public abstract VdnTargetItem[] getAllTargetsWithAgentVersion()
    throws VxxSecurityException;

  public abstract VdnTargetItem[] getAllTargetsWithProperties()
    throws VxxSecurityException;

  public abstract VdiUserPrivilege[] getAllUserPrivileges()
    throws VxxSecurityException;

  public abstract String[][] getApplicationSharingList();

  public abstract String getDescription();

  public abstract String getDisplayName();

  public abstract int getID();

  public abstract boolean getIsLib();

  public abstract String getLastModificationTime();

  public abstract String getLastModifiedBy();

  public abstract String getName();

  public abstract VxxNameValuePair[] getNodeProperties();

  public abstract int getNotificationFilter();

  public abstract VdiNotificationPref getNotificationPref(String paramString)
    throws VduNoSuchPrincipalException;

  public abstract VdiNotificationPref[] getNotificationPrefs();

  public abstract int getObjEditableState();

  public abstract String getObjType();

  public abstract byte[] getObjectMods();

  public abstract int getOpStatusIncomplete();

  public abstract String getOriginalOwner();

  public abstract String getOwner();

  public abstract VdiPermission getPermission(String paramString)
    throws VxxSecurityException;

  public abstract VdiPermission[] getPermissions()
    throws VxxSecurityException;

  public abstract String getRemoveWarning();

  public abstract boolean getSaveToLib();

  public abstract String getSchedule();

  public abstract VdiMasAgentObjectState getState();

  public abstract String getSubmitTime();

  public abstract VdnTarget[] getTargetList();

  public abstract VdnTargetItem[] getTargetListWithProperties();

  public abstract VxxNameValuePair[] getTargetProperties();

  public abstract String getTargetType();

  public abstract VdiTaskTree getTaskTree();

  public abstract VniTaskInfo[] getTasks()
    throws VxxCryptoException;

  public abstract boolean getToSubmit();

  /**
   * init is (4, 0) and initialize is (5, 0) in _methods. They are separate operations from
   * different interfaces, each with its own failure exception type.
   */
  public abstract void init(int paramInt)
    throws VboInitFailureException;

  public abstract void initialize(int paramInt)
    throws InitFailureException;

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract boolean ownerChanged();

  public abstract boolean permissionsChanged();

  public abstract void reinit()
    throws VboInitFailureException;

  public abstract void reinitialize()
    throws InitFailureException;

  /**
   * remove is (5, 4) and removeFromDataSource is (4, 3). Each reports failure with the data-source
   * exception of its own interface.
   */
  public abstract void remove()
    throws DataSourceUpdateException;

  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

  public abstract void removeProperties(String[] paramArrayOfString1, String[] paramArrayOfString2)
    throws VxxSecurityException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject paramVboObject);

  public abstract boolean sameDataSourceObject(ServerObject paramServerObject);

  public abstract void setApplicationSharingList(String[][] paramArrayOfString)
    throws VxxSecurityException;

  public abstract void setDescription(String paramString)
    throws VxxSecurityException;

  public abstract void setDisplayName(String paramString)
    throws VxxSecurityException;

  public abstract void setIsLib(boolean paramBoolean)
    throws VxxSecurityException;

  public abstract void setName(String paramString);

  public abstract void setNotificationFilter(int paramInt)
    throws VxxSecurityException;

  public abstract void setNotificationPrefs(VdiNotificationPref[] paramArrayOfVdiNotificationPref)
    throws VxxSecurityException, VduNoSuchPrincipalException;

  public abstract void setOpStatusIncomplete(int paramInt)
    throws VxxSecurityException;

  public abstract void setOwner(String paramString);

  public abstract void setPermission(VdiPermission paramVdiPermission)
    throws VxxSecurityException;

  public abstract void setPermissions(VdiPermission[] paramArrayOfVdiPermission)
    throws VxxSecurityException;

  public abstract void setSaveToLib(boolean paramBoolean)
    throws VxxSecurityException;

  public abstract void setSchedule(String paramString)
    throws VxxSecurityException;

  public abstract void setState(VdiMasAgentObjectState paramVdiMasAgentObjectState)
    throws VxxSecurityException;

  public abstract void setTargetList(VdnTarget[] paramArrayOfVdnTarget)
    throws VxxSecurityException;

  public abstract void setTargetListWithProperties(VdnTargetItem[] paramArrayOfVdnTargetItem)
    throws VxxSecurityException;

  public abstract void setTargetType(String paramString)
    throws VxxSecurityException;

  public abstract void setTaskTree(VdiTaskTree paramVdiTaskTree)
    throws VxxSecurityException, VxxValidationException;

  public abstract void setTasks(VniTaskInfo[] paramArrayOfVniTaskInfo)
    throws VxxSecurityException, VxxCryptoException;

  public abstract void setToSubmit(boolean paramBoolean)
    throws VxxSecurityException;

  /**
   * updateDataSource is (4, 2) and declares three exceptions, while the similar commit on
   * interface 5 declares its own set of three.
   */
  public abstract void updateDataSource(boolean paramBoolean)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  /**
   * useSimpleDiff is (4, 5) and, like getObjectMods and applyDiffs beside it, is reached through
   * case 4 of the instance dispatch.
   */
  public abstract void useSimpleDiff(boolean paramBoolean);
}
