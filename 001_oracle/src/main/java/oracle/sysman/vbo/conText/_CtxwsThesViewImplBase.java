/*
 * Server-side CORBA skeleton for a thesaurus-view object. It decodes each incoming request from
 * the ORB input stream, calls the matching operation on an implementation, and writes either the
 * result or a declared user exception to the output stream. The instance `_execute` takes a
 * `MethodPointer` and uses its `interface_id` to pick a dispatcher. Interface 0 is handled by the
 * static `_execute` here, and interfaces 1 to 4 are passed to the static dispatchers of their own
 * skeleton classes. The `__ids` order, the `(interface, method)` pairs in `_methods`, and the case
 * numbers in both switches must stay aligned, or requests reach the wrong operation.
 */
package oracle.sysman.vbo.conText;

import com.inprise.vbroker.CORBA.portable.Skeleton;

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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Holds no thesaurus logic itself; a concrete subclass must implement each abstract operation
 * below, and the dispatchers call those overrides through `_this()`.
 */
public abstract class _CtxwsThesViewImplBase extends Skeleton implements oracle.sysman.vbo.conText.CtxwsThesView {

  protected oracle.sysman.vbo.conText.CtxwsThesView _wrapper = null;

  public _CtxwsThesViewImplBase () {
  }


  /**
   * The name is handed unchanged to the `Skeleton` superclass, which decides what it is used for.
   */
  protected _CtxwsThesViewImplBase (String name) {
    super(name);
  }




