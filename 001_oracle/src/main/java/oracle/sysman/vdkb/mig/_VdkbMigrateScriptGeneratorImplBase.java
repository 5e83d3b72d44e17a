/*
 * Server-side CORBA skeleton for the migrate script generator: a subclass supplies the abstract
 * operations, and this class turns incoming requests into calls on them. The ORB hands each
 * request to the instance _execute as a MethodPointer holding an interface number and a method
 * number. Interface 0 goes to the static _execute here, and interfaces 1 to 3 go to the static
 * dispatchers of the three base skeletons. Each dispatcher reads the arguments from the request
 * stream in the agreed order, calls the operation and writes either the result or a declared
 * exception to the reply stream. The numbering in _methods must stay in step with every switch.
 */
package oracle.sysman.vdkb.mig;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.ArrayOfMigrateWIPMessageHelper;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;

public abstract class _VdkbMigrateScriptGeneratorImplBase extends Skeleton implements 
  oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator
{
  protected VdkbMigrateScriptGenerator _wrapper = null;
  /**
   * Operations reached through interface 0 of the dispatch have their declared exceptions caught
   * one by one in the static _execute, so adding a checked exception here also needs a matching
   * catch and helper write there.
   */
  public abstract void addTSToScript(String param1, int param2, int param3, short param4)
   throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VdkbMigrateScriptGeneratorException ;
  public abstract byte[] applyDiffs(byte[] param1)
   throws VboInsufficientInitException ;
  public abstract void bUsingScratchTS(boolean param1)
   throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException ;
  public abstract void cancelScriptGeneration()
   throws VboInsufficientInitException, VbozDestinationException ;
  public abstract void cleanUp()
   ;
  public abstract void cleanupMigrateScriptGenerator()
   ;
  public abstract void commit(boolean param1)
   throws ValidateException, DataSourceUpdateException, InsufficientInitException ;
  public abstract int compareDBVersionTo(String param1)
   throws VdbSQLException, VdbLostConnectionException ;
  /**
   * Called from case 0 with credentials decoded by their helper and a wide string read after them,
   * in that order.
   */
  public abstract void doInit(VxxTargetCredentials param1, String param2)
   throws VdkbMigrateScriptGeneratorException ;
  public abstract void doValidate()
   throws VboValidateException ;
  public abstract String[][] executeQuery(String param1)
   throws VdbSQLException, VdbLostConnectionException ;
  public abstract String[][] executeQueryWithBinds(String param1, String[] param2)
   throws VdbSQLException, VdbLostConnectionException ;
  public abstract String generateReport(int param1, int param2, String param3, org.omg.CORBA.IntHolder param4)
   throws VboInitFailureException ;
  public abstract void generateScript(boolean param1)
   throws VboInsufficientInitException, VbozDestinationException ;
  public abstract String getDBName()
   ;
  public abstract String getDBUsername()
   ;
  public abstract String getDBVersion()
   throws VdbSQLException, VdbLostConnectionException ;
  public abstract String getDefinitionText()
   throws VboInsufficientInitException ;
  public abstract VdbCORBASession getCORBASession()
   throws SessionNotFoundException ;
  public abstract String getScriptLog()
   ;
  public abstract String getSQLText()
   throws VboInsufficientInitException ;
  public abstract String getTclScript()
   ;
  public abstract String getImpactReport()
   ;
  public abstract MigrateWIPMessage[] getWIPMessages()
   throws VboInsufficientInitException ;
  public abstract boolean getDBProductOption(String param1)
   throws VdbSQLException, VdbLostConnectionException ;
  public abstract byte[] getObjectMods()
   ;
  public abstract String getRemoveWarning()
   ;
  public abstract boolean hasAdditionalDbappsPrivs()
   ;
  public abstract void init(int param1)
   throws VboInitFailureException ;
  public abstract void initialize(int param1)
   throws InitFailureException ;
  public abstract boolean isBatchUpdateMode()
   ;
  public abstract boolean isCreating()
   ;
  public abstract boolean isModified()
   ;
  public abstract boolean isOptionSupported(short param1)
   throws VdbSQLException, VdbLostConnectionException ;
  public abstract void reinit()
   throws VboInitFailureException ;
  public abstract void reinitialize()
   throws InitFailureException ;
  public abstract void remove()
   throws DataSourceUpdateException ;
  public abstract void removeFromDataSource()
   throws VboDataSourceUpdateException ;
  public abstract void revert()
   ;
  public abstract boolean sameBaseObject(VboObject param1)
   ;
  public abstract boolean sameDataSourceObject(ServerObject param1)
   ;
  public abstract void setName(String param1)
   ;
  public abstract void setObjectList(String[] param1)
   ;
  public abstract void setSession(VboServer param1, VdbCORBASession param2)
   ;
  public abstract void updateDataSource(boolean param1)
   throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException ;
  public abstract void updateScriptReport(short param1)
   throws VboInsufficientInitException, VbozDestinationException, VdkbMigrateScriptGeneratorException ;
  public abstract void useScratchTS(String param1)
   throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException ;
  public abstract void useSimpleDiff(boolean param1)
   ;
  public abstract int userHasSYSDBAPrivilege()
   ;
  public abstract String getName()
   ;
  /**
   * Repository IDs, most derived first; their order matches interface numbers 0 to 3 used by the
   * instance _execute and by the second field of each MethodPointer.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
   
  /**
   * No-argument form leaves naming to the Skeleton default.
   */
  public _VdkbMigrateScriptGeneratorImplBase()
  {
  }
  /**
   * Passes the object name straight to the Skeleton constructor.
   */
  protected _VdkbMigrateScriptGeneratorImplBase(String objName)
  {
    super(objName);
  }
  /**
   * Kept static and typed on the interface, not on this class, so any object implementing the
   * interface can be dispatched; this class calls the base skeletons' static _execute the same
   * way. Returns true when a declared exception was written to the reply instead of a normal
   * result, false otherwise.
   */
  public static boolean _execute(
    oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator this_object,
    int op_index,
    org.omg.CORBA.portable.InputStream _input, 
    org.omg.CORBA.portable.OutputStream _output)
  {
    // op_index is the method number from a MethodPointer whose interface number is 0, e.g.
    // ("generateScript",0,2) arrives here as case 2.
    switch(op_index)
    {
      case 0:
      {
        try {
          // Arguments must be read in the same order and with the same types the caller wrote
          // them, or every later read in this request is misaligned.
          VxxTargetCredentials _arg0 = VxxTargetCredentialsHelper.read(_input);
          String _arg1 = _input.read_wstring();
          this_object.doInit(_arg0,_arg1);
        } catch( oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException _ex) {
          // A declared failure is marshalled into the reply through its helper, and true reports
          // that the reply carries an exception.
          oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(_output, _ex);
          return true;
        } 
        // Void operation completed, so nothing is written and false marks a normal reply.
        return false;
      }
      case 1:
      {
        // No arguments and no declared exceptions, so no try block is needed.
        this_object.cleanupMigrateScriptGenerator();
        return false;
      }
      case 2:
      {
        try {
          // The boolean is the only argument and is passed through unchanged.
          boolean _arg0 = _input.read_boolean();
          this_object.generateScript(_arg0);
        } catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VbozDestinationException _ex) {
          // Each declared exception type has its own catch, because each needs its own helper to
          // marshal it.
          VbozDestinationExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      case 3:
      {
        try {
          // Takes nothing from the input stream.
          this_object.cancelScriptGeneration();
        } catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VbozDestinationException _ex) {
          VbozDestinationExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      case 4:
      {
        try {
          String _arg0 = _input.read_wstring();
          // IDL long is 32 bits and maps to Java int, so read_long is used for both int
          // parameters.
          int _arg1 = _input.read_long();
          int _arg2 = _input.read_long();
          // IDL short maps to Java short and is read last, matching the parameter order of
          // addTSToScript.
          short _arg3 = _input.read_short();
          this_object.addTSToScript(_arg0,_arg1,_arg2,_arg3);
        } catch( oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException _ex) {
          // Four exception types can come back from this call; any one of them ends the request
          // with true.
          oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboDataSourceUpdateException _ex) {
          VboDataSourceUpdateExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboInitFailureException _ex) {
          VboInitFailureExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      case 5:
      {
        try {
          // Single short argument, read with read_short.
          short _arg0 = _input.read_short();
          this_object.updateScriptReport(_arg0);
        } catch( oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException _ex) {
          oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VbozDestinationException _ex) {
          VbozDestinationExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      case 6:
      {
        try {
          boolean _arg0 = _input.read_boolean();
          // Shares its three declared exceptions with useScratchTS in case 7, and both are handled
          // the same way.
          this_object.bUsingScratchTS(_arg0);
        } catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboDataSourceUpdateException _ex) {
          VboDataSourceUpdateExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboValidateException _ex) {
          VboValidateExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      case 7:
      {
        try {
          // The scratch tablespace name arrives as a wide string.
          String _arg0 = _input.read_wstring();
          this_object.useScratchTS(_arg0);
        } catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboDataSourceUpdateException _ex) {
          VboDataSourceUpdateExceptionHelper.write(_output, _ex);
          return true;
        } 
        catch( VboValidateException _ex) {
          VboValidateExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      case 8:
      {
        {
          // Getters with no declared exceptions write their return value straight to the reply as
          // a wide string.
          String _r_ret = this_object.getTclScript();
          _output.write_wstring(_r_ret);
        }
        return false;
      }
      case 9:
      {
        {
          // Same pattern as case 8: call, then write the string result.
          String _r_ret = this_object.getScriptLog();
          _output.write_wstring(_r_ret);
        }
        return false;
      }
      case 10:
      {
        {
          // Same pattern as case 8: call, then write the string result.
          String _r_ret = this_object.getImpactReport();
          _output.write_wstring(_r_ret);
        }
        return false;
      }
      case 11:
      {
        try {
          // The array is only written if the call returns normally; if it throws, nothing of the
          // result reaches the stream.
          MigrateWIPMessage[] _r_ret = this_object.getWIPMessages();
          // The sequence helper marshals the whole array, element by element, in one call.
          ArrayOfMigrateWIPMessageHelper.write(_output, _r_ret);
        } catch( VboInsufficientInitException _ex) {
          VboInsufficientInitExceptionHelper.write(_output, _ex);
          return true;
        } 
        return false;
      }
      default:
        // Any method number outside 0 to 11 for this interface, e.g. 12, is treated as a malformed
        // request and raises a CORBA MARSHAL system exception rather than a declared one.
        throw new MARSHAL();
    }
  }

  public boolean _execute(
    org.omg.CORBA.portable.MethodPointer method_pointer,
    org.omg.CORBA.portable.InputStream input, 
    org.omg.CORBA.portable.OutputStream output)
  {
    // The interface number chooses which dispatcher handles the request; the method number is then
    // passed on unchanged as its op_index.
    switch(method_pointer.interface_id)
    {
      case 0:
        // Operations declared on this interface itself.
        return _execute(
            _this(), 
            method_pointer.method_id, 
            input, 
            output);
      case 1:
        // Operations inherited from VboDBObject, e.g. ("getSQLText",1,0) becomes op_index 0 in
        // that dispatcher.
        return _VboDBObjectImplBase._execute(
            _this(), 
            method_pointer.method_id, 
            input, 
            output);
      case 2:
        // Operations inherited from VboObject, such as init and applyDiffs.
        return _VboObjectImplBase._execute(
            _this(), 
            method_pointer.method_id, 
            input, 
            output);
      case 3:
        // Operations inherited from ServerObject, such as commit and getName.
        return _ServerObjectImplBase._execute(
            _this(), 
            method_pointer.method_id, 
            input, 
            output);
      default:
        // An interface number above 3 has no dispatcher and fails with MARSHAL.
        throw new MARSHAL();
    }
  }

  /**
   * Returns the static array itself, shared by all instances.
   */
  public String[] _ids()
  {
    return __ids;
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // A fresh table is built on each call, one entry per operation as (name, interface number,
    // method number): 12 entries for interface 0, 18 for 1, 8 for 2 and 12 for 3, 50 in all.
    // Reordering entries is harmless, but changing a number reroutes that operation to a different
    // case.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("doInit",0,0),
      new org.omg.CORBA.portable.MethodPointer("cleanupMigrateScriptGenerator",0,1),
      new org.omg.CORBA.portable.MethodPointer("generateScript",0,2),
      new org.omg.CORBA.portable.MethodPointer("cancelScriptGeneration",0,3),
      new org.omg.CORBA.portable.MethodPointer("addTSToScript",0,4),
      new org.omg.CORBA.portable.MethodPointer("updateScriptReport",0,5),
      new org.omg.CORBA.portable.MethodPointer("bUsingScratchTS",0,6),
      new org.omg.CORBA.portable.MethodPointer("useScratchTS",0,7),
      new org.omg.CORBA.portable.MethodPointer("getTclScript",0,8),
      new org.omg.CORBA.portable.MethodPointer("getScriptLog",0,9),
      new org.omg.CORBA.portable.MethodPointer("getImpactReport",0,10),
      new org.omg.CORBA.portable.MethodPointer("getWIPMessages",0,11),
      new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
      new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList",1,7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",1,8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery",1,9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,10),
      new org.omg.CORBA.portable.MethodPointer("doValidate",1,11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,14),
      new org.omg.CORBA.portable.MethodPointer("generateReport",1,15),
      new org.omg.CORBA.portable.MethodPointer("setSession",1,16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,17),
      new org.omg.CORBA.portable.MethodPointer("init",2,0),
      new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
      new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
      new org.omg.CORBA.portable.MethodPointer("revert",3,2),
      new org.omg.CORBA.portable.MethodPointer("commit",3,3),
      new org.omg.CORBA.portable.MethodPointer("remove",3,4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
      new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
      new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
      new org.omg.CORBA.portable.MethodPointer("setName",3,8),
      new org.omg.CORBA.portable.MethodPointer("getName",3,9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
    };
  }

  /**
   * Gives the dispatchers the object typed as the interface, so they can call its operations
   * directly.
   */
  public VdkbMigrateScriptGenerator _this()
  {
    return this;
  }
  public String toString()
  {
    // Skeleton's own toString can throw a CORBA SystemException; the fixed text below is returned
    // instead, going by its wording for an instance not bound to an ORB.
    try {
      return super.toString();
    } catch(org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator";
    }
  }
}
