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
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMemberHelper;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.redoLogMemberSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for the redo log group: it decodes requests, calls the abstract operations
 * that a subclass supplies, and encodes results or declared exceptions.
 */
public abstract class _VbogRedoLogGroupImplBase extends Skeleton implements VbogRedoLogGroup {
  /**
   * Starts as null; nothing in this skeleton assigns or reads it.
   */
  protected VbogRedoLogGroup _wrapper=null;
  public _VbogRedoLogGroupImplBase() {
  }
  protected _VbogRedoLogGroupImplBase(String name) {
    super(name);
  }
  /**
   * The servant is its own interface implementation, so dispatch goes straight to this object.
   */
  public VbogRedoLogGroup _this() {
    return this;
  }
  /**
   * Picks the skeleton that owns the operation by the interface id from the method table, always
   * passing _this() so the base dispatchers call back into this servant.
   */
  public boolean _execute(MethodPointer method, InputStream is, OutputStream os) {
    switch (method.interface_id) {
      // Interface id 0 is this interface's own operations; ids 1 to 3 go to the base skeletons in
      // the same order as the repository ids in __ids.
      case 0: return _VbogRedoLogGroupImplBase._execute(_this(), method.method_id, is, os);
      case 1: return _VboDBObjectImplBase._execute(_this(), method.method_id, is, os);
      case 2: return _VboObjectImplBase._execute(_this(), method.method_id, is, os);
      case 3: return _ServerObjectImplBase._execute(_this(), method.method_id, is, os);
    }
    // Any interface id other than the four listed is a wire-level mismatch, so it is reported as
    // MARSHAL rather than silently ignored.
    throw new MARSHAL();
    
  }
  /**
   * Returns false after a normal reply and true after a declared user exception was written to the
   * reply stream; the caller relies on this flag to mark the reply as an exception.
   */
  public static boolean _execute(VbogRedoLogGroup __servant, int __opid, InputStream __in, OutputStream __r) {
    switch (__opid) {
      // Only a VboInitFailureException becomes a user exception reply; any other exception thrown
      // by the servant propagates out of the dispatcher.
      case 0: // initNameFromDB      
      try {
        __servant.initNameFromDB();
        return false;
      } catch(VboInitFailureException e) {
        VboInitFailureExceptionHelper.write(__r,e);return true;
      }
      
      // This call declares no user exception, so it has no try block and always returns false.
      case 1: // isParallelSvrSupported      
        __r.write_boolean(__servant.isParallelSvrSupported());
        return false;
      
      case 2: // getDefaultLogfileName      
      try {
        __r.write_wstring(__servant.getDefaultLogfileName());
        return false;
      } catch(VboInitFailureException e) {
        VboInitFailureExceptionHelper.write(__r,e);return true;
      }
      
      case 3: // getDefaultLogfilePath      
      try {
        __r.write_wstring(__servant.getDefaultLogfilePath());
        return false;
      } catch(VboInitFailureException e) {
        VboInitFailureExceptionHelper.write(__r,e);return true;
      }
      
      case 4: // getThreadNum      
      // Getters from here on report only VboInsufficientInitException as a user exception, meaning
      // the object was used before it was fully initialized.
      try {
        __r.write_long(__servant.getThreadNum());
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 5: // setThreadNum      
      try {
        // The value is read as an IDL long, which is 32 bits, so the cast to int keeps it whole.
        int threadNum=__in.read_long();
        __servant.setThreadNum(threadNum);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 6: // isReuse      
      try {
        __r.write_boolean(__servant.isReuse());
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 7: // setReuse      
      try {
        boolean reuse=__in.read_boolean();
        __servant.setReuse(reuse);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 8: // getFileSize      
      try {
        __r.write_long(__servant.getFileSize());
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 9: // setFileSize      
      try {
        // The size arrives as an IDL long and is narrowed to a Java int with no loss, since both
        // are 32 bits.
        int size=__in.read_long();
        __servant.setFileSize(size);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 10: // getFileSizeUnit      
      try {
        __r.write_short(__servant.getFileSizeUnit());
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 11: // setFileSizeUnit      
      try {
        // The unit goes over the wire as a 16-bit IDL short, matching the short returned by
        // getFileSizeUnit.
        short unit=__in.read_short();
        __servant.setFileSizeUnit(unit);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 12: // getNextMemberOrdinal      
      try {
        __r.write_short(__servant.getNextMemberOrdinal());
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 13: // getMembers      
      try {
        // The member array is written as an IDL sequence through its helper, length first and then
        // each member.
        redoLogMemberSeqHelper.write(__r,__servant.getMembers());
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 14: // setMemberName      
      try {
        // Arguments must be read in the same order the client wrote them: ordinal first, then
        // name.
        short ordinal=__in.read_short();
        String name=__in.read_wstring();
        __servant.setMemberName(ordinal,name);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 15: // setMemberPath      
      try {
        // Arguments are read in client write order: ordinal first, then path.
        short ordinal=__in.read_short();
        String path=__in.read_wstring();
        __servant.setMemberPath(ordinal,path);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 16: // addMember      
      try {
        // The whole member structure is decoded by its helper before the servant sees it, so a
        // malformed stream fails here rather than in addMember.
        VbogRedoLogMember member=VbogRedoLogMemberHelper.read(__in);
        __servant.addMember(member);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
      case 17: // removeMember      
      try {
        // Members are named by their short ordinal, the same value getNextMemberOrdinal hands out
        // for new members.
        short ordinal=__in.read_short();
        __servant.removeMember(ordinal);
        return false;
      } catch(VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(__r,e);return true;
      }
      
    }
    // An operation id outside 0 to 17 for this interface ends as MARSHAL; ids here must stay in
    // step with the method id column of _methods for interface id 0.
    throw new MARSHAL();
  }
  /**
   * Returns the shared static array itself, so callers must not change its entries.
   */
  public String[] _ids() {
    return __ids;
  }

  // method name -> (interface id, method id) table used for dispatch in _execute
  public MethodPointer[] _methods() {
    // Each entry maps an operation name to an interface id and a method id; a new operation needs
    // a row here and a matching case in the dispatcher for that interface id.
    return new MethodPointer[] {
      new MethodPointer("initNameFromDB", 0, 0),
      new MethodPointer("isParallelSvrSupported", 0, 1),
      new MethodPointer("getDefaultLogfileName", 0, 2),
      new MethodPointer("getDefaultLogfilePath", 0, 3),
      new MethodPointer("getThreadNum", 0, 4),
      new MethodPointer("setThreadNum", 0, 5),
      new MethodPointer("isReuse", 0, 6),
      new MethodPointer("setReuse", 0, 7),
      new MethodPointer("getFileSize", 0, 8),
      new MethodPointer("setFileSize", 0, 9),
      new MethodPointer("getFileSizeUnit", 0, 10),
      new MethodPointer("setFileSizeUnit", 0, 11),
      new MethodPointer("getNextMemberOrdinal", 0, 12),
      new MethodPointer("getMembers", 0, 13),
      new MethodPointer("setMemberName", 0, 14),
      new MethodPointer("setMemberPath", 0, 15),
      new MethodPointer("addMember", 0, 16),
      new MethodPointer("removeMember", 0, 17),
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
   * Order matters: the first entry is the most derived repository id, followed by each inherited
   * interface, matching interface ids 0 to 3 in _methods and _execute.
   */
  private static String[] __ids={ "IDL:oracle/sysman/vbo/vbog/VbogRedoLogGroup:1.0",
                                    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                    "IDL:oracle/sysman/vbo/VboObject:1.0",
                                    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
// to be implemented

   /**
   * init.
   *
   * called by dbappdata after an exisiting object has been retrieved
   */
  public abstract  void init (int runmode) throws VboInitFailureException;
  /**
   * reinit.
   *
   * called by dbappdata after an exisiting object has been retrieved
   * and the underlying dbobject has changed
   */
  public abstract  void reinit() throws VboInitFailureException;

  /**
   * initNameFromDB.
   *
   * called by dbappdata after a new object has been created in VBO
   */
  public abstract  void initNameFromDB() throws VboInitFailureException;
  /**
   * getDefaultLogfileName
   *
   * called by VboLogfileGroups to get the default name for a new member
   */
  public abstract  String getDefaultLogfileName() throws VboInitFailureException;
  /**
   * getDefaultLogfilePath
   *
   * called by VboLogfileGroups to get the default path for a new member
   */
  public abstract  String getDefaultLogfilePath() throws VboInitFailureException;
  /**
   * isParallelSvrSupported
   *
   * called by VboLogfileGroups to see if non-threaded (parallel) server is supported
   */
  public abstract  boolean isParallelSvrSupported();

  /**
    * getThreadNum
    *
    */
   public abstract  int getThreadNum() throws VboInsufficientInitException;

  /**
    * setThreadNum
    *
    * @param threadNum Specifies the threadNum
    */
   public abstract  void setThreadNum(int threadNum) throws VboInsufficientInitException;

  /**
    * isReuse
    *
    */
   public abstract  boolean isReuse() throws VboInsufficientInitException;

  /**
    * setReuse
    *
    * @param reuseFlag Specifies the reuseFlag
    */
   public abstract  void setReuse(boolean reuseFlag) throws VboInsufficientInitException;

  /**
    * getFileSize
    *
    */
   public abstract  int getFileSize() throws VboInsufficientInitException;

  /**
    * setFileSize
    *
    * @param fileSize Specifies the fileSize
    */
   public abstract  void setFileSize(int fileSize) throws VboInsufficientInitException;

  /**
    * getFileSizeUnit
    *
    */
   public abstract  short getFileSizeUnit() throws VboInsufficientInitException;

  /**
    * setFileSizeUnit
    *
    * @param fileSizeUnit Specifies the fileSizeUnit
    */
   public abstract  void setFileSizeUnit(short fileSizeUnit) throws VboInsufficientInitException;

  /**
    * getNextMemberOrdinal
    *
    * called by VboLogfileGroups to set the member ordinal for a new member
    */
   public abstract  short getNextMemberOrdinal() throws VboInsufficientInitException;

  /**
    * getMembers
    *
    */
   public abstract  VbogRedoLogMember[] getMembers() throws VboInsufficientInitException;

  /**
    * setMemberName
    *
    * called by VboLogfileGroups to update member name..
    * provided because if we call VbogRedoLogMember's setName, it invokes setModified()
    * which isn't correct for VboLogfileGroups.
    */
   public abstract  void setMemberName(short memberOrdinal, String name) throws VboInsufficientInitException;

  /**
    * setMemberPath
    *
    * called by VboLogfileGroups to update member path...
    * provided because if we call VbogRedoLogMember's setName, it invokes setModified()
    * which isn't correct for VboLogfileGroups.
    */
   public abstract  void setMemberPath(short memberOrdinal, String path) throws VboInsufficientInitException;

  /**
    * addMember
    *
    * called by VboLogfileGroups to add a member
    */
   public abstract  void addMember(VbogRedoLogMember member) throws VboInsufficientInitException;

  /**
    * removeMember
    *
    * called by VboLogfileGroups to delete a member
    */
   public abstract  void removeMember(short memberOrdinal) throws VboInsufficientInitException;

  /**
   * Uses the base description when it is available; a CORBA system exception, raised when no ORB
   * binding exists, is turned into a fixed text so toString never throws it.
   */
  public String toString() {
    try {
     return super.toString();
    } catch (SystemException e) {
       return "Unbound instance of oracle.sysman.vbo.vbog.VbogRedoLogGroup";
    }
  }
  /**
   * getSQLText.
   *
   * DBObject derived APIs
   */
  public abstract  String getSQLText() throws VboInsufficientInitException;
  /**
   * getDefinitionText
   *
   * for Admin Objects, the getDefinitionText (for READONLY), or
   * getDefinitionFormDB() (for EDITABLE). the
   * getDefinitionText() translates to the text presented not the actual
   * SQL. this is a way to present non-SQL Admin objects in
   * a textual format.
   *
   * @return String Object Definition Text.
   */
  public abstract  String getDefinitionText() throws VboInsufficientInitException;
  public abstract  String getDBName();
  public abstract  String getDBUsername();
  public abstract  String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
  public abstract  int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
  public abstract  boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
  public abstract  void setObjectList(String[] objects);
  public abstract  boolean isBatchUpdateMode();
  public abstract  String[][] executeQuery(String qStmt) throws VdbSQLException, VdbLostConnectionException;
  public abstract  String[][] executeQueryWithBinds(String qStmt, String[] params) throws VdbSQLException, VdbLostConnectionException;
  /**
   * doValidate
   *
   * VBO Application layer interface
   */
  public abstract  void doValidate() throws VboValidateException;
  public abstract  boolean isOptionSupported(short optionType) throws VdbSQLException, VdbLostConnectionException;
  public abstract  int userHasSYSDBAPrivilege();
  public abstract  boolean hasAdditionalDbappsPrivs();
  /**
   * errorStatus is an out parameter; the result text comes back as the return value while the
   * status comes back in the holder.
   */
  public abstract  String generateReport(int format, int reportType, String roleName, IntHolder errorStatus) throws VboInitFailureException;
  public abstract  void setSession(VboServer vboServer, VdbCORBASession sessionConnectionCORBA);
  public abstract  VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * updateDataSource
   *
   * This method will update (insert/modify/delet) the VO into
   * the dbms, making it 'persistent'.  The SQL statements issued
   * by updateDataSource is determined by the defVersion and
   * optType, which should take a value of INSERT, MODIFY and DROP.
   * The value for the defVersion is EXISTING until a specific
   * version has been determined for the database;  for this reason
   * an object can be 'inserted' with an existing defVersion. With
   * parseOnly set to true, the underlying dbms will only the sql text
   * of the object.  Otherwise the underlying dbms will attempt to
   * create the physical object.
   * <p>
   * @param parseOnly Parse Only Indicator
   * @exception VboValidateException Validation Failure
   * @exception VboDataSourceUpdateException update to DataSource failed
   * @exception VboInsufficientInitException object not fully initialized
   */
  public abstract  void updateDataSource(boolean parseOnly) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
  /**
   * initialize.
   *
   * @param runmode access mode for the object
   * @exception InitFailureException
   */
  public abstract  void initialize(int initLevel) throws InitFailureException;
  /**
   * reinitialize
   *
   * called when DataSource Opaque points to a dirty front-end cache
   *
   */
  public abstract  void reinitialize() throws InitFailureException;
  public abstract  void revert();
  public abstract  void commit(boolean parseOnly) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
  public abstract  void remove() throws DataSourceUpdateException;
  /**
   * getRemoveWarning
   *
   * get any warning message relating to the removal of the
   * object.  this information can be used to inform and warn
   * the user before removing the data source object (thru a
   * remove() or removeFromDataSource() call.
   *
   * @return String warning message; DB specific; A value
   * of null indicates no warning message and it is therefore
   * safe to remove the object.
   */
  public abstract  String getRemoveWarning();
  public abstract  boolean isCreating();
  public abstract  boolean isModified();
  /**
   * setName
   *
   * DataSource implementation
   *
   */
  public abstract  void setName(String name);
  public abstract  String getName();
  /**
   * removeFromDataSource
   *
   * remove the data source based on simple diff information.
   */
  public abstract  void removeFromDataSource() throws VboDataSourceUpdateException;
  /**
   * sameDataSourceObject
   *
   */
  public abstract  boolean sameDataSourceObject(ServerObject other);
  /**
   * sameBaseObject
   *
   */
  public abstract  boolean sameBaseObject(VboObject other);
  /**
   * useSimpleDiff
   * sets whether the object performs its modification based on simple
   * diff information instead of doing flail and fill.
   *
   */
  public abstract  void useSimpleDiff(boolean simpleDiff);
  /**
   * getObjectMods
   * returns the object modifications necessary in order to make either
   * this object or the other object valid.  the content of the byte[] is undefined.
   * the <src>ObjectMods should be created/interpreted ONLY by objects of
   * the same class.
   *
   */
  public abstract  byte[] getObjectMods();
  /**
   * applyDiffs
   * appply the diffs (as generated by getObjectMods) TO the specified object.
   * returns the diffs necessary to change 'other' such that it looks like 'this' object.
   *
   */
  public abstract  byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
  /**
   * cleanUp
   *
   * VBO Admin Object Base interface
   * a subclass defined interface to specifically stale references
   * held by the Admin Object.
   *
   */
  public abstract  void cleanUp();
}