  /**
   * Dispatches one operation of this interface; `opnum` is the `method_id` that `_methods` pairs
   * with the operation name. It reads arguments in the order the client stub wrote them, calls
   * `_impl`, and writes the return value. It returns false for a normal reply. It returns true
   * when a user exception was written in place of a result, so the caller can send an exception
   * reply. The method is static so that any skeleton can dispatch these operations against its own
   * servant, as the instance `_execute` below does with the base-interface dispatchers.
   */
  public static boolean _execute(oracle.sysman.vbo.conText.CtxwsThesView _impl, int opnum, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
    switch (opnum) {
    // oracle.sysman.vbo.conText.CtxwsThesView.getUserType()
    case 0:
        {
        // An IDL long is 32 bits and maps to Java `int`, so the user type is written with
        // `write_long`.
        _out.write_long(_impl.getUserType());
        return false;
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.setCaseSensitive(boolean)
    case 1:
        {
        // No try block is needed here because `setCaseSensitive` declares no user exception.
        boolean caseSensitive = _in.read_boolean();
        _impl.setCaseSensitive(caseSensitive);
        return false;
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getCaseSensitive()
    case 2:
        {
        try {
          // The call sits inside the write expression, so if it throws, nothing has been written
          // to `_out` before the exception is marshalled into it instead.
          _out.write_boolean(_impl.getCaseSensitive());
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          // The helper writes the exception's repository id and fields, and returning true marks
          // the reply as a user exception rather than a normal result.
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.hasRelationType(String, String)
    case 3:
        {
        try {
          // Both arguments are wstrings, so swapping these two reads would not fail; it would
          // silently swap term and relation type. The order must match the client's write order.
          String term = _in.read_wstring();
          String relationType = _in.read_wstring();
          _out.write_boolean(_impl.hasRelationType(term, relationType));
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getPhraseList(String, String, int)
    case 4:
        {
        try {
          String term = _in.read_wstring();
          String relationType = _in.read_wstring();
          // The third argument is an IDL long. For example, a client that sends 10 gets at most
          // what the implementation returns for a `maxCount` of 10.
          int maxCount = _in.read_long();
          String[] _result = _impl.getPhraseList(term, relationType, maxCount);
          // The array goes out as an IDL sequence: a length followed by each wide string. An empty
          // array is therefore sent as length zero.
          oracle.sysman.vbo.conText.CtxwsThesViewPackage.phraseSeqHelper.write(_out, _result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getThesaurusName()
    case 5:
        {
        try {
          // Strings in this interface travel as wstrings (wide strings), so each read and write
          // here uses the `wstring` calls.
          _out.write_wstring(_impl.getThesaurusName());
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.setThesaurusName(String)
    case 6:
        {
        try {
          // A setter has no return payload; returning false sends an empty normal reply.
          String thesaurusName = _in.read_wstring();
          _impl.setThesaurusName(thesaurusName);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getPhraseName()
    case 7:
        {
        try {
          _out.write_wstring(_impl.getPhraseName());
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.setPhraseName(String)
    case 8:
        {
        try {
          // Same pattern as `setThesaurusName`: one wstring in, no result out, and
          // `VboInsufficientInitException` is the only user exception forwarded.
          String phraseName = _in.read_wstring();
          _impl.setPhraseName(phraseName);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.addScopeNote(String, String)
    case 9:
        {
        try {
          // The term is read first and the scope note second, matching the order of the two
          // parameters of `addScopeNote`.
          String term = _in.read_wstring();
          String scopeNote = _in.read_wstring();
          _impl.addScopeNote(term, scopeNote);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getScopeNote(String)
    case 10:
        {
        try {
          String term = _in.read_wstring();
          // Only the single term argument is read; the scope note that comes back is written as a
          // wstring.
          _out.write_wstring(_impl.getScopeNote(term));
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getTopTerm(String)
    case 11:
        {
        try {
          String term = _in.read_wstring();
          // Same shape as `getScopeNote`: one wstring term in, one wstring result out.
          _out.write_wstring(_impl.getTopTerm(term));
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.removeRelationFromList(int, String)
    case 12:
        {
        try {
          // The arguments arrive as an IDL long followed by a wstring. Reading them in any other
          // order would misinterpret the stream bytes.
          int index = _in.read_long();
          String relType = _in.read_wstring();
          _impl.removeRelationFromList(index, relType);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.updateRelationInList(int, String, int)
    case 13:
        {
        try {
          // Three arguments arrive in the order long, wstring, long: the list index, the relation
          // type, then the new value.
          int index = _in.read_long();
          String relType = _in.read_wstring();
          int newValue = _in.read_long();
          _impl.updateRelationInList(index, relType, newValue);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.addRelationToList(String, String, String, String, String)
    case 14:
        {
        try {
          // Five wstrings are read in this fixed order: term, relation type, related term,
          // thesaurus name, scope note. The order must mirror the client stub.
          String term = _in.read_wstring();
          String relationType = _in.read_wstring();
          String relatedTerm = _in.read_wstring();
          String thesaurusName = _in.read_wstring();
          String scopeNote = _in.read_wstring();
          oracle.sysman.vbo.conText.CtxwsPrefAttr _result = _impl.addRelationToList(term, relationType, relatedTerm, thesaurusName, scopeNote);
          // The returned struct is marshalled field by field by its helper; the client decodes it
          // with the same helper.
          oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.write(_out, _result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException __oracle_sysman_vbo_VboInsufficientInitException) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, __oracle_sysman_vbo_VboInsufficientInitException);
          return true;
        }
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getRelationList()
    case 15:
        {
        // There is no catch, because `getRelationList` declares no user exception. The array is
        // written as a sequence of `CtxwsPrefAttr` structs.
        oracle.sysman.vbo.conText.CtxwsPrefAttr[] _result = _impl.getRelationList();
        oracle.sysman.vbo.conText.prefAttrSeqHelper.write(_out, _result);
        return false;
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.getRelationCount()
    case 16:
        {
        // The count is an `int` sent as an IDL long, with no user exception path.
        _out.write_long(_impl.getRelationCount());
        return false;
      }
    // oracle.sysman.vbo.conText.CtxwsThesView.clearRelationList()
    case 17:
        {
        // This operation has no arguments and no result, so an empty normal reply follows.
        _impl.clearRelationList();
        return false;
      }
    default:
      // Any `opnum` outside 0 to 17 raises the `MARSHAL` system exception. For example, 18 lands
      // here because interface 0 has no 19th entry in `_methods`.
      throw new org.omg.CORBA.MARSHAL();
    }
  }


  /**
   * Routes a request by `interface_id`, whose values follow the positions in `__ids`: 0 is this
   * interface and 1 to 4 are its base interfaces, most-derived first. Each base dispatcher
   * receives `_this()`, so inherited operations run on this servant. For example, `getSchemaName`
   * is registered as (1, 0), so it goes to case 1 and reaches the schema-object dispatcher with
   * `opnum` 0.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _methodPointer, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
    switch (_methodPointer.interface_id) {
    case 0:
      return _execute(_this(), _methodPointer.method_id, _in, _out);
    case 1:
      return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), _methodPointer.method_id, _in, _out);
    case 2:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _methodPointer.method_id, _in, _out);
    case 3:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _methodPointer.method_id, _in, _out);
    case 4:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _methodPointer.method_id, _in, _out);
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }


  /**
   * Returns the shared static array directly rather than a new one.
   */
  public String[] _ids () {
    return __ids;
  }

  /**
   * Position i must equal the `interface_id` used in `_execute` and `_methods`. For example, index
   * 2 is `VboDBObject`, which matches case 2 and entries such as `getSQLText` at (2, 0). The first
   * entry is this interface's own repository id.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };


  /**
   * Builds a new table on each call. Each entry is (operation name, `interface_id`, `method_id`),
   * and the name must equal the operation name clients send. The 60 entries break down as 18 for
   * this interface, 4 for interface 1, 18 for interface 2, 8 for interface 3 and 12 for interface
   * 4. To add an operation, add both an entry here and a case in the matching dispatcher, with the
   * same numbers.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods () {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getUserType", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("setCaseSensitive", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getCaseSensitive", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("hasRelationType", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getPhraseList", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getThesaurusName", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("setThesaurusName", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getPhraseName", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("setPhraseName", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("addScopeNote", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("getScopeNote", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("getTopTerm", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("removeRelationFromList", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("updateRelationInList", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("addRelationToList", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("getRelationList", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("getRelationCount", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("clearRelationList", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
    };
  }

  /**
   * Returns this object itself, so every dispatcher calls the subclass overrides of this same
   * servant.
   */
  public CtxwsThesView _this() {
    return this;
  }

  /**
   * Invoked by case 14; the `CtxwsPrefAttr` it returns is marshalled back to the client by
   * `CtxwsPrefAttrHelper`.
   */
  public abstract CtxwsPrefAttr addRelationToList(String term, String relationType, String relatedTerm, String thesaurusName, String scopeNote)
      throws VboInsufficientInitException;

  public abstract void addScopeNote(String term, String scopeNote) throws VboInsufficientInitException;

  /**
   * Not dispatched here: it is registered as (3, 7), so requests for it go through the `VboObject`
   * skeleton's dispatcher.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract void cleanUp();

  /**
   * It declares no exception, which is why case 17 has no try block.
   */
  public abstract void clearRelationList();

  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
      InsufficientInitException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * `errorCode` is an `IntHolder`, the standard CORBA mapping for an out or inout long. The
   * implementation sets its value for the caller to read after the call.
   */
  public abstract String generateReport(int isColumnsPresent, int reportFormat, String newLine, IntHolder errorCode) throws VboInitFailureException;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  public abstract boolean getCaseSensitive() throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getObjectName();

  /**
   * Reached through case 4, which passes `maxCount` exactly as decoded from the IDL long.
   */
  public abstract String[] getPhraseList(String term, String relationType, int maxCount) throws VboInsufficientInitException;

  public abstract String getPhraseName() throws VboInsufficientInitException;

  public abstract int getRelationCount();

  /**
   * Declares no exception, so case 15 writes its result without a catch.
   */
  public abstract CtxwsPrefAttr[] getRelationList();

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getSchemaName();

  public abstract String getScopeNote(String term) throws VboInsufficientInitException;

  public abstract String getThesaurusName() throws VboInsufficientInitException;

  public abstract String getTopTerm(String term) throws VboInsufficientInitException;

  public abstract int getUserType();

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract boolean hasRelationType(String term, String relationType) throws VboInsufficientInitException;

  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  /**
   * The index arrives first as an IDL long and the relation type second; see case 12.
   */
  public abstract void removeRelationFromList(int index, String relType) throws VboInsufficientInitException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  /**
   * The only setter of this interface without a throws clause, matching the unguarded case 1.
   */
  public abstract void setCaseSensitive(boolean caseSensitive);

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objectList);

  public abstract void setObjectName(String objectName);

  public abstract void setPhraseName(String phraseName) throws VboInsufficientInitException;

  public abstract void setSchemaName(String schemaName);

  /**
   * Registered as (2, 16), so remote calls for it reach the `VboDBObject` dispatcher, not the
   * static `_execute` in this class.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void setThesaurusName(String thesaurusName) throws VboInsufficientInitException;

  public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException;

  /**
   * Called from case 13 with the index, relation type and new value in the order decoded there.
   */
  public abstract void updateRelationInList(int index, String relType, int newValue) throws VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean simpleDiff);

  public abstract int userHasSYSDBAPrivilege();

  /**
   * If the superclass `toString` raises a CORBA `SystemException`, a fixed description is returned
   * instead, so this method does not pass that exception on to its caller.
   */
  public String toString() {
    String s = null;
    try {
      s = super.toString();
    }
    catch (org.omg.CORBA.SystemException ex) {
      s = "Unbound instance of oracle.sysman.vbo.conText.CtxwsThesView";
    }
    return s;
  }
}
