/*
 * Edits one stored query in a schema. initFromDataSource reads its policy name and query text
 * through the GetSqe query, the setters change the current copy, doSQL turns that copy into PL/SQL
 * from the SQL list to create, replace or show it, and removeFromDataSource drops it. Two
 * attribute objects are kept: original holds the last saved values and current the edited ones;
 * saveSelectiveState brings them in line and internalCompare diffs them. Statement text comes from
 * a CtxwsSqeViewSQLList that is built on first use for the session's user type. The user type is
 * looked up once and cached.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

public class CtxwsSqeViewImpl extends VbosSchemaObjectImpl implements CtxwsSqeViewOperations {

  /**
   * Shared by every instance and filled in by the static initializer at the end of the class;
   * messages are looked up by numeric key.
   */
  private static MessageBundle msgBundle;

  /**
   * -1 means the user type has not been fetched yet; getUserClass replaces it on first use.
   */
  private int userType;
  /**
   * Stays null until getSqlList first needs a statement, so the user type is only queried when SQL
   * is actually built.
   */
  private CtxwsSqeViewSQLList sqlList;
  /**
   * Snapshot of the last loaded or saved values; saveSelectiveState copies current into it.
   */
  private CtxwsSqeViewAttributes original;
  /**
   * Values being edited; the getters and setters and doSQL all read or write this object.
   */
  private CtxwsSqeViewAttributes current;

  public CtxwsSqeViewImpl() {
    super();
    userType = -1;
    sqlList = null;
    original = new CtxwsSqeViewAttributes();
    current = new CtxwsSqeViewAttributes();
  }

  protected void createLikeInit() throws VboInitFailureException {
    super.createLikeInit();
  }

  /**
   * Needs init flag 1 or 2. When creating, or when only the definition text is wanted, the
   * three-placeholder CreateSqe statement is used. Otherwise UpdateSqe is used, which takes five
   * values. Example: updating query Q in schema S with text x'y gives S, Q, S, Q, x''y.
   */
  protected void doSQL(short flags) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    if(!isInitialized(1) && !isInitialized(2))
      throw new VboInsufficientInitException(1);
    // The definition text always shows a full create statement, even for an object that already
    // exists.
    boolean setParamsFull = isCreating() || flags == VboDBObjectImpl.DEFINITION;
    VdbParamList params = new VdbParamList();
    VdbSQLItem sqlItem;
    if(setParamsFull)
      sqlItem = getSqlList().getSQLItem("CreateSqe");
    else
      sqlItem = getSqlList().getSQLItem("UpdateSqe");
    // the update statement removes the stored query before storing it again
    if(!setParamsFull) {
      // These first two values fill the remove_sqe placeholders of UpdateSqe, so they must come
      // before the three values shared with CreateSqe.
      params.addItem(escapeLiteral(getSchemaName()));
      params.addItem(escapeLiteral(getObjectName()));
    }
    params.addItem(escapeLiteral(getSchemaName()));
    params.addItem(escapeLiteral(getObjectName()));
    params.addItem(escapeLiteral(current.queryText));
    // Any flag other than EXECUTE, SHOW_SQL or DEFINITION builds the parameters but runs nothing
    // and stores no text.
    if(flags == VboDBObjectImpl.EXECUTE)
      executeDDL(sqlItem, params);
    else
    if(flags == VboDBObjectImpl.SHOW_SQL)
      setSQLText(doShowSQLText(sqlItem, params));
    else
    if(flags == VboDBObjectImpl.DEFINITION)
      setDefinitionText(doShowSQLText(sqlItem, params));
  }

  // doubles single quotes so the value stays inside a quoted PL/SQL string literal
  private static String escapeLiteral(String value) {
    // Example: O'Hara becomes O''Hara; a null value is passed through unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  protected VboAttributesObject getCurrent() {
    return current;
  }

  protected VboObjectImpl getImplObject(VboObject obj) {
    return (VboObjectImpl)((_tie_CtxwsSqeView)obj)._delegate();
  }

  protected VboAttributesObject getOriginal() {
    return original;
  }

  public String getPolicyName() throws VboInsufficientInitException {
    checkInit(1);
    return current.policyName;
  }

  public String getQueryText() throws VboInsufficientInitException {
    checkInit(1);
    return current.queryText;
  }

  public String getRemoveWarning() {
    Object _args[] = new Object[1];
    _args[0] = getObjectName();
    // Message 1603 is filled with the object name as its only argument.
    return msgBundle.getMessage("1603", false, _args);
  }

  private CtxwsSqeViewSQLList getSqlList() {
    if(sqlList == null)
      sqlList = new CtxwsSqeViewSQLList(getUserClass());
    return sqlList;
  }

  public VboObject getTieObject() {
    return new _tie_CtxwsSqeView(this);
  }

  /**
   * The session is only queried while the cache still holds -1, so a result of -1 from CtxwSession
   * leaves the cache unset and the lookup repeats on the next call.
   */
  private int getUserClass() {
    if (userType == -1) {
      VdbIDLSession idlsession = new VdbIDLSession(getSession().getTieObject());
      userType = CtxwSession.getUserType(idlsession);
    }
    return userType;
  }

  public int getUserType() {
    return getUserClass();
  }

  protected void initFromDataSource(int flags) throws VboInitFailureException {
    // Only bit 1 of the flags is handled; setInit(1) runs only if initializeGeneral returns
    // without throwing.
    if((flags & 1) > 0) {
      initializeGeneral();
      setInit(1);
    }
  }

  private void initializeGeneral() throws VboInitFailureException {
    VdbStatement prStmt = null;
    VdbResultSet prRs = null;
    try {
      try {
        prStmt = createStatement(getSqlList().getSQLItem("GetSqe"));
        // The schema and object names are bound as ? parameters here, so unlike the DDL paths they
        // are not quote-escaped.
        prStmt.bindParameter(getSchemaName());
        prStmt.bindParameter(getObjectName());
        prRs = executeQuery(prStmt);
        // No matching row means the stored query does not exist, which is reported with message
        // 6027.
        if(!prRs.next()) {
          prStmt.close();
          throw new VboInitFailureException(0, msgBundle.getMessage("6027", false), new String[0]);
        }
        current.policyName = prRs.getString(1);
        current.queryText = prRs.getString(2);
        current.fixNull();
        prStmt.close();
      }
      finally {
        // Errors from closing the statement are ignored so they cannot hide the result or the
        // exception of the query itself.
        try {
          if(prStmt != null)
            prStmt.close();
        }
        catch(VdbSQLException | VdbLostConnectionException ignored) {
        }
      }
    }
    catch(VdbLostConnectionException conlost) {
      // A lost connection carries no statement text, so an empty array is passed.
      throw new VboInitFailureException(conlost.oracleError, conlost.reason, new String[0]);
    }
    catch(VdbSQLException eQuery) {
      String sErrorStatement[] = new String[1];
      sErrorStatement[0] = eQuery.sqlStmt;
      throw new VboInitFailureException(eQuery.errorCode, eQuery.reason, sErrorStatement);
    }
  }

  /**
   * The two fields are compared only when general init has loaded them. A policy name difference
   * is filed under VbzuDiffAttribute.DEFAULT_VALUE and a query text difference under ENABLED.
   */
  protected void internalCompare(VboAttributesObject leftObject, VboAttributesObject rightObject, VbzuDiffCollection diffCollection) {
    super.internalCompare(leftObject, rightObject, diffCollection);
    CtxwsSqeViewAttributes leftAttributes = (CtxwsSqeViewAttributes)leftObject;
    CtxwsSqeViewAttributes rightAttributes = (CtxwsSqeViewAttributes)rightObject;
    if(isInitialized(1)) {
      if(!leftAttributes.policyName.equals(rightAttributes.policyName))
        diffCollection.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE, new VbzuStringDiffValue(leftAttributes.policyName), new VbzuStringDiffValue(rightAttributes.policyName));
      if(!leftAttributes.queryText.equals(rightAttributes.queryText))
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ENABLED, new VbzuStringDiffValue(leftAttributes.queryText), new VbzuStringDiffValue(rightAttributes.queryText));
    }
  }

  public boolean isModified() {
    // An object still being created always counts as modified, whatever its fields hold.
    if(isCreating())
      return true;
    return !getModifications().isEmpty();
  }

  /**
   * Runs DropSqe with the escaped schema and object names and turns either database exception into
   * a VboDataSourceUpdateException. Only the SQL error carries the failing statement.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    try {
      VdbParamList plist = new VdbParamList();
      plist.addItem(escapeLiteral(getSchemaName()));
      plist.addItem(escapeLiteral(getObjectName()));
      executeDDL(getSqlList().getSQLItem("DropSqe"), plist);
    }
    catch(VdbLostConnectionException lostConnection) {
      throw new VboDataSourceUpdateException(lostConnection.oracleError, lostConnection.reason, new String[0]);
    }
    catch(VdbSQLException sqlException) {
      String statements[] = new String[1];
      statements[0] = sqlException.sqlStmt;
      throw new VboDataSourceUpdateException(sqlException.errorCode, sqlException.reason, statements);
    }
  }

  protected void saveSelectiveState(int i) {
    super.saveSelectiveState(i);
    // Only bit 1 covers this class's fields; the copy makes later compares against original see no
    // change.
    if((i & 1) > 0) {
      original.policyName = current.policyName;
      original.queryText = current.queryText;
    }
  }

  protected void setCurrent(VboAttributesObject curr) {
    current = (CtxwsSqeViewAttributes)curr;
  }

  protected void setOriginal(VboAttributesObject curr) {
    original = (CtxwsSqeViewAttributes)curr;
  }

  public void setPolicyName(String policyName) throws VboInsufficientInitException {
    checkInit(1);
    current.policyName = policyName;
  }

  public void setQueryText(String queryText) throws VboInsufficientInitException {
    checkInit(1);
    current.queryText = queryText;
  }

  public void updateDataSource(boolean validateFirst) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    super.updateDataSource(validateFirst);
  }

  protected void validate() throws VboValidateException {
    // The name is checked only for a new object, since an existing one was already loaded by that
    // name; a bad name raises message 6028.
    if(isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName())) {
      String s = msgBundle.getMessage("6028", true);
      throw new VboValidateException(0, s, new String[0]);
    }
  }

  static {
    // Messages come from the Ctxw bundle in the oracle.sysman.resources package.
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
