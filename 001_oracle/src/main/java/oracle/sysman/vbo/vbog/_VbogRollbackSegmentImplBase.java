/*
 * Serves a rollback-segment object to remote CORBA callers. A request arrives as a MethodPointer
 * with input and output streams, and the instance _execute picks a dispatcher by interface number.
 * That dispatcher reads the arguments, calls the abstract operation on this object, and writes
 * either the result or a declared user exception. Operations of this interface are handled by the
 * static _execute here; those of VboDBObject, VboObject and ServerObject go to the static _execute
 * of their own base classes. _methods, __ids and the switch cases share one numbering: the
 * interface number selects the outer case and the repository ID position, and the method number
 * selects the inner case, while a subclass supplies the behavior by implementing every abstract
 * method at the end.
 */
package oracle.sysman.vbo.vbog;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbogRollbackSegmentImplBase extends Skeleton implements VbogRollbackSegment
{
  protected VbogRollbackSegment _wrapper = null;
  /**
   * Repository IDs are listed with the most derived interface first and then its bases. Each ID's
   * position matches the interface number that _methods assigns and that the switch in the
   * MethodPointer form of _execute uses, from 0 for VbogRollbackSegment to 3 for ServerObject.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbog/VbogRollbackSegment:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public _VbogRollbackSegmentImplBase() {
  }

  /**
   * Lets a subclass give the object a name through the Skeleton base constructor, which the
   * no-argument form above does not do.
   */
  protected _VbogRollbackSegmentImplBase(String name) {
    super(name);
  }

  /**
   * Getters write their result with the CORBA type that matches the Java return: boolean, wstring,
   * long for int, and short. Setters read one argument of that same type and write nothing back on
   * success, and case 7 neither reads nor writes. The method returns false after a normal
   * completion and true after a user exception has been written in place of a result. Any methodId
   * outside 0 to 25 throws MARSHAL. Being static, it can serve any VbogRollbackSegment, and the
   * instance _execute passes it _this().
   */
  public static boolean _execute(VbogRollbackSegment segment, int methodId, InputStream input, OutputStream output) {
    switch (methodId) {

            //0
        //VbogRollbackSegment::isPublicOwned
        case 0:
        // Every case except 7 catches only VboInsufficientInitException. Any other exception from
        // the implementation, including unchecked ones, propagates out of _execute to its caller.
        try {
      boolean value = segment.isPublicOwned();
      // Nothing else is written on this path, so on success the output holds just this one
      // boolean.
      output.write_boolean(value);
        }
        catch (VboInsufficientInitException e) {
      // The exception goes into the same output stream the result would have used. Returning true
      // at once separates this path from the normal one, which breaks out of the switch and
      // returns false.
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //1
        //VbogRollbackSegment::setPublicOwned
        case 1:
        try {
      // The argument is read before the setter runs, so if reading throws, setPublicOwned is never
      // called.
      boolean value = input.read_boolean();
      segment.setPublicOwned( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //2
        //VbogRollbackSegment::getTablespace
        case 2:
        try {
      String value = segment.getTablespace();
      // The name is sent as a wide string, and case 3 reads it back with read_wstring, so both
      // directions use the same string type.
      output.write_wstring(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //3
        //VbogRollbackSegment::setTablespace
        case 3:
        try {
      String value = input.read_wstring();
      segment.setTablespace( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //4
        //VbogRollbackSegment::isOffLine
        case 4:
        try {
      boolean value = segment.isOffLine();
      output.write_boolean(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //5
        //VbogRollbackSegment::setOffLine
        case 5:
        try {
      boolean value = input.read_boolean();
      segment.setOffLine( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //6
        //VbogRollbackSegment::getStatus
        case 6:
        try {
      int value = segment.getStatus();
      // write_long carries a Java int. An IDL long is 32 bits wide, the same as int, so status
      // values cross without truncation; every extent size below uses the same pairing.
      output.write_long(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //7
        //VbogRollbackSegment::initStatusFromDataSource
        case 7:
        try {
      // This is the only case with neither an argument nor a result. Its catch takes
      // VboInitFailureException, the one checked exception this operation declares, so on success
      // the output stays empty.
      segment.initStatusFromDataSource();
        }
        catch (VboInitFailureException e) {
      // The helper used here must match the caught type, so this case uses the init-failure helper
      // rather than the insufficient-init helper used by every other case.
      VboInitFailureExceptionHelper.write(output, e);
      return true;
        }
        break;

            //8
        //VbogRollbackSegment::getIniExtent
        case 8:
        try {
      int value = segment.getIniExtent();
      output.write_long(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //9
        //VbogRollbackSegment::setIniExtent
        case 9:
        try {
      // Example: MethodPointer("setIniExtent", 0, 9) is routed by interface 0 to this case.
      // read_long yields a 32-bit value, say 64, which is passed as setIniExtent(64); the output
      // is left empty and false is returned.
      int value = input.read_long();
      segment.setIniExtent( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //10
        //VbogRollbackSegment::getIniExtentUnit
        case 10:
        try {
      short unit = segment.getIniExtentUnit();
      // Unit values travel as 16-bit CORBA shorts in both directions, matching Java short with no
      // widening or narrowing; the other unit cases follow the same pattern.
      output.write_short(unit);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //11
        //VbogRollbackSegment::setIniExtentUnit
        case 11:
        try {
      short unit = input.read_short();
      segment.setIniExtentUnit( unit );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //12
        //VbogRollbackSegment::getNextExtent
        case 12:
        try {
      int value = segment.getNextExtent();
      output.write_long(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //13
        //VbogRollbackSegment::setNextExtent
        case 13:
        try {
      int value = input.read_long();
      segment.setNextExtent( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //14
        //VbogRollbackSegment::getNextExtentUnit
        case 14:
        try {
      short unit = segment.getNextExtentUnit();
      output.write_short(unit);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //15
        //VbogRollbackSegment::setNextExtentUnit
        case 15:
        try {
      short unit = input.read_short();
      segment.setNextExtentUnit( unit );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //16
        //VbogRollbackSegment::getOptimalExtent
        case 16:
        try {
      // The optimal extent uses the same int-as-long marshalling as the initial and next extents,
      // with its unit sent separately by case 18.
      int value = segment.getOptimalExtent();
      output.write_long(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //17
        //VbogRollbackSegment::setOptimalExtent
        case 17:
        try {
      int value = input.read_long();
      segment.setOptimalExtent( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //18
        //VbogRollbackSegment::getOptimalExtentUnit
        case 18:
        try {
      short unit = segment.getOptimalExtentUnit();
      output.write_short(unit);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //19
        //VbogRollbackSegment::setOptimalExtentUnit
        case 19:
        try {
      short unit = input.read_short();
      segment.setOptimalExtentUnit( unit );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //20
        //VbogRollbackSegment::getMinExtent
        case 20:
        try {
      int value = segment.getMinExtent();
      output.write_long(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //21
        //VbogRollbackSegment::setMinExtent
        case 21:
        try {
      int value = input.read_long();
      segment.setMinExtent( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //22
        //VbogRollbackSegment::isMaxExtentUnlimited
        case 22:
        try {
      // The unlimited flag and the numeric maximum are separate operations, cases 22 and 24, so a
      // caller needs two requests to read both.
      boolean value = segment.isMaxExtentUnlimited();
      output.write_boolean(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //23
        //VbogRollbackSegment::setMaxExtentUnlimited
        case 23:
        try {
      boolean value = input.read_boolean();
      segment.setMaxExtentUnlimited( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //24
        //VbogRollbackSegment::getMaxExtent
        case 24:
        try {
      int value = segment.getMaxExtent();
      output.write_long(value);
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

            //25
        //VbogRollbackSegment::setMaxExtent
        case 25:
        try {
      int value = input.read_long();
      segment.setMaxExtent( value );
        }
        catch (VboInsufficientInitException e) {
      VboInsufficientInitExceptionHelper.write(output, e);
      return true;
        }
        break;

     // Reached for any methodId outside 0 to 25. MARSHAL is an unchecked CORBA system exception,
     // so it propagates out of the method rather than being written to the output like the user
     // exceptions above.
     default:
       throw new MARSHAL();
    }
    // Only normal completions reach this line, because every catch returns true before its break.
    return false;
  }

  /**
   * Routes each request by interface_id to one of four static dispatchers, always passing _this()
   * as the target so that inherited operations run on this same object. method_id is passed
   * through unchanged because each interface numbers its own operations from 0. Method 0 of
   * interface 2 is therefore init, not isPublicOwned. Example: ("commit", 3, 3) takes case 3 and
   * calls _ServerObjectImplBase._execute(this, 3, input, output).
   */
  public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output) {
    switch (methodPointer.interface_id) {
      case 0: // VbogRollbackSegment
        return _execute(_this(), methodPointer.method_id, input, output);

      case 1: // VboDBObject
        return _VboDBObjectImplBase._execute(_this(), methodPointer.method_id, input, output);

      case 2: // VboObject
        return _VboObjectImplBase._execute(_this(), methodPointer.method_id, input, output);

      case 3: // ServerObject
        return _ServerObjectImplBase._execute(_this(), methodPointer.method_id, input, output);

      // Interface numbers above 3 have no dispatcher, and the request fails with MARSHAL.
      default:
        throw new MARSHAL();
    }

  }

  /**
   * Returns the shared static array itself, so every instance reports the same ID list.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Builds a new array on each call listing all 64 operations as (name, interface number, method
   * number). There are 26 for this interface, 18 for VboDBObject, 8 for VboObject and 12 for
   * ServerObject. The numbers must agree with the case labels of the matching dispatcher; for
   * example, getMaxExtent is (0, 24), and case 24 calls getMaxExtent. Adding an operation needs an
   * entry here, a case in its dispatcher and an abstract declaration below.
   */
  public MethodPointer[] _methods() {
    return new MethodPointer[] {
      new MethodPointer("isPublicOwned", 0, 0),
      new MethodPointer("setPublicOwned", 0, 1),
      new MethodPointer("getTablespace", 0, 2),
      new MethodPointer("setTablespace", 0, 3),
      new MethodPointer("isOffLine", 0, 4),
      new MethodPointer("setOffLine", 0, 5),
      new MethodPointer("getStatus", 0, 6),
      new MethodPointer("initStatusFromDataSource", 0, 7),
      new MethodPointer("getIniExtent", 0, 8),
      new MethodPointer("setIniExtent", 0, 9),
      new MethodPointer("getIniExtentUnit", 0, 10),
      new MethodPointer("setIniExtentUnit", 0, 11),
      new MethodPointer("getNextExtent", 0, 12),
      new MethodPointer("setNextExtent", 0, 13),
      new MethodPointer("getNextExtentUnit", 0, 14),
      new MethodPointer("setNextExtentUnit", 0, 15),
      new MethodPointer("getOptimalExtent", 0, 16),
      new MethodPointer("setOptimalExtent", 0, 17),
      new MethodPointer("getOptimalExtentUnit", 0, 18),
      new MethodPointer("setOptimalExtentUnit", 0, 19),
      new MethodPointer("getMinExtent", 0, 20),
      new MethodPointer("setMinExtent", 0, 21),
      new MethodPointer("isMaxExtentUnlimited", 0, 22),
      new MethodPointer("setMaxExtentUnlimited", 0, 23),
      new MethodPointer("getMaxExtent", 0, 24),
      new MethodPointer("setMaxExtent", 0, 25),
      new MethodPointer("getSQLText", 1, 0),
      new MethodPointer("getDefinitionText", 1, 1),
      new MethodPointer("getDBName", 1, 2),
      new MethodPointer("getDBUsername", 1, 3),
      new MethodPointer("getDBVersion", 1, 4),
      new MethodPointer("compareDBVersionTo", 1, 5),
      new MethodPointer("getDBProductOption", 1, 6),
      new MethodPointer("setObjectList", 1, 7),
      new MethodPointer("isBatchUpdateMode", 1, 8),
      new MethodPointer("executeQuery", 1, 9),
      new MethodPointer("executeQueryWithBinds", 1, 10),
      new MethodPointer("doValidate", 1, 11),
      new MethodPointer("isOptionSupported", 1, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 1, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
      new MethodPointer("generateReport", 1, 15),
      new MethodPointer("setSession", 1, 16),
      new MethodPointer("getCORBASession", 1, 17),
      new MethodPointer("init", 2, 0),
      new MethodPointer("reinit", 2, 1),
      new MethodPointer("updateDataSource", 2, 2),
      new MethodPointer("removeFromDataSource", 2, 3),
      new MethodPointer("sameBaseObject", 2, 4),
      new MethodPointer("useSimpleDiff", 2, 5),
      new MethodPointer("getObjectMods", 2, 6),
      new MethodPointer("applyDiffs", 2, 7),
      new MethodPointer("initialize", 3, 0),
      new MethodPointer("reinitialize", 3, 1),
      new MethodPointer("revert", 3, 2),
      new MethodPointer("commit", 3, 3),
      new MethodPointer("remove", 3, 4),
      new MethodPointer("getRemoveWarning", 3, 5),
      new MethodPointer("isCreating", 3, 6),
      new MethodPointer("isModified", 3, 7),
      new MethodPointer("setName", 3, 8),
      new MethodPointer("getName", 3, 9),
      new MethodPointer("sameDataSourceObject", 3, 10),
      new MethodPointer("cleanUp", 3, 11)
    };
  }

  /**
   * The MethodPointer form of _execute passes this reference to every dispatcher. A subclass that
   * overrides it therefore redirects every call dispatched through that method.
   */
  public VbogRollbackSegment _this()
  {
    return this;
  }


    //Inherited methods from VbogRollbackSegment
    public abstract boolean isPublicOwned() throws VboInsufficientInitException ;
    /**
     * These operations, from isPublicOwned just above through setMaxExtent, are served by the
     * static _execute, with each getter and setter pair sharing one wire type. All except
     * initStatusFromDataSource declare VboInsufficientInitException, the one exception their cases
     * catch.
     */
    public abstract void setPublicOwned(boolean isPublicOwned) throws VboInsufficientInitException ;
    public abstract String getTablespace() throws VboInsufficientInitException ;
    public abstract void setTablespace(String strName) throws VboInsufficientInitException ;
    public abstract boolean isOffLine() throws VboInsufficientInitException ;
    public abstract void setOffLine(boolean isOffLine) throws VboInsufficientInitException ;
    public abstract int getStatus() throws VboInsufficientInitException ;
    public abstract void initStatusFromDataSource() throws VboInitFailureException ;
    public abstract int getIniExtent() throws VboInsufficientInitException ;
    public abstract void setIniExtent(int numIniExtent) throws VboInsufficientInitException ;
    public abstract short getIniExtentUnit() throws VboInsufficientInitException ;
    public abstract void setIniExtentUnit(short nIniExtentUnit) throws VboInsufficientInitException ;
    public abstract int getNextExtent() throws VboInsufficientInitException ;
    public abstract void setNextExtent(int numNextExtent) throws VboInsufficientInitException ;
    public abstract short getNextExtentUnit() throws VboInsufficientInitException ;
    public abstract void setNextExtentUnit(short nNextExtentUnit) throws VboInsufficientInitException ;
    public abstract int getOptimalExtent() throws VboInsufficientInitException ;
    public abstract void setOptimalExtent(int numOptimalExtent) throws VboInsufficientInitException ;
    public abstract short getOptimalExtentUnit() throws VboInsufficientInitException ;
    public abstract void setOptimalExtentUnit(short nOptimalExtentUnit) throws VboInsufficientInitException ;
    public abstract int getMinExtent() throws VboInsufficientInitException ;
    public abstract void setMinExtent(int numMinExtent) throws VboInsufficientInitException ;
    public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException ;
    public abstract void setMaxExtentUnlimited(boolean isMaxExtentUnlimited) throws VboInsufficientInitException ;
    public abstract int getMaxExtent() throws VboInsufficientInitException ;
    public abstract void setMaxExtent(int numMaxExtent) throws VboInsufficientInitException ;
    //Inherited methods from VboDBObject
    public abstract String getSQLText() throws VboInsufficientInitException ;
    /**
     * The VboDBObject operations, from getSQLText just above through getCORBASession, follow the
     * order and method numbers 0 to 17 given in _methods. _VboDBObjectImplBase handles their
     * marshalling, not this class.
     */
    public abstract String getDefinitionText() throws VboInsufficientInitException ;
    public abstract String getDBName() ;
    public abstract String getDBUsername() ;
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException ;
    public abstract int compareDBVersionTo(String dottedVersion) throws VdbSQLException, VdbLostConnectionException ;
    public abstract boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException ;
    public abstract void setObjectList(String[] ObjectList) ;
    public abstract boolean isBatchUpdateMode() ;
    public abstract String[][] executeQuery(String SQLStatement) throws VdbSQLException, VdbLostConnectionException;
    public abstract String[][] executeQueryWithBinds(String SQLStatement, String[] Binds) throws VdbSQLException, VdbLostConnectionException;
    public abstract void doValidate() throws VboValidateException ;
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException ;
    public abstract int userHasSYSDBAPrivilege() ;
    public abstract boolean hasAdditionalDbappsPrivs() ;
    public abstract String generateReport(int type, int rptFormat, String resolverString, IntHolder rptStatus) throws VboInitFailureException ;
    public abstract void setSession(VboServer mainObj, VdbCORBASession session) ;
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
    //Inherited methods from VboObject
    public abstract void init(int optionFlags) throws VboInitFailureException ;
    /**
     * The VboObject operations, from init just above through applyDiffs, carry method numbers 0 to
     * 7 in this order and are dispatched by _VboObjectImplBase.
     */
    public abstract void reinit() throws VboInitFailureException ;
    public abstract void updateDataSource(boolean forceOpen) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException ;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException ;
    public abstract boolean sameBaseObject(VboObject baseObj) ;
    public abstract void useSimpleDiff(boolean simpleDiff) ;
    public abstract byte[] getObjectMods() ;
    public abstract byte[] applyDiffs(byte[] modifications) throws VboInsufficientInitException ;
    //Inherited methods from ServerObject
    public abstract void initialize(int initLevel) throws InitFailureException ;
    /**
     * The ServerObject operations, from initialize just above through cleanUp, carry method
     * numbers 0 to 11 in this order and are dispatched by _ServerObjectImplBase.
     */
    public abstract void reinitialize() throws InitFailureException ;
    public abstract void revert() ;
    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException ;
    public abstract void remove() throws DataSourceUpdateException ;
    public abstract String getRemoveWarning() ;
    public abstract boolean isCreating() ;
    public abstract boolean isModified() ;
    public abstract void setName(String name) ;
    public abstract String getName() ;
    public abstract boolean sameDataSourceObject(ServerObject other) ;
    public abstract void cleanUp() ;
  /**
   * Falls back to a fixed text naming the interface when the base toString throws a CORBA
   * SystemException, so printing an instance does not throw that exception.
   */
  public String toString()
  {
    try {
      return super.toString();
    } catch (SystemException exc) {
      return "Unbound instance of oracle.sysman.vbo.vbog.VbogRollbackSegment";
    }
  }
}
