package oracle.sysman.vbo.vboy;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base behaviour for a database principal (user or role) that holds system, object, column, role,
 * consumer group and XDB resource privileges. Edits are made on the current attributes. Grant and
 * revoke lists are derived by diffing them against the original attributes, and are then either
 * executed or rendered as SQL text.
 */
public abstract class VboyGranteeImpl extends VboDBObjectImpl implements VboyGranteeOperations {

  /**
   * SQL-generation modes passed to granteeSQLText, defaultRoleSQLText and doSQLText. ALL_SQL
   * includes both the privilege SQL and the default-role SQL. These fields are not final, so
   * nothing stops a caller from reassigning them.
   */
  public static short GRANTEE_ONLY = 1;
  public static short PRIVS_ONLY = 2;
  public static short DEFAULT_ROLES_ONLY = 3;
  public static short ALL_SQL = 4;

  /*
   * Declare private constants.
   */

  public static final int NO_GRANTS_INIT = -2;

  /**
   * These three names are the only sys privs that _isAQSysPriv accepts. _getAQSysPriv maps each
   * one to its PL/SQL constant. The two methods must be kept in step, because _getSysGrantSQL
   * binds the mapped value without a null check.
   */
  private static final String _AQ_GRANT_ENQUEUE = "ENQUEUE ANY QUEUE";
  private static final String _AQ_GRANT_ENQUEUE_PLSQL = "ENQUEUE_ANY";
  private static final String _AQ_GRANT_DEQUEUE = "DEQUEUE ANY QUEUE";
  private static final String _AQ_GRANT_DEQUEUE_PLSQL = "DEQUEUE_ANY";
  private static final String _AQ_GRANT_MANAGE = "MANAGE ANY QUEUE";
  private static final String _AQ_GRANT_MANAGE_PLSQL = "MANAGE_ANY";

  /**
   * This is the only name _isRsrcMgrSysPriv accepts; it is bound through _getRsrcMgrSysPriv in the
   * same way.
   */
  private static final String _RSRCMGR_GRANT_ADMIN = "ADMINISTER RESOURCE MANAGER";
  private static final String _RSRCMGR_GRANT_ADMIN_PLSQL = "ADMINISTER_RESOURCE_MANAGER";

  /**
   * The *_ANY_* names are checked against sys priv names, and the plain *_WORKSPACE names against
   * object priv names. Matching sends the privilege through the VerWkspc* SQL items instead of the
   * plain GRANT/REVOKE forms.
   */
  private static final String ACCESS_ANY_WKSPC = "ACCESS_ANY_WORKSPACE";
  private static final String CREATE_ANY_WKSPC = "CREATE_ANY_WORKSPACE";
  private static final String REMOVE_ANY_WKSPC = "REMOVE_ANY_WORKSPACE";
  private static final String ROLLBACK_ANY_WKSPC = "ROLLBACK_ANY_WORKSPACE";
  private static final String MERGE_ANY_WKSPC = "MERGE_ANY_WORKSPACE";
  private static final String ACCESS_WKSPC = "ACCESS_WORKSPACE";
  private static final String CREATE_WKSPC = "CREATE_WORKSPACE";
  private static final String REMOVE_WKSPC = "REMOVE_WORKSPACE";
  private static final String ROLLBACK_WKSPC = "ROLLBACK_WORKSPACE";
  private static final String MERGE_WKSPC = "MERGE_WORKSPACE";

  /*
   * Declare private member fields (instance variables).
   */

  private VboySysPrivList _sysPrivGrantList;
  /**
   * Grant/revoke pairs for each privilege kind. The _update* methods clear and rebuild them on
   * every updatePrivileges call, so they reflect only the latest diff.
   */
  private VboySysPrivList _sysPrivRevokeList;
  private VboyObjPrivList _objPrivGrantList;
  private VboyObjPrivList _objPrivRevokeList;
  private VboyColumnPrivList _columnPrivGrantList;
  private VboyColumnPrivList _columnPrivRevokeList;
  private VboyConsumerGroupPrivList _consumerGroupPrivGrantList;
  private VboyConsumerGroupPrivList _consumerGroupPrivRevokeList;
  private VboyRoleItemList _roleGrantList;
  private VboyRoleItemList _roleRevokeList;
  private VboyXDBResPrivList _xdbResPrivGrantList;
  private VboyXDBResPrivList _xdbResPrivRevokeList;

  /**
   * Set by _updateRole and read by commitDefaultRoles and defaultRoleSQLText. It controls whether
   * a DEFAULT ROLE statement is produced at all.
   */
  private boolean _isRoleDefaultChanged;
  /**
   * Set by _updateConsumerGroupPriv. When true, initialConsumerGroupSQLText emits
   * SetInitialConsumerGroup.
   */
  private boolean _isInitialConsumerGroupChanged;
  private boolean _isPrivilegesModified;

  /*
   * Declare data members.
   */

  // True if ADMIN option can be specified with role grants.
  protected boolean bAvailableRoleAdminOption = true;
  // True if DEFAULT option for role grants is available in the database.
  protected boolean bAvailableRoleDefaultOption = true;
  // True if ADMIN option can be specified with system privilege grants.
  protected boolean bAvailableSysPrivAdminOption = true;
  // True if GRANT option can be specified with object privilege grants.
  protected boolean bAvailableObjPrivGrantableOption = true;
  // True if GRANT option can be specified with column privilege grants.
  protected boolean bAvailableColumnPrivGrantableOption = true;
  // True if GRANT option can be specified with consumer group privilege grants.
  protected boolean bAvailableConsumerGroupPrivGrantableOption = true;
  // True if an initial consumer group can be set.
  protected boolean bAvailableConsumerGroupPrivInitialGroupOption = true;
  // True if comparisons should ignore revokes.
  protected boolean ignoreRevokesInCompare = false;

  /**
   * Snapshot of the current column privs, taken by _getColumnRevokeSQL each time it runs.
   */
  private VboyColumnPrivList grantedColPrivsList = new VboyColumnPrivList();
  private VboyObjPrivList revokedObjPrivsList = new VboyObjPrivList();
  /**
   * Filled during granteeSQLText. revokedPrivToBeGranted holds rendered statements (the object
   * priv revoke plus the column re-grants) that commitPrivRevokes executes as-is.
   * revokedObjPrivToBeGranted holds the column privs whose object priv got revoked.
   */
  Vector revokedPrivToBeGranted = new Vector();
  Vector revokedObjPrivToBeGranted = new Vector();
  /**
   * Object privs to be granted back after the revoke-and-regrant done for a column priv revoke.
   * commitPrivRevokes replays these.
   */
  Vector toGrantObjPrivs = new Vector();
  Vector objColumnList = new Vector();

  private boolean adminOption = false;
  // Can have either of 3 values
  private short ADMIN_OPTION_SET = 0;
  private short ADMIN_OPTION_UNSET = 1;
  private short ADMIN_OPTION_UNKNOWN = 2;
  private short granteeObjPrivEnabled = ADMIN_OPTION_UNKNOWN;

  /**
   * Column privs whose matching object priv was passed to objGranteePrivEnabled. revert clears
   * this list, but nothing else here does.
   */
  private Vector columnPrivsLst = new Vector();
  private Vector objPrivsGrantables = new Vector();
  private Vector alreadyAddedColumnPrivs = new Vector();
  private String versionWkspc = null;

  /*
   * Constants for DAV permissions.
   */

  private static int DAV_ALL = 1;
  private static int XDB_READPROPERTIES = 2;
  private static int XDB_READCONTENTS = 4;
  private static int XDB_UPDATE = 8;
  private static int XDB_BIND = 16;
  private static int XDB_UNBIND = 32;
  private static int DAV_READACL = 64;
  private static int XDB_WRITEACLREF = 128;
  private static int XDB_UPDATEACL = 256;
  private static int XDB_EXECUTE = 512;
  private static int XDB_LINK = 1024;
  private static int XDB_UNLINK = 2048;
  private static int DAV_READ = 6;
  private static int DAV_WRITE = 2104;
  private static int DAV_WRITEACL = 384;

  /**
   * Namespace attribute text bound into CheckWriteACLPriv. The ACE variant below opens an <ace>
   * element with the same namespaces and is bound into GrantXDBResPriv.
   */
  private static String XDB_RES_NAME_SPACE =
    "xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"  \n" +
    "xmlns:dav=\"DAV:\" \n" +
    "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n" +
    "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd \n" +
    "http://xmlns.oracle.com/xdb/acl.xsd \n" +
    "DAV:http://xmlns.oracle.com/xdb/dav.xsd\"\n";

  private static String XDB_ACE_RES_NAME_SPACE =
    "<ace \n" +
    "xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"  \n" +
    "xmlns:dav=\"DAV:\" \n" +
    "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n" +
    "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd \n" +
    "http://xmlns.oracle.com/xdb/acl.xsd \n" +
    "DAV:http://xmlns.oracle.com/xdb/dav.xsd\">\n";

  /*
   * Declare public constructors.
   */

  public VboyGranteeImpl() {
    // Every list is created up front, so the update, commit and SQL-text code can call size() or
    // removeAllElements() without null checks.
    _sysPrivGrantList = new VboySysPrivList();
    _sysPrivRevokeList = new VboySysPrivList();
    _objPrivGrantList = new VboyObjPrivList();
    _objPrivRevokeList = new VboyObjPrivList();
    _columnPrivGrantList = new VboyColumnPrivList();
    _columnPrivRevokeList = new VboyColumnPrivList();
    _consumerGroupPrivGrantList = new VboyConsumerGroupPrivList();
    _consumerGroupPrivRevokeList = new VboyConsumerGroupPrivList();
    _roleGrantList = new VboyRoleItemList();
    _roleRevokeList = new VboyRoleItemList();
    _xdbResPrivRevokeList = new VboyXDBResPrivList();
    _xdbResPrivGrantList = new VboyXDBResPrivList();

    _isRoleDefaultChanged = false;
    _isPrivilegesModified = false;
  } //ctor

  /*
   * Declare private methods.
   */

  /**
   * Return the specified AQ-related sys priv in PL/SQL form.
   */

  private String _getAQSysPriv(VboySysPriv sysPriv) {
    // Returns null for any name not listed. Callers only reach this after _isAQSysPriv has
    // returned true.
    String sysPrivName = sysPriv.name;

    if (sysPrivName.equals(_AQ_GRANT_ENQUEUE))
      return (_AQ_GRANT_ENQUEUE_PLSQL);
    else if (sysPrivName.equals(_AQ_GRANT_DEQUEUE))
      return (_AQ_GRANT_DEQUEUE_PLSQL);
    else if (sysPrivName.equals(_AQ_GRANT_MANAGE))
      return (_AQ_GRANT_MANAGE_PLSQL);

    return (null);

  } //_getAQSysPriv

  /**
   * Set up the substitution list for grants of column priv.
   *
   * @param colPriv  the column priv to grant
   * @param pList    a VdbParamList in which to prepare values for common bind
   *
   * @param grantee Grantee name
   */

  private void _getColumnPrivGrantActionInfo(VboyColumnPriv colPriv, String grantee, VdbParamList pList) {
    // The parameter order must match the placeholders of the ColPrivGrant item: privilege, column,
    // schema, object, grantee, then the grant-option suffix.
    pList.addItem(colPriv.privilege);
    pList.addItem(colPriv.columnName);
    pList.addItem(colPriv.schemaName);
    pList.addItem(colPriv.objectName);
    pList.addItem(grantee);
    // The suffix is empty when the grant option is unsupported, even if isGrantable is set. This
    // keeps the clause out of SQL for sources that reject it.
    if (bAvailableObjPrivGrantableOption && colPriv.isGrantable == true)
      pList.addItem(" WITH GRANT OPTION");
    else
      pList.addItem("");

  } //_getColumnPrivGrantActionInfo

  /**
   * Set up the substitution list for revokes of column Priv.
   *
   * @param colPriv  the column priv to revoke
   * @param pList    a VdbParamList in which to prepare values for common bind
   *
   * @param grantee Grantee name
   */

  private void _getColumnPrivRevokeActionInfo(VboyColumnPriv colPriv, String grantee, VdbParamList pList) {
    // The order matches the placeholders of the column revoke item; there is no option suffix.
    pList.addItem(colPriv.privilege);
    pList.addItem(colPriv.columnName);
    pList.addItem(colPriv.schemaName);
    pList.addItem(colPriv.objectName);
    pList.addItem(grantee);

  } //_getColumnPrivRevokeActionInfo

  /**
   * Builds the text to revoke one column priv. It first revokes the whole object priv, unless that
   * priv is already in _objPrivRevokeList. It then re-grants every column priv on the same object
   * with the same privilege, unless that object priv is also being granted. Side effect: the
   * emitted statements are appended to revokedPrivToBeGranted, so commitPrivRevokes can execute
   * them later.
   */
  private String _getColumnRevokeSQL(VboyColumnPriv columnPrivToRevoke, String grantee)
  {
    VboyGranteeAttributes currentAttrs = (VboyGranteeAttributes) getCurrent();
    VdbParamList pList = new VdbParamList();
    VboyColumnPriv colPrivForGrant = new VboyColumnPriv();
    VdbParamList pList1 = new VdbParamList();
    String sql = "";
    boolean objPrivRevokedOnObject = false;
    // A fresh clone is used so the loop below iterates over a stable copy of the current column
    // privs.
    grantedColPrivsList = (VboyColumnPrivList)currentAttrs.columnPrivList.clone();

    for (int jj = 0; jj < _objPrivRevokeList.size(); jj++){
      VboyObjPriv objPrivToRevoke = (VboyObjPriv)_objPrivRevokeList.elementAt(jj);
      if (columnPrivToRevoke.privilege.equals(objPrivToRevoke.privilege) &&
          columnPrivToRevoke.schemaName.equals(objPrivToRevoke.schemaName) &&
          columnPrivToRevoke.objectName.equals(objPrivToRevoke.objectName))
      {
        objPrivRevokedOnObject = true;
      }
    } // For

    // If the object priv is already being revoked, a second revoke for it would be redundant. Only
    // the column re-grants are emitted in that case.
    if (objPrivRevokedOnObject == false){
      String actionName = "ObjPrivRevoke";
      pList.addItem(columnPrivToRevoke.privilege);
      pList.addItem(columnPrivToRevoke.schemaName);
      pList.addItem(columnPrivToRevoke.objectName);
      pList.addItem(grantee);

      // store the revoked priv in revokedObjPrivToBeGranted to be granted back on commit
      // actually we save the VboyColumnPriv of the column priv for the given object, to
      // be re granted later on
      revokedObjPrivToBeGranted.addElement(columnPrivToRevoke);

      sql += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList);
      sql += ";\n";
      revokedPrivToBeGranted.addElement(
          doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList));
    }

    // This includes the column priv being revoked only if it is still in the current list.
    // Normally it has already been removed, so only the remaining columns are re-granted.
    for (int ii = 0; ii < grantedColPrivsList.size(); ii++)
    {
      // clear the param list for the next iteration
      pList1.clearParameters();
      colPrivForGrant = (VboyColumnPriv)grantedColPrivsList.elementAt(ii);
      // If we find any colPriv for the same object on which the objPriv is to be revoked then grant all its col privs back.
      if ((colPrivForGrant.privilege.equals(columnPrivToRevoke.privilege)) &&
          colPrivForGrant.schemaName.equals(columnPrivToRevoke.schemaName) &&
          colPrivForGrant.objectName.equals(columnPrivToRevoke.objectName)){
        // check if it is in grantList if so don't revoke else revoke
        boolean isColPrivToBeGranted = false;

        for (int jj = 0; jj < _objPrivGrantList.size(); jj++){
          VboyObjPriv objPrivToRevoke = (VboyObjPriv)_objPrivGrantList.elementAt(jj);
          if ((columnPrivToRevoke.privilege).equals(objPrivToRevoke.privilege)
          && (columnPrivToRevoke.schemaName).equals(objPrivToRevoke.schemaName)
          && (columnPrivToRevoke.objectName).equals(objPrivToRevoke.objectName))
          {
           isColPrivToBeGranted = true;
          }
        } // for

        // If the same object priv is in the grant list, the full object grant already covers these
        // columns, so they are not re-granted here.
        if (isColPrivToBeGranted == false)
        {
          _getColumnPrivGrantActionInfo(colPrivForGrant,grantee,pList1);
          sql += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("ColPrivGrant"), pList1);

          // add the revoked priv to revokedPrivToBeGranted, which will be used to grant the revoked
          // col priv on commit
          revokedPrivToBeGranted.addElement(doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("ColPrivGrant"), pList1));

          // Statements are separated with ";\n". The last one also gets a terminator whenever
          // anything has been queued, which is always true by this point.
          if (ii != (grantedColPrivsList.size()-1)) {
           sql +=";\n";
          }

          if (ii == (grantedColPrivsList.size()-1) && revokedPrivToBeGranted.size() != 0){
           sql +=";\n";
          }
        }
      }
    } // for

    return sql;
  } // _getColumnRevokeSQL

  /**
   * Set up the substitution list for grants of consumer group priv.
   *
   * @param groupPriv  the consumer group priv to grant
   * @param pList    a VdbParamList in which to prepare values for common bind
   *
   * @param grantee Grantee name
   */

  private void _getConsumerGroupGrantActionInfo(VboyConsumerGroupPriv groupPriv, String grantee, VdbParamList pList) {
    // The order matches the ConsumerGroupGrant item: grantee, group, then a TRUE/FALSE literal for
    // the grant option.
    pList.addItem(grantee);
    pList.addItem(groupPriv.groupName);
    if (bAvailableConsumerGroupPrivGrantableOption && groupPriv.isGrantable == true)
      pList.addItem("TRUE");
    else
      pList.addItem("FALSE");

  } //_getConsumerGroupGrantActionInfo

  /**
   * Set up the substitution list for revokes of consumer group priv.
   *
   * @param groupPriv  the consumer group priv to revoke
   * @param pList    a VdbParamList in which to prepare values for common bind
   *
   * @param grantee Grantee name
   */

  private void _getConsumerGroupRevokeActionInfo(VboyConsumerGroupPriv groupPriv, String grantee, VdbParamList pList) {
    // The order matches ConsumerGroupRevoke: grantee, then group.
    pList.addItem(grantee);
    pList.addItem(groupPriv.groupName);

  } //_getConsumerGroupRevokeActionInfo

  /**
   * Implementation routine for Diff computation for column priv.
   *
   */

  private void _getDiffForColumnPriv(VboyColumnPrivList origList, VboyColumnPrivList newList,
                                     VbzuDiffCollection diffColl) {
    // Do not do anything if column priv grants are not initialized.

    if (isInitialized(128) == false)
      return;

    // revoke/grant receive the entries only in origList or only in newList. changedList receives
    // entries whose full value differs while the key matches.
    VboyColumnPrivList revokeList = new VboyColumnPrivList();
    VboyColumnPrivList grantList = new VboyColumnPrivList();
    VboyColumnPrivList permittedList = new VboyColumnPrivList();
    VboyColumnPrivList changedList = new VboyColumnPrivList();

    // A mask of -1 compares every field, so a change in isGrantable shows up in changedList. With
    // the key mask alone, such changes are not detected.
    if (bAvailableColumnPrivGrantableOption)
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, -1);
    else
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, changedList.getKeyMask());

    if (bAvailableColumnPrivGrantableOption) {
      java.util.Enumeration newPriv = changedList.elements();

      while (newPriv.hasMoreElements() == true) {
        VboyColumnPriv colPriv = (VboyColumnPriv)newPriv.nextElement();
        int origIndex = origList.search(colPriv);

        // search can fail to find the element. The resulting index error is only traced, and that
        // entry is skipped.
        try {
          VboyColumnPriv tempColPriv = (VboyColumnPriv)origList.elementAt(origIndex);
          if (tempColPriv.isGrantable != colPriv.isGrantable) {
            VbzuDiffEntry diffEntry = new VbzuDiffEntry (VbzuDiffAttribute.COLUMNPRIV_GRANTABLE,
                                                         VbzuDiffSubobject.COLUMNPRIV,
                                                         VboyColumnPrivList.getName(tempColPriv),
                                                         new VbzuBoolDiffValue(tempColPriv.isGrantable),
                                                         new VbzuBoolDiffValue(colPriv.isGrantable) );
            try {
              // A duplicate diff entry is traced and dropped, so the collection keeps its first
              // entry for each key.
              diffColl.insert(diffEntry);
            }
            catch (VbzuUniquenessException exp) {
              VxxtTRACE.out(exp.getMessage());
            }
          } // if of isGrantable
        } // try
        catch (ArrayIndexOutOfBoundsException indexExp) {
          VxxtTRACE.out(indexExp.getMessage());
        }
      } // While
    } // If of bAvailable..


    // When revokes are ignored, only additions and option changes are reported. This lets a
    // compare drive grants without removing anything.
    if (ignoreRevokesInCompare == false) {
      java.util.Enumeration colPrivEnum = revokeList.elements();

      while (colPrivEnum.hasMoreElements() == true) {
        VboyColumnPriv colPriv = (VboyColumnPriv)colPrivEnum.nextElement();
        VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                    VbzuDiffSubobject.COLUMNPRIV,
                                                    VboyColumnPrivList.getName(colPriv),
                                                    VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try {
          diffColl.insert(diffEntry);
        }
        catch (VbzuUniquenessException exp) {
          VxxtTRACE.out(exp.getMessage());
        }
      }
    } // if for ignore flag

    // New privs always get an EXISTENCE entry, plus an option entry whose old value is null.
    java.util.Enumeration colPrivEnum = grantList.elements();

    while (colPrivEnum.hasMoreElements()) {
      VboyColumnPriv colPriv = (VboyColumnPriv)colPrivEnum.nextElement();
      _insertANewColumnPrivInDiffColl(colPriv, diffColl);
    }

    return;
  } // _getDiffForColumnPriv


  /**
   * Implementation routine for Diff computation for obj priv.
   *
   */

  private void _getDiffForObjPriv(VboyObjPrivList origList, VboyObjPrivList newList,
                                  VbzuDiffCollection diffColl) {
    // Do not do anything if obj priv grants are not initialized.

    if (isInitialized(64) == false)
      return;

    // Same structure as _getDiffForColumnPriv, applied to object privs with isGrantable.
    VboyObjPrivList revokeList = new VboyObjPrivList();
    VboyObjPrivList grantList = new VboyObjPrivList();
    VboyObjPrivList permittedList = new VboyObjPrivList();
    VboyObjPrivList changedList = new VboyObjPrivList();

    if (bAvailableObjPrivGrantableOption)
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, -1);
    else
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, changedList.getKeyMask());

    if (bAvailableObjPrivGrantableOption) {
      java.util.Enumeration newPriv = changedList.elements();

      while (newPriv.hasMoreElements() == true) {
        VboyObjPriv objPriv = (VboyObjPriv)newPriv.nextElement();
        int origIndex = origList.search(objPriv);

        try {
          VboyObjPriv tempObjPriv = (VboyObjPriv)origList.elementAt(origIndex);
          if (tempObjPriv.isGrantable != objPriv.isGrantable) {
            // The id here is "PRIV ON SCHEMA.OBJECT". For example, SELECT on HR.EMP gives "SELECT
            // ON HR.EMP". The existence entries use VboyObjPrivList.getName instead; applyDiff's
            // findByName must accept whichever form it receives.
            VbzuDiffEntry diffEntry = new VbzuDiffEntry (VbzuDiffAttribute.OBJPRIV_GRANTABLE,
                                                         VbzuDiffSubobject.OBJPRIV,
                                                          new StringBuffer(tempObjPriv.privilege)
                                                          .append(" ON ")
                                                          .append(tempObjPriv.schemaName)
                                                          .append(".")
                                                          .append( tempObjPriv.objectName)
                                                          .toString(),
                                                          new VbzuBoolDiffValue(tempObjPriv.isGrantable),
                                                          new VbzuBoolDiffValue(objPriv.isGrantable) );
            try {
              diffColl.insert(diffEntry);
            }
            catch (VbzuUniquenessException exp) {
              VxxtTRACE.out(exp.getMessage());
            }
          } // if of isGrantable
        } // try
        catch (ArrayIndexOutOfBoundsException indexExp) {
          VxxtTRACE.out(indexExp.getMessage());
        }
      } // While
    } // If of bAvailable..


    if (ignoreRevokesInCompare == false) {
      java.util.Enumeration objPrivEnum = revokeList.elements();

      while (objPrivEnum.hasMoreElements() == true) {
        VboyObjPriv objPriv = (VboyObjPriv)objPrivEnum.nextElement();
        VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                    VbzuDiffSubobject.OBJPRIV,
                                                    VboyObjPrivList.getName(objPriv),
                                                    VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try {
          diffColl.insert(diffEntry);
        }
        catch (VbzuUniquenessException exp) {
          VxxtTRACE.out(exp.getMessage());
        }
      }
    } // if for ignore flag

    java.util.Enumeration objPrivEnum = grantList.elements();
    while (objPrivEnum.hasMoreElements()) {
      VboyObjPriv objPriv = (VboyObjPriv)objPrivEnum.nextElement();
      _insertANewObjPrivInDiffColl(objPriv, diffColl);
    }

    return;
  } // _getDiffForObjPriv




  /**
   * Implementation routine for Diff computation for roles
   *
   */

  private void _getDiffForRole(VboyRoleItemList origList, VboyRoleItemList newList, VbzuDiffCollection diffColl) {
    // Do not do anything if role grants are not initialized.

    if (isInitialized(16) == false)
      return;

    // Role diffs cover two option flags. Bit 2 of the mask goes with isAdmin and bit 4 with
    // isDefault, as the branch pairs below show.
    VboyRoleItemList revokeList = new VboyRoleItemList();
    VboyRoleItemList grantList = new VboyRoleItemList();
    VboyRoleItemList permittedList = new VboyRoleItemList();
    VboyRoleItemList changedList = new VboyRoleItemList();

    // Set up the key mask to exclude isAdmin or isDefault only if the data sources
    // do not support the attribute.
    if (bAvailableRoleAdminOption && bAvailableRoleDefaultOption)
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, -1);
    else if (bAvailableRoleAdminOption)
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, changedList.getKeyMask() | 2);
    else if (bAvailableRoleDefaultOption)
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, changedList.getKeyMask() | 4);
    else
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, changedList.getKeyMask());

    // Each option is compared only when it is supported, so an unsupported flag never produces a
    // diff entry.
    if ((bAvailableRoleAdminOption == true) || (bAvailableRoleDefaultOption == true)) {
      // Compare permitted roles.
      java.util.Enumeration newRole = changedList.elements();

      while (newRole.hasMoreElements() == true) {
        VboyRoleItem role = (VboyRoleItem)newRole.nextElement();
        int origIndex = origList.search(role);

        try {
          VboyRoleItem tempRole = (VboyRoleItem)origList.elementAt(origIndex);

          if (bAvailableRoleAdminOption) {
            if (tempRole.isAdmin != role.isAdmin) {
              VbzuDiffEntry diffEntry = new VbzuDiffEntry (VbzuDiffAttribute.ROLE_ADMIN,
                                                           VbzuDiffSubobject.ROLE,
                                                           tempRole.name,
                                                           new VbzuBoolDiffValue(tempRole.isAdmin),
                                                           new VbzuBoolDiffValue(role.isAdmin));
              try {
                diffColl.insert(diffEntry);
              }
              catch (VbzuUniquenessException exp) {
                VxxtTRACE.out(exp.getMessage());
              }
            } // If isAdmin diff
          } // bAvailableRoleAdminOption

          if (bAvailableRoleDefaultOption) {
            if (tempRole.isDefault != role.isDefault) {
              VbzuDiffEntry diffEntry = new VbzuDiffEntry (VbzuDiffAttribute.ROLE_DEFAULT,
                                                           VbzuDiffSubobject.ROLE,
                                                           tempRole.name,
                                                           new VbzuBoolDiffValue(tempRole.isDefault),
                                                           new VbzuBoolDiffValue(role.isDefault));
              try {
                diffColl.insert(diffEntry);
              }
              catch (VbzuUniquenessException exp) {
                VxxtTRACE.out(exp.getMessage());
              }
            } // If isDefault diff
          } // bAvailableRoleDefaultOption
        } // Try
        catch (ArrayIndexOutOfBoundsException indexExp) {
          VxxtTRACE.out(indexExp.getMessage());
        }
      } // While
    } // If Grant Option is available


    if (ignoreRevokesInCompare == false) {
      java.util.Enumeration roleEnum = revokeList.elements();

      while (roleEnum.hasMoreElements() == true) {
        VboyRoleItem role = (VboyRoleItem)roleEnum.nextElement();
        VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                    VbzuDiffSubobject.ROLE,
                                                    role.name,
                                                    VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try {
          diffColl.insert(diffEntry);
        }
        catch (VbzuUniquenessException exp) {
          VxxtTRACE.out(exp.getMessage());
        }
      } // while
    } // if for ignore flag

    java.util.Enumeration roleEnum = grantList.elements();
    while (roleEnum.hasMoreElements()) {
      VboyRoleItem role = (VboyRoleItem)roleEnum.nextElement();
      _insertANewRoleItemInDiffColl(role, diffColl);
    }

    return;

  } // _getDiffForRole


  /**
   * Implementation routine for Diff computation for sys priv.
   *
   */

  private void _getDiffForSysPriv(VboySysPrivList origList, VboySysPrivList newList,
                                  VbzuDiffCollection diffColl) {
    // Do not do anything if sys priv grants are not initialized.

    if (isInitialized(32) == false)
      return;

    // Same structure for sys privs, with isAdmin as the only option.
    VboySysPrivList revokeList = new VboySysPrivList();
    VboySysPrivList grantList = new VboySysPrivList();
    VboySysPrivList permittedList = new VboySysPrivList();
    VboySysPrivList changedList = new VboySysPrivList();

    if (bAvailableSysPrivAdminOption)
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, -1);
    else
      VxxSortedList.diff(origList, newList, revokeList, grantList,
                         permittedList, changedList, revokeList.getKeyMask());

    if (bAvailableSysPrivAdminOption) {
      // Compare permitted priv
      java.util.Enumeration newPriv = changedList.elements();

      while (newPriv.hasMoreElements() == true) {
        VboySysPriv sysPriv = (VboySysPriv)newPriv.nextElement();
        int origIndex = origList.search(sysPriv);

        try {
          VboySysPriv tempSysPriv = (VboySysPriv)origList.elementAt(origIndex);
          // The result of this comparison is discarded; it has no effect.
          tempSysPriv.name.equals(sysPriv.name);
          if (tempSysPriv.isAdmin != sysPriv.isAdmin) {
            VbzuDiffEntry diffEntry = new VbzuDiffEntry (VbzuDiffAttribute.SYSPRIV_ADMIN,
                                                         VbzuDiffSubobject.SYSPRIV,
                                                         tempSysPriv.name,
                                                         new VbzuBoolDiffValue(tempSysPriv.isAdmin),
                                                         new VbzuBoolDiffValue(sysPriv.isAdmin));
            try {
              diffColl.insert(diffEntry);
            }
            catch (VbzuUniquenessException exp) {
              VxxtTRACE.out(exp.getMessage());
            }
          } // If
        } // Try
        catch (ArrayIndexOutOfBoundsException indexExp) {
          VxxtTRACE.out(indexExp.getMessage());
        }
      } // While
    } // If Admin option is available


    if (ignoreRevokesInCompare == false) {
      java.util.Enumeration sysEnum = revokeList.elements();

      while (sysEnum.hasMoreElements() == true) {
        VboySysPriv sysPriv = (VboySysPriv)sysEnum.nextElement();
        VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                    VbzuDiffSubobject.SYSPRIV,
                                                    sysPriv.name,
                                                    VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try {
          diffColl.insert(diffEntry);
        }
        catch (VbzuUniquenessException exp) {
          VxxtTRACE.out(exp.getMessage());
        }
      }
    } // if for ignore flag

    java.util.Enumeration sysEnum = grantList.elements();

    while (sysEnum.hasMoreElements()) {
      VboySysPriv sysPriv = (VboySysPriv)sysEnum.nextElement();
      _insertANewSysPrivInDiffColl(sysPriv, diffColl);
    }

    return;
  } // _getDiffForSysPriv

  /**
   * Implementation routine for Diff computation for XDBResPriv
   *
   */

  private void _getDiffForXDBResPriv (VboyXDBResPrivList origList, VboyXDBResPrivList newList,
				      VbzuDiffCollection diffColl) {
    if (isInitialized(512) == false)
      return;

    // XDB privs have no option flag, so only existence is compared, under the key mask.
    VboyXDBResPrivList revokeList = new VboyXDBResPrivList();
    VboyXDBResPrivList grantList = new VboyXDBResPrivList();
    VboyXDBResPrivList permittedList = new VboyXDBResPrivList();
    VxxSortedList changedList = new VboyXDBResPrivList();

    VxxSortedList.diff(origList, newList, revokeList, grantList,
                       permittedList, changedList, changedList.getKeyMask());
    if (ignoreRevokesInCompare == false) {
      java.util.Enumeration xdbResPrivEnum = revokeList.elements();

      while (xdbResPrivEnum.hasMoreElements() == true) {
        VboyXDBResPriv xdbResPriv = (VboyXDBResPriv)xdbResPrivEnum.nextElement();
        // XDB entries are filed under the OBJPRIV subobject type, and their ids come from
        // VboyXDBResPrivList.getName.
        VbzuDiffEntry diffEntry = new VbzuDiffEntry (VbzuDiffAttribute.EXISTENCE,
                                                     VbzuDiffSubobject.OBJPRIV,
                                                     VboyXDBResPrivList.getName(xdbResPriv),
                                                     VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try {
          diffColl.insert(diffEntry);
        }
        catch (VbzuUniquenessException exp) {
          VxxtTRACE.out(exp.getMessage());
        }
      }
    } // if for ignore flag

    java.util.Enumeration xdbResPrivEnum = grantList.elements();
    while (xdbResPrivEnum.hasMoreElements()) {
      VboyXDBResPriv xdbResPriv = (VboyXDBResPriv)xdbResPrivEnum.nextElement();
      _insertANewXDBResPrivInDiffColl(xdbResPriv, diffColl);
    }
  }


  /**
   * Return the GRANT SQL text to execute for the specified obj priv.
   *
   * @param objPriv  the obj priv to grant
   * @param grantee Grantee name
   */

  private String _getObjGrantSQL(VboyObjPriv objPriv, String grantee) {
    // Picks one of three SQL forms. AQ privs use a qualified queue name and a TRUE/FALSE literal.
    // Workspace privs use the bare workspace name and YES/NO. Everything else uses a plain GRANT.
    VdbParamList pList = new VdbParamList();
    String actionName;

    if (_isAQObjPriv(objPriv)) {
      actionName = "AQObjPrivGrant";
      pList.addItem(objPriv.privilege);
      pList.addItem(objPriv.schemaName + "." + objPriv.objectName);
      pList.addItem(grantee);
      if (bAvailableObjPrivGrantableOption && objPriv.isGrantable == true)
        pList.addItem("TRUE");
      else
        pList.addItem("FALSE");
    } else if(_isVerWkspcObjPriv(objPriv)) {
      actionName = "VerWkspcPrivGrant";
      pList.addItem(objPriv.privilege);
      pList.addItem(objPriv.objectName);
      pList.addItem(grantee);
      // Workspace object grants take their grant option from the sys-priv admin flag, not the
      // object-priv grantable flag.
      if (bAvailableSysPrivAdminOption && objPriv.isGrantable == true)
        pList.addItem("YES");
      else
        pList.addItem("NO");
    } else {
      // Names longer than 30 characters are replaced with the short name from javasnm. This
      // rewrites objPriv.objectName in place, so the shared object keeps the short name
      // afterwards. Any failure is swallowed, and the long name is used as-is.
      if (objPriv.objectName.length() > 30) {
        try {
          // quotes are doubled to keep the name inside the SQL literal
          String sqlj = "select short from javasnm where longname = '" +
            objPriv.objectName.replace("'", "''") + "'";
          VdbResultSet rs = executeQuery(
            createStatement(new VdbSQLItem("LongToShort", sqlj)));
          while (rs.next())
            objPriv.objectName = rs.getString(1);
        } catch (Exception ignore) {}
      }

      actionName = "ObjPrivGrant";
      pList.addItem(objPriv.privilege);
      // A READ grant gets the DIRECTORY keyword in the second placeholder. Every other privilege
      // gets an empty string there.
      if (objPriv.privilege != null && objPriv.privilege.equalsIgnoreCase("READ"))
	pList.addItem("DIRECTORY");
      else
	pList.addItem("");

      pList.addItem(objPriv.schemaName);
      pList.addItem(objPriv.objectName);
      pList.addItem(grantee);
      if (bAvailableObjPrivGrantableOption && objPriv.isGrantable == true)
        pList.addItem(" WITH GRANT OPTION");
      else
        pList.addItem("");
    }

    return (doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList));

  } // _getObjGrantSQL

  /**
   * Set up the substitution list for revokes of Obj Priv.
   *
   * @param objPriv  the obj priv to revoke
   * @param pList    a VdbParamList in which to prepare values for common bind
   *
   * @param grantee Grantee name
   */

  private void _getObjPrivRevokeActionInfo(VboyObjPriv objPriv, String grantee, VdbParamList pList) {
    // The order matches ObjPrivRevoke: privilege, schema, object, grantee. _getColumnRevokeSQL
    // binds the same order by hand.
    pList.addItem(objPriv.privilege);
    pList.addItem(objPriv.schemaName);
    pList.addItem(objPriv.objectName);
    pList.addItem(grantee);

  } //_getObjPrivRevokeActionInfo

  /**
   * Return the REVOKE SQL text to execute for the specified obj priv.
   *
   * @param objPriv  the obj priv to revoke
   *
   * @param grantee Grantee name
   */

  private String _getObjRevokeSQL(VboyObjPriv objPriv, String grantee) {
    // Mirrors _getObjGrantSQL's three forms, without the option argument.
    VdbParamList pList = new VdbParamList();
    String actionName;

    if (_isAQObjPriv(objPriv)) {
      actionName = "AQObjPrivRevoke";
      pList.addItem(objPriv.privilege);
      pList.addItem(objPriv.schemaName + "." + objPriv.objectName);
      pList.addItem(grantee);
    } else if(_isVerWkspcObjPriv(objPriv)) {
      actionName = "VerWkspcPrivRevoke";
      pList.addItem(objPriv.privilege);
      pList.addItem(objPriv.objectName);
      pList.addItem(grantee);
    } else {
      actionName = "ObjPrivRevoke";
      pList.addItem(objPriv.privilege);
      pList.addItem(objPriv.schemaName);
      pList.addItem(objPriv.objectName);
      pList.addItem(grantee);
    }

    return (doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList));

  } // _getObjRevokeSQL

  /**
   * Set up the substitution list for grants of Role.
   *
   * @param role  the role to grant
   * @param grantee Grantee name
   * @param pList    a VdbParamList in which to prepare values for common bind
   */

  private void _getRoleGrantActionInfo(VboyRoleItem role, String grantee, VdbParamList pList) {
    // The order matches RoleGrant: role, grantee, then the admin-option suffix, which is empty
    // when unsupported.
    pList.addItem(role.name);
    pList.addItem(grantee);
    if (bAvailableRoleAdminOption && role.isAdmin == true)
      pList.addItem(" WITH ADMIN OPTION");
    else
      pList.addItem("");

  } //_getRoleGrantActionInfo

  /**
   * Set up the substitution list for revokes of Role.
   *
   * @param role  the role to revoke
   * @param grantee Grantee name
   * @param pList    a VdbParamList in which to prepare values for common bind
   */

  private void _getRoleRevokeActionInfo(VboyRoleItem role, String grantee, VdbParamList pList) {
    pList.addItem(role.name);
    pList.addItem(grantee);

  } //_getRoleRevokeActionInfo

  /**
   * Return the specified Resource Manager-related sys priv in PL/SQL form.
   */

  private String _getRsrcMgrSysPriv(VboySysPriv sysPriv) {
    // Returns null for any other name. It is only called after _isRsrcMgrSysPriv has returned
    // true.
    if ((sysPriv.name).equals(_RSRCMGR_GRANT_ADMIN))
      return (_RSRCMGR_GRANT_ADMIN_PLSQL);

    return (null);

  } //_getRsrcMgrSysPriv

  /**
   * Return the GRANT SQL text to execute for the specified sys priv.
   *
   * @param sysPriv  the sys priv to grant
   *
   * @param grantee Grantee name
   */

  private String _getSysGrantSQL(VboySysPriv sysPriv, String grantee) {
    VdbParamList pList = new VdbParamList();
    String actionName;

    // The order of these checks matters only if a name were to match more than one set; the shown
    // constant sets do not overlap.
    if (_isAQSysPriv(sysPriv)) {
      actionName = "AQSysPrivGrant";
      pList.addItem(_getAQSysPriv(sysPriv));
      pList.addItem(grantee);
      if (bAvailableSysPrivAdminOption && sysPriv.isAdmin == true)
        pList.addItem("TRUE");
      else
        pList.addItem("FALSE");
    } else if (_isRsrcMgrSysPriv(sysPriv)) {
      actionName = "RsrcMgrSysPrivGrant";
      pList.addItem(_getRsrcMgrSysPriv(sysPriv));
      pList.addItem(grantee);
      if (bAvailableSysPrivAdminOption && sysPriv.isAdmin == true)
        pList.addItem("TRUE");
      else
        pList.addItem("FALSE");
     } else if (_isVerWkspcSysPriv(sysPriv)) {
      actionName = "VerWkspcSysPrivGrant";
      pList.addItem(sysPriv.name);
      pList.addItem(grantee);
      if (bAvailableSysPrivAdminOption && sysPriv.isAdmin == true)
        pList.addItem("YES");
      else
        pList.addItem("NO");
    } else {
      actionName = "SysPrivGrant";
      pList.addItem(sysPriv.name);
      pList.addItem(grantee);
      if (bAvailableSysPrivAdminOption && sysPriv.isAdmin == true)
        pList.addItem(" WITH ADMIN OPTION");
      else
        pList.addItem("");
    }

    return (doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList));

  } // _getSysGrantSQL

  /**
   * Return the REVOKE SQL text to execute for the specified sys priv.
   *
   * @param sysPriv  the sys priv to revoke
   *
   * @param grantee Grantee name
   */

  private String _getSysRevokeSQL(VboySysPriv sysPriv, String grantee) {
    VdbParamList pList = new VdbParamList();
    String actionName;

    if (_isAQSysPriv(sysPriv)) {
      actionName = "AQSysPrivRevoke";
      pList.addItem(_getAQSysPriv(sysPriv));
      pList.addItem(grantee);
    } else if (_isRsrcMgrSysPriv(sysPriv)) {
      actionName = "RsrcMgrSysPrivRevoke";
      pList.addItem(_getRsrcMgrSysPriv(sysPriv));
      pList.addItem(grantee);
     } else if (_isVerWkspcSysPriv(sysPriv)) {
      
      actionName = "VerWkspcSysPrivRevoke";
      pList.addItem(sysPriv.name);
      pList.addItem(grantee);
    } else {
      actionName = "SysPrivRevoke";
      pList.addItem(sysPriv.name);
      pList.addItem(grantee);
    }

    return (doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList));

  } // _getSysRevokeSQL

  /**
   * Add a new column priv entry to the specified diff collection.
   */

  private void _insertANewColumnPrivInDiffColl(VboyColumnPriv colPriv, VbzuDiffCollection diffColl) {
    // The old value FALSE and new value TRUE mark the item as added.
    VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                VbzuDiffSubobject.COLUMNPRIV,
                                                VboyColumnPrivList.getName(colPriv),
                                                VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try {
      diffColl.insert(diffEntry);
    }
    catch (VbzuUniquenessException exp) {
      VxxtTRACE.out(exp.getMessage());
    };

    // The option entry has a null old value because the item did not exist before.
    if (bAvailableColumnPrivGrantableOption == true) {
      VbzuDiffEntry diffEntry1 = new VbzuDiffEntry(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE,
                                                   VbzuDiffSubobject.COLUMNPRIV,
                                                   VboyColumnPrivList.getName(colPriv),
                                                   null, new VbzuBoolDiffValue(colPriv.isGrantable));
      try {
        diffColl.insert(diffEntry1);
      }
      catch (VbzuUniquenessException exp) {
        VxxtTRACE.out(exp.getMessage());
      };
    } // if of bAvailable..

  } // _insertANewColumnPrivInDiffColl



  /**
   * Add a new obj priv entry to the specified diff collection.
   */

  private void _insertANewObjPrivInDiffColl(VboyObjPriv objPriv, VbzuDiffCollection diffColl) {
    VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                VbzuDiffSubobject.OBJPRIV,
                                                VboyObjPrivList.getName(objPriv),
                                                VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try {
      diffColl.insert(diffEntry);
    }
    catch (VbzuUniquenessException exp) {
      VxxtTRACE.out(exp.getMessage());
    };

    if (bAvailableObjPrivGrantableOption == true) {
      VbzuDiffEntry diffEntry1 = new VbzuDiffEntry(VbzuDiffAttribute.OBJPRIV_GRANTABLE,
                                                   VbzuDiffSubobject.OBJPRIV,
                                                   VboyObjPrivList.getName(objPriv),
                                                   null, new VbzuBoolDiffValue(objPriv.isGrantable));
      try {
        diffColl.insert(diffEntry1);
      }
      catch (VbzuUniquenessException exp) {
        VxxtTRACE.out(exp.getMessage());
      };
    } // if of bAvailable..

  } // _insertANewObjPrivInDiffColl



  /**
   * Add a new roleItem entry to the specified diff collection.
   */

  private void _insertANewRoleItemInDiffColl(VboyRoleItem role, VbzuDiffCollection diffColl) {
    // A new role can yield up to three entries: existence, admin, and default.
    VbzuDiffEntry diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                 VbzuDiffSubobject.ROLE,
                                                 role.name,
                                                 VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try {
      diffColl.insert(diffEntry);
    }
    catch (VbzuUniquenessException exp) {
      VxxtTRACE.out(exp.getMessage());
    };

    if (bAvailableRoleAdminOption == true) {
      VbzuDiffEntry diffEntry1 = new VbzuDiffEntry(VbzuDiffAttribute.ROLE_ADMIN,
                                                   VbzuDiffSubobject.ROLE,
                                                   role.name,
                                                   null, new VbzuBoolDiffValue(role.isAdmin));
      try {
        diffColl.insert(diffEntry1);
      }
      catch (VbzuUniquenessException exp) {
        VxxtTRACE.out(exp.getMessage());
      };
    } // if of bAvailableRoleAdmin

    if (bAvailableRoleDefaultOption == true) {
      VbzuDiffEntry diffEntry1 = new VbzuDiffEntry(VbzuDiffAttribute.ROLE_DEFAULT,
                                                   VbzuDiffSubobject.ROLE,
                                                   role.name,
                                                   null, new VbzuBoolDiffValue(role.isDefault));
      try {
        diffColl.insert(diffEntry1);
      }
      catch (VbzuUniquenessException exp) {
        VxxtTRACE.out(exp.getMessage());
      };
    }

  } // _insertANewRoleItemInDiffColl



  /**
   * Add a new sys priv item entry to the specified diff collection.
   */

  private void _insertANewSysPrivInDiffColl(VboySysPriv sysPriv, VbzuDiffCollection diffColl) {
    VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                VbzuDiffSubobject.SYSPRIV,
                                                sysPriv.name,
                                                VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try {
      diffColl.insert(diffEntry);
    }
    catch (VbzuUniquenessException exp) {
      VxxtTRACE.out(exp.getMessage());
    };

    if (bAvailableSysPrivAdminOption == true) {
      VbzuDiffEntry diffEntry1 = new VbzuDiffEntry(VbzuDiffAttribute.SYSPRIV_ADMIN,
                                                   VbzuDiffSubobject.SYSPRIV,
                                                   sysPriv.name,
                                                   null, new VbzuBoolDiffValue(sysPriv.isAdmin));
      try {
        diffColl.insert(diffEntry1);
      }
      catch (VbzuUniquenessException exp) {
        VxxtTRACE.out(exp.getMessage());
      };
    } // if of bAvailable..

  } // _insertANewSysPrivInDiffColl

  /**
   * Add a new xdb res priv entry to the specified diff collection.
   */

  private void _insertANewXDBResPrivInDiffColl(VboyXDBResPriv xdbResPriv, VbzuDiffCollection diffColl) {
    // XDB privs get an existence entry only.
    VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                VbzuDiffSubobject.OBJPRIV,
                                                VboyXDBResPrivList.getName(xdbResPriv),
                                                VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try {
      diffColl.insert(diffEntry);
    }
    catch (VbzuUniquenessException exp) {
      VxxtTRACE.out(exp.getMessage());
    }
  }

  /**
   * Is the specified obj priv one of the Oracle AQ privs?
   */

  private boolean _isAQObjPriv(VboyObjPriv objPriv) {
    // This matches only the exact strings ENQUEUE and DEQUEUE; the comparison is case-sensitive.
    return (objPriv.privilege.equals("ENQUEUE") || objPriv.privilege.equals("DEQUEUE"));

  } // _isAQobjPriv

  /**
   * Is the specified sysPriv one of the AQ sysPrivs?
   */

  private boolean _isAQSysPriv(VboySysPriv sysPriv) {
    return (sysPriv.name.equals(_AQ_GRANT_ENQUEUE) ||
            sysPriv.name.equals(_AQ_GRANT_DEQUEUE) ||
            sysPriv.name.equals(_AQ_GRANT_MANAGE));

  } // _isAQSysPriv

  /**
   * Check whether default-role grants have been altered.
   */

  private boolean _isDefaultRolesChanged() {

    // When default roles are unsupported, this always reports no change, so no DEFAULT ROLE
    // statement is produced.
    if (bAvailableRoleDefaultOption == false)
      return (false);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    // The lists are filtered to default roles only. A role that merely gains or loses default
    // status then shows up as an added or removed entry.
    VxxSortedList tmpNewDefaultRoles = new VboyRoleItemList();
    VxxSortedList tmpOrigDefaultRoles = new VboyRoleItemList();

    // Determine the set of default-role grants for the original and new role lists.

    java.util.Enumeration roleEnum = originalAttr.roleList.elements();
    VboyRoleItem roleItem;

    while (roleEnum.hasMoreElements() == true) {
      roleItem = (VboyRoleItem)roleEnum.nextElement();
      if (roleItem.isDefault)
        tmpOrigDefaultRoles.insertElement(roleItem);
    }

    roleEnum = (currentAttr.roleList).elements();
    while (roleEnum.hasMoreElements() == true) {
      roleItem = (VboyRoleItem)roleEnum.nextElement();
      if (roleItem.isDefault)
        tmpNewDefaultRoles.insertElement(roleItem);
    }

    VboyRoleItemList newDefaultRole = new VboyRoleItemList();
    VboyRoleItemList rolesToRemove = new VboyRoleItemList();

    // have to exclude the role option property fields from the
    // comparing process.
    VxxSortedList.diff(tmpOrigDefaultRoles, tmpNewDefaultRoles,
                       rolesToRemove, newDefaultRole,
                       null, null,
                       ((VxxSortedList)currentAttr.roleList).getKeyMask() | 4);

    // Any role entering or leaving the default set counts as a change.
    if ((newDefaultRole.size() > 0) || (rolesToRemove.size() > 0))
      return (true);
    else
      return (false);

  } // _isDefaultRolesChanged

  /**
   * Does the specified logical name refer to a permitted resource
   * manager sys priv?
   */

  private boolean _isRsrcMgrSysPriv(VboySysPriv sysPriv) {
    return ((sysPriv.name).equals(_RSRCMGR_GRANT_ADMIN));

  } // _isRsrcMgrSysPriv

  /**
   * Is the specified obj priv one of the version workspace privs?
   */

  private boolean _isVerWkspcObjPriv(VboyObjPriv objPriv) {
    // This is a case-sensitive match against the *_WORKSPACE names; the *_ANY_* names are sys
    // privs.
    return (objPriv.privilege.equals(ACCESS_WKSPC) || objPriv.privilege.equals(CREATE_WKSPC)
            || objPriv.privilege.equals(REMOVE_WKSPC) || objPriv.privilege.equals(ROLLBACK_WKSPC) 
            || objPriv.privilege.equals(MERGE_WKSPC));

  } // _isVerWkspcObjPriv

  /**
   * Is the specified sysPriv one of the version workspace privs?
   */

  private boolean _isVerWkspcSysPriv(VboySysPriv sysPriv) {
    return (sysPriv.name.equals(ACCESS_ANY_WKSPC) || sysPriv.name.equals(CREATE_ANY_WKSPC)
            || sysPriv.name.equals(REMOVE_ANY_WKSPC) || sysPriv.name.equals(ROLLBACK_ANY_WKSPC)
            || sysPriv.name.equals(MERGE_ANY_WKSPC));

  } // _isVerWkspcSysPriv

  /**
   * Update the column priv grant and revoke lists. 
   */

  private void _updateColumnPriv() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    // This is a no-op until column privs are initialized (flag 128). The grant and revoke lists
    // then keep whatever the previous run left in them.
    if (isInitialized(128) == false)
      return;

    _columnPrivGrantList.removeAllElements();
    _columnPrivRevokeList.removeAllElements();

    // While the grantee is being created, there is nothing to revoke, and every current column
    // priv is granted.
    if (isCreating() == true) {
      int curCount = currentAttr.columnPrivList.size();
      for (int i = 0; i < curCount; i++)
        _columnPrivGrantList.insertElement(currentAttr.columnPrivList.elementAt(i));
      return;
    }

    if (bAvailableColumnPrivGrantableOption == true) {
      // adminOption is never set to true in this class, so the -1 branch below is the one that
      // runs here.
      if (adminOption == true) {
        // The same list is passed as both the revoke and permitted outputs, and again as both the
        // grant and changed outputs. An option change therefore becomes a revoke plus a re-grant.
        VxxSortedList.diff(originalAttr.columnPrivList, currentAttr.columnPrivList,
                           _columnPrivRevokeList, _columnPrivGrantList,
                           _columnPrivRevokeList, _columnPrivGrantList,
		//  ignore the IS_GRANTABLE property 
				    ((VxxSortedList)currentAttr.columnPrivList).getKeyMask());
      } else {
        VxxSortedList.diff(originalAttr.columnPrivList, currentAttr.columnPrivList,
                           _columnPrivRevokeList, _columnPrivGrantList,
                           _columnPrivRevokeList, _columnPrivGrantList,
		// include the IS_GRANTABLE property in the comparing

				-1);
      }
    } else {
      VxxSortedList.diff(originalAttr.columnPrivList, currentAttr.columnPrivList,
			 _columnPrivRevokeList, _columnPrivGrantList,
			 _columnPrivRevokeList, _columnPrivGrantList,
			 ((VxxSortedList)currentAttr.columnPrivList).getKeyMask());
    }

  } // _updateColumnPriv

  /**
   * Update the consumer group priv grant and revoke lists.
   */

  private void _updateConsumerGroupPriv() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    if (isInitialized(256) == false)
      return;

    _consumerGroupPrivGrantList.removeAllElements();
    _consumerGroupPrivRevokeList.removeAllElements();

    // On create, the initial group is flagged as changed whenever one exists. The new grantee then
    // gets SetInitialConsumerGroup.
    if (isCreating() == true) {
      _isInitialConsumerGroupChanged = false;
      int numPrivs = currentAttr.consumerGroupPrivList.size();
      for (int i = 0; i < numPrivs; i++) {
        VboyConsumerGroupPriv cgPriv = (VboyConsumerGroupPriv)currentAttr.consumerGroupPrivList.elementAt(i);
        _consumerGroupPrivGrantList.insertElement(cgPriv);
      }
      // If an initial_group is set then we always change it because we are inserting a new grantee 
      if ((bAvailableConsumerGroupPrivInitialGroupOption == true) &&
         (_consumerGroupPrivGrantList.findInitialConsumerGroup() != null))
        _isInitialConsumerGroupChanged = true;
      return;
    }

    if (bAvailableConsumerGroupPrivGrantableOption == true)
      VxxSortedList.diff(originalAttr.consumerGroupPrivList, currentAttr.consumerGroupPrivList,
                         _consumerGroupPrivRevokeList, _consumerGroupPrivGrantList,
                         _consumerGroupPrivRevokeList, _consumerGroupPrivGrantList,
                         -1);
    else 
      VxxSortedList.diff(originalAttr.consumerGroupPrivList, currentAttr.consumerGroupPrivList,
                         _consumerGroupPrivRevokeList, _consumerGroupPrivGrantList,
                         _consumerGroupPrivRevokeList, _consumerGroupPrivGrantList,
                         ((VxxSortedList)currentAttr.consumerGroupPrivList).getKeyMask());

    // The flag is reset on every update and set again only when the current initial group differs
    // by name from the original. Clearing the initial group never sets it.
    _isInitialConsumerGroupChanged = false;

    if (bAvailableConsumerGroupPrivInitialGroupOption == true) {
      // Look for a different initial consumer group.
      VboyConsumerGroupPriv currentInitialConsumerGroup = currentAttr.consumerGroupPrivList.findInitialConsumerGroup();
      if (currentInitialConsumerGroup != null) {
        VboyConsumerGroupPriv origInitialConsumerGroup = originalAttr.consumerGroupPrivList.findInitialConsumerGroup();
        if ((origInitialConsumerGroup == null) ||
          (!currentInitialConsumerGroup.groupName.equals(origInitialConsumerGroup.groupName)))
          _isInitialConsumerGroupChanged = true;
      } 
    }

  } // _updateConsumerGroupPriv

  /**
   * Update the object priv grant and revoke lists.
   */

  private void _updateObjPriv() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    if (isInitialized(64) == false)
      return;

    _objPrivGrantList.removeAllElements();
    _objPrivRevokeList.removeAllElements();

    if (isCreating() == true) {
      int curCount = currentAttr.objPrivList.size();
      for (int i = 0; i < curCount; i++)
        _objPrivGrantList.insertElement(currentAttr.objPrivList.elementAt(i));
      return;
    }

    if (bAvailableObjPrivGrantableOption == true) {
      VxxSortedList.diff(originalAttr.objPrivList, currentAttr.objPrivList,
                         _objPrivRevokeList, _objPrivGrantList,
                         _objPrivRevokeList, _objPrivGrantList,
			-1);
    } else {
 	VxxSortedList.diff(originalAttr.objPrivList, currentAttr.objPrivList,
			   _objPrivRevokeList, _objPrivGrantList,
			   _objPrivRevokeList, _objPrivGrantList,
			((VxxSortedList)currentAttr.objPrivList).getKeyMask());

    }

  } // _updateObjPriv


  /**
   * Update the role grants and revoke lists.
   */
  private void _updateRole() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    if (isInitialized(16) == false)
      return;

    _roleGrantList.removeAllElements();
    _roleRevokeList.removeAllElements();

    // On create, every role is granted. The default-role statement is needed whenever at least one
    // role exists and defaults are supported.
    if (isCreating() == true) {
      int curCount = currentAttr.roleList.size();
      for (int i = 0; i < curCount; i++)
        _roleGrantList.insertElement(currentAttr.roleList.elementAt(i));

        // if any role is added, then consider role default option is changed
        if ((bAvailableRoleDefaultOption == true) && (curCount > 0))
          _isRoleDefaultChanged = true;
        else
          _isRoleDefaultChanged = false;
      return;
    }

    // When the admin option is supported, bit 2 puts isAdmin into the comparison, so an admin
    // change becomes a revoke plus a re-grant. isDefault stays out of the comparison; it is
    // handled by the DEFAULT ROLE statement.
    if (bAvailableRoleAdminOption == true) {
	VxxSortedList.diff(originalAttr.roleList, currentAttr.roleList,
			   _roleRevokeList, _roleGrantList,
			   _roleRevokeList, _roleGrantList,
		((VxxSortedList)currentAttr.roleList).getKeyMask() | 2);
    } else {
	VxxSortedList.diff(originalAttr.roleList, currentAttr.roleList,
			   _roleRevokeList, _roleGrantList,
			   _roleRevokeList, _roleGrantList,
		((VxxSortedList)currentAttr.roleList).getKeyMask());
    }

    // Any newly granted role with isDefault set forces the statement. Otherwise the original and
    // current default sets are compared.
    _isRoleDefaultChanged = false;
    if (bAvailableRoleDefaultOption == true) {
      // check if any grant role is default
      int curCount = _roleGrantList.size();
      for (int i = 0; i < curCount; i++) {
        VboyRoleItem role = (VboyRoleItem)_roleGrantList.elementAt(i);
        if (role.isDefault == true) {
          _isRoleDefaultChanged = true;
          break;
        }
      }
      // if there is no role to be granted to, then
      // compare the original default roles with new ones.
      if (_isRoleDefaultChanged == false)
        _isRoleDefaultChanged = _isDefaultRolesChanged();
    }

  } // _updateRole

  /**
   * Update the sys priv grant and revoke lists.
   */

  private void _updateSysPriv() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    if (isInitialized(32) == false)
      return;

    _sysPrivGrantList.removeAllElements();
    _sysPrivRevokeList.removeAllElements();

    if (isCreating() == true) {
      int curCount = currentAttr.sysPrivList.size();
      for (int i = 0; i < curCount; i++)
        _sysPrivGrantList.insertElement(currentAttr.sysPrivList.elementAt(i));
      return;
    }

    // With the admin option, a changed isAdmin causes a revoke plus a grant.
    if (bAvailableSysPrivAdminOption == true) {
      VxxSortedList.diff(originalAttr.sysPrivList, currentAttr.sysPrivList,
                         _sysPrivRevokeList, _sysPrivGrantList,
                         _sysPrivRevokeList, _sysPrivGrantList,
			-1);
    } else {
 	VxxSortedList.diff(originalAttr.sysPrivList, currentAttr.sysPrivList,
			   _sysPrivRevokeList, _sysPrivGrantList,
			   _sysPrivRevokeList, _sysPrivGrantList,
			((VxxSortedList)currentAttr.sysPrivList).getKeyMask());
    }

  } // _updateSysPriv

  /**
   * Update the xdb res priv grant and revoke lists.
   */

  private void _updateXDBResPriv() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    if (isInitialized(512) == false)
      return;

    _xdbResPrivGrantList.removeAllElements();
    _xdbResPrivRevokeList.removeAllElements();

    if (isCreating() == true) {
      int curCount = currentAttr.xdbResPrivList.size();
      for (int i = 0; i < curCount; i++)
        _xdbResPrivGrantList.insertElement(currentAttr.xdbResPrivList.elementAt(i));
      return;
    }

    // XDB privs are compared on the key only.
    VxxSortedList.diff(originalAttr.xdbResPrivList, currentAttr.xdbResPrivList,
                       _xdbResPrivRevokeList, _xdbResPrivGrantList,
                       _xdbResPrivRevokeList, _xdbResPrivGrantList,
		       ((VxxSortedList)currentAttr.xdbResPrivList).getKeyMask());

  } // _updateXDBResPriv

  /*
   * Declare public instance methods. 
   */

  public boolean applyDiff(VbzuDiffEntry diffEntry)
    throws VboDiffNotAppliedException,
    VboInsufficientInitException {

    // The superclass handles shared attributes first. This method returns false only for subobject
    // types it does not know.
    if (super.applyDiff(diffEntry) == true)
      return (true);

    VbzuDiffValue diffValue = diffEntry.getNewValue();

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

    if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.SYSPRIV))
      {
	String sysPrivName = diffEntry.getSubObjectIdName();
	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
	  {
	    // EXISTENCE true adds a sys priv with default options. A following SYSPRIV_ADMIN entry
	    // sets its flag; this relies on the order produced by _insertANewSysPrivInDiffColl.
	    if (((VbzuBoolDiffValue)diffValue).booleanValue() == true)
	      {
		VboySysPriv newSysPriv = new VboySysPriv();
		newSysPriv.name = sysPrivName;
		(currentAttr.sysPrivList).insertElement(newSysPriv);
	      }
	    else
	      {
		VboySysPriv sysPrivToRemove = (currentAttr.sysPrivList).findByName(sysPrivName);
		// Removing an item that is not present is reported as a failure instead of being ignored.
		if (sysPrivToRemove == null)
		  throw new VboDiffNotAppliedException(1);
		else
		  (currentAttr.sysPrivList).removeKey(sysPrivToRemove);
	      }
	  }

	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.SYSPRIV_ADMIN))
	  {
	    VboySysPriv sysPrivToChange = (currentAttr.sysPrivList).findByName(sysPrivName);
	    // An option diff fails when the option is unsupported or the item is missing.
	    if ((bAvailableSysPrivAdminOption == true) && (sysPrivToChange != null))
	      sysPrivToChange.isAdmin = ((VbzuBoolDiffValue)diffValue).booleanValue();
	    else
	      throw new VboDiffNotAppliedException(1);
	  }

	return (true);
      }


    if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.OBJPRIV))
      {
	String objPrivID = diffEntry.getSubObjectIdName();
	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
	  {
	    if (((VbzuBoolDiffValue)diffValue).booleanValue() == true)
	      {
		// The object priv is rebuilt from its id string. A null result means the id could not be
		// parsed, which is reported as not applied.
		VboyObjPriv newObjPriv = VboyObjPrivList.createUseName(objPrivID);
		if (newObjPriv == null)
                  throw new VboDiffNotAppliedException(1);
		(currentAttr.objPrivList).insertElement(newObjPriv);
	      }
	    else
	      {
		VboyObjPriv objPrivToRemove = (currentAttr.objPrivList).findByName(objPrivID);
		if (objPrivToRemove == null)
                  throw new VboDiffNotAppliedException(1);
		else
		  (currentAttr.objPrivList).removeKey(objPrivToRemove);
	      }
	  }

	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.OBJPRIV_GRANTABLE))
	  {
	    VboyObjPriv objPrivToChange = (currentAttr.objPrivList).findByName(objPrivID);
	    if ((bAvailableObjPrivGrantableOption == true) && (objPrivToChange != null))
	      objPrivToChange.isGrantable = ((VbzuBoolDiffValue)diffValue).booleanValue();
	    else
              throw new VboDiffNotAppliedException(1);
	  }

	return (true);
      }

    if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMNPRIV))
      {
	String colPrivCrit = diffEntry.getSubObjectIdName();
	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
	  {
	    if (((VbzuBoolDiffValue)diffValue).booleanValue() == true)
	      {
		VboyColumnPriv newColumnPriv = VboyColumnPrivList.createUseName(colPrivCrit);
		if (newColumnPriv == null)
                  throw new VboDiffNotAppliedException(1);
		(currentAttr.columnPrivList).insertElement(newColumnPriv);
	      }
	    else
	      {
		VboyColumnPriv colPrivToRemove = (currentAttr.columnPrivList).findByName(colPrivCrit);
		if (colPrivToRemove == null)
                  throw new VboDiffNotAppliedException(1);
		else
		  (currentAttr.columnPrivList).removeKey(colPrivToRemove);
	      }
	  }

	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE))
	  {
	    VboyColumnPriv colPrivToChange = (currentAttr.columnPrivList).findByName(colPrivCrit);
	    if ((bAvailableColumnPrivGrantableOption == true) && (colPrivToChange != null))
	      colPrivToChange.isGrantable = ((VbzuBoolDiffValue)diffValue).booleanValue();
	    else
              throw new VboDiffNotAppliedException(1);
	  }

	return (true);
      }

    if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.ROLE))
      {
	String roleName = diffEntry.getSubObjectIdName();
	if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
	  {
	    if (((VbzuBoolDiffValue)diffValue).booleanValue() == true)
	      {
		VboyRoleItem roleToAdd = new VboyRoleItem();
		roleToAdd.name = roleName;
		// roleToAdd was just constructed, so this null check never fires.
		if (roleToAdd == null)
                  throw new VboDiffNotAppliedException(1);

		(currentAttr.roleList).insertElement(roleToAdd);

	      }
	    else
	      {
		VboyRoleItem roleToRemove = (currentAttr.roleList).findByName(roleName);
		if (roleToRemove == null)
                  throw new VboDiffNotAppliedException(1);
		else
		  (currentAttr.roleList).removeKey(roleToRemove);
	      }
	  }
	else if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.ROLE_ADMIN))
	  {
	    VboyRoleItem roleToChange = (currentAttr.roleList).findByName(roleName);
	    if ((bAvailableRoleAdminOption == true) && (roleToChange != null))
	      roleToChange.isAdmin = ((VbzuBoolDiffValue)diffValue).booleanValue();
	    else
              throw new VboDiffNotAppliedException(1);
	  }
	else if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.ROLE_DEFAULT))
	  {
	    VboyRoleItem roleToChange = (currentAttr.roleList).findByName(roleName);
	    if ((bAvailableRoleDefaultOption == true) && (roleToChange != null))
	      roleToChange.isDefault = ((VbzuBoolDiffValue)diffValue).booleanValue();
	    else
              throw new VboDiffNotAppliedException(1);
	  }

	return (true);
      }


    // Returning false tells the caller this entry type was not handled here.
    return (false);
  } // applyDiff

  /**
   * The order matches GrantXDBResPriv: ACE namespace, principal, grant flag, privilege, resource.
   * The revoke path binds the inverted isGranted and reuses the same SQL item.
   */
  private void bindXDBSqlParam (boolean granted, VdbParamList pList,
				VboyXDBResPriv xdbResPriv) {
    pList.addItem(XDB_ACE_RES_NAME_SPACE);
    pList.addItem(getName());

    if (granted)
      pList.addItem(String.valueOf(xdbResPriv.isGranted));
    else
      pList.addItem(String.valueOf(!xdbResPriv.isGranted));

    pList.addItem(xdbResPriv.privilege);
    pList.addItem(xdbResPriv.resourceName);
  }

  /**
   * Commit the default roles list.  Commit equivalent ALTER USER ...
   * statement for setting default roles.
   * @param omitAll if true, omit default roles altogether if DEFAULT ALL.
   */

  protected void commitDefaultRoles(boolean omitAll) throws VdbSQLException, VdbLostConnectionException {
    // PUBLIC cannot have default roles, so nothing is issued for it.
    if ("PUBLIC".equals(getName())) return;

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

    // Nothing is issued when there are no roles, because both NONE and ALL EXCEPT require at least
    // one role to make sense.
    if ((bAvailableRoleDefaultOption == true) &&
      (_isRoleDefaultChanged == true) &&
        (currentAttr.roleList.size() > 0)) {
      // set up sql execute string.
      java.util.Enumeration roleEnum;
      VboyRoleItem roleItem;

      int countDefault = 0;
      // Each non-default role is appended with ", ". For example, with A default and B and C not,
      // the text becomes " ALL EXCEPT B, C, ", and the trailing two characters are cut below.
      String roleListStr = " ALL EXCEPT ";

      // for each role in role list, if not default, add it into role string
      roleEnum = (currentAttr.roleList).elements();
      while (roleEnum.hasMoreElements() == true) {
        roleItem = (VboyRoleItem)roleEnum.nextElement();
        if (roleItem.isDefault)
          countDefault ++;
        else
          roleListStr += roleItem.name + ", ";
      }

      String roleList;

      if (countDefault == 0) {
          roleList = " NONE";
      } else if (countDefault == currentAttr.roleList.size()) {
        // With omitAll, an all-default list issues nothing. ALL is the resulting state either way.
        if (omitAll)
          return;
        roleList = " ALL";
      }
      else {
        // remove extra ", " to avoid syntax error
        roleList = roleListStr.substring(0, roleListStr.length() - 2);
      }
      // Constuct parameter information
      VdbParamList pList = new VdbParamList();
      pList.addItem(getGranteeName());
      pList.addItem(roleList);

      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("RoleDefaultChange"), pList);
    } // if
  }

  /**
   * Commit the grantee updates.
   */

  protected void commitGranteeUpdate() throws VdbSQLException, VdbLostConnectionException {
    // The lists are rebuilt first, then revokes run before grants. Object privs revoked to drop a
    // column priv can therefore be granted back afterwards.
    updatePrivileges();
    commitPrivRevokes();
    commitPrivGrants();
  } // commitGranteeUpdate

  /**
   * Commit the initial consumer group.  Commit equivalent ALTER USER ...
   * statement for setting initial consumer group.
   */

  protected void commitInitialConsumerGroup() throws VdbSQLException, VdbLostConnectionException {
    String sqlText = initialConsumerGroupSQLText();
    // An empty text means the initial group did not change.
    if (sqlText.length() > 0)
      executeDDL(sqlText);
  }

  /**
   * Commit the privilege grant list.
   */

  protected void commitPrivGrants() throws VdbSQLException, VdbLostConnectionException {
    int numPrivs, i;

    // Sys privs.

    numPrivs = _sysPrivGrantList.size();
    for (i = 0; i < numPrivs; i++)
      executeDDL(_getSysGrantSQL((VboySysPriv)_sysPrivGrantList.elementAt(i), getGranteeName()));

    // Obj privs.

    numPrivs = _objPrivGrantList.size();
    for (i = 0; i < numPrivs; i++)
      executeDDL(_getObjGrantSQL((VboyObjPriv)_objPrivGrantList.elementAt(i), getGranteeName()));

    // Column privs.

    VboyColumnPriv tempColPriv = null;
    // Column privs collected by populateColumnPrivs are granted only when their object priv is
    // also being granted in this commit.
    for (i = 0; i < columnPrivsLst.size(); i++) {
      boolean isColPrivToBeGranted = false;
      tempColPriv = (VboyColumnPriv)columnPrivsLst.elementAt(i);
      for (int jj = 0; jj < _objPrivGrantList.size(); jj++) {
        VboyObjPriv objPrivToGrant = (VboyObjPriv)_objPrivGrantList.elementAt(jj);
        if ((objPrivToGrant.privilege).equals(tempColPriv.privilege)
        && (objPrivToGrant.schemaName).equals(tempColPriv.schemaName)
        && (objPrivToGrant.objectName).equals(tempColPriv.objectName)) {
          isColPrivToBeGranted = true;
        }
      }

      if (isColPrivToBeGranted == true) {
        VdbParamList pList = new VdbParamList();
        _getColumnPrivGrantActionInfo(tempColPriv, getGranteeName(), pList);
        executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("ColPrivGrant"), pList);
      }
    }

    // If we find that the for a privilege on object we are granting a column privilege than that column
    // priv is already granted when object priv is granted. for e.g, if we have granted select on emp to
    // hr and then if we grant select(ename) on emp to hr then priv is already granted to hr
    granteeObjPrivEnabled = ADMIN_OPTION_UNSET;
    numPrivs = _columnPrivGrantList.size();
    for (i = 0; i < numPrivs; i++) {
      VboyColumnPriv colPriv = (VboyColumnPriv)_columnPrivGrantList.elementAt(i);

      VdbParamList pList = new VdbParamList();
      _getColumnPrivGrantActionInfo(colPriv, getGranteeName(), pList);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("ColPrivGrant"), pList);
    }

    // Role grants.

    int numRoles = _roleGrantList.size();
    for (i = 0; i < numRoles; i++) {
      VboyRoleItem roleItem = (VboyRoleItem)_roleGrantList.elementAt(i);
      VdbParamList pList = new VdbParamList();
      _getRoleGrantActionInfo(roleItem, getGranteeName(), pList);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("RoleGrant"), pList);
    }

    // Consumer group grants.

    int numGroups = _consumerGroupPrivGrantList.size();
    for (i = 0; i < numGroups; i++) {
      VboyConsumerGroupPriv groupPriv = (VboyConsumerGroupPriv)_consumerGroupPrivGrantList.elementAt(i);
      VdbParamList pList = new VdbParamList();
      _getConsumerGroupGrantActionInfo(groupPriv, getGranteeName(), pList);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("ConsumerGroupGrant"), pList);
    }

    // XDB Resource Privileges

    int numPrivs1 = _xdbResPrivGrantList.size();

    for (i=0; i<numPrivs1; i++) {
      VboyXDBResPriv xdbResPriv = (VboyXDBResPriv)_xdbResPrivGrantList.elementAt(i);
      VdbParamList pList = new VdbParamList();

      // true binds isGranted as stored.
      bindXDBSqlParam(true, pList, xdbResPriv);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("GrantXDBResPriv"), pList);
    }

  } // commitPrivGrants

  /**
   * Commit the privilege revoke list.
   */

  protected void commitPrivRevokes() throws VdbSQLException, VdbLostConnectionException {
    int numPrivs, i;

    // Sys privs.

    numPrivs = _sysPrivRevokeList.size();
    for (i = 0; i < numPrivs; i++)
      executeDDL(_getSysRevokeSQL((VboySysPriv)_sysPrivRevokeList.elementAt(i), getGranteeName()));

    // Obj privs.

    numPrivs = _objPrivRevokeList.size();
    for (i = 0; i < numPrivs; i++)
      executeDDL(_getObjRevokeSQL((VboyObjPriv)_objPrivRevokeList.elementAt(i), getGranteeName()));

    // Column privs.

    numPrivs = _columnPrivRevokeList.size();

    boolean firstColPriv = true;
    for (i = 0; i < numPrivs; i++) {
      try {
        VboyColumnPriv temp;
        temp = (VboyColumnPriv)_columnPrivRevokeList.elementAt(i);

        // The queued statements from _getColumnRevokeSQL (object revoke plus column re-grants) run
        // once, at the first column revoke. They are executed from their rendered text, so
        // granteeSQLText must have run before this commit to fill them.
        if ((revokedPrivToBeGranted.size() > 0) && (firstColPriv == true)) {
          for (int j = 0; j < revokedPrivToBeGranted.size(); j++) {
            executeDDL((String)revokedPrivToBeGranted.elementAt(j));
          }
          firstColPriv = false;
        }

        // grant back the object privileges revoked for the column privilege revokes
        for (int jj = 0; jj < toGrantObjPrivs.size(); jj++) {
          VboyObjPriv objPrivTemp = (VboyObjPriv)toGrantObjPrivs.elementAt(jj);
           executeDDL(_getObjGrantSQL(objPrivTemp, getGranteeName()));
        } // for jj
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VboyGranteeImpl.java: " + "_getColumnRevokeSQL(): " +
                      "VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw e;
      }
      catch (VdbSQLException ee) {
        ee.printStackTrace();
        VxxtTRACE.out("VboyGranteeImpl.java: " + "_getColumnRevokeSQL(): " +
                      "VdbSQLException: " + ee.reason);
        VxxtTRACE.stackTrace();
        throw ee;
      }
    } // For i

    // Role revokes.

    int numRoles = _roleRevokeList.size();
    for (i = 0; i < numRoles; i++) {
      VboyRoleItem roleItem = (VboyRoleItem)_roleRevokeList.elementAt(i);
      VdbParamList pList = new VdbParamList();
      _getRoleRevokeActionInfo(roleItem, getGranteeName(), pList);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("RoleRevoke"), pList);
    }

    // Consumer group revokes.

    int numGroups = _consumerGroupPrivRevokeList.size();
    for (i = 0; i < numGroups; i++) {
      VboyConsumerGroupPriv groupPriv = (VboyConsumerGroupPriv)_consumerGroupPrivRevokeList.elementAt(i);
      VdbParamList pList = new VdbParamList();
      _getConsumerGroupRevokeActionInfo(groupPriv, getGranteeName(), pList);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("ConsumerGroupRevoke"), pList);
    }

    // XML DB Resource Privileges

    int numPrivs1 = _xdbResPrivRevokeList.size();

    for (i=0; i<numPrivs1; i++) {
      VboyXDBResPriv xdbResPriv = (VboyXDBResPriv)_xdbResPrivRevokeList.elementAt(i);
      VdbParamList pList = new VdbParamList();

      // false binds the inverted isGranted. The grant SQL item is reused for revokes, so the ACE
      // records the opposite grant state.
      bindXDBSqlParam(false, pList, xdbResPriv);
      executeDDL(VboyGranteeSQLList.sqlList.getSQLItem("GrantXDBResPriv"), pList);
    }

  } // commitPrivRevokes

  /**
   * Create the default roles list execute string
   * @param mode      mode for doing all sql, privs only sql, or default role sql
   * @param omitAll   omit default roles altogether if DEFAULT ALL
   */

  protected String defaultRoleSQLText(short mode, boolean omitAll) {
    String sqlText = "";
    
      // return empty if not need to do grantee or default role or PUBLIC 
    if (!((mode == VboyGranteeImpl.ALL_SQL) || (mode == VboyGranteeImpl.DEFAULT_ROLES_ONLY)) 
         || "PUBLIC".equals(getName()))
      return (sqlText); 

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

    if ((bAvailableRoleDefaultOption == true) &&
        (_isRoleDefaultChanged == true) &&
        (currentAttr.roleList.size() > 0)) {
      // set up sql execute string.
      java.util.Enumeration roleEnum;
      VboyRoleItem roleItem;

      int countDefault = 0;
      // Same list building as commitDefaultRoles, but the text is rendered instead of executed.
      String roleListStr = " ALL EXCEPT ";

      // for each role in role list, if not default, add it into role string
      roleEnum = (currentAttr.roleList).elements();
      while (roleEnum.hasMoreElements() == true) {
        roleItem = (VboyRoleItem)roleEnum.nextElement();
        if (roleItem.isDefault)
          countDefault ++;
        else
          roleListStr += roleItem.name + ", ";
      }

      String roleList;

      if (countDefault == 0) {
          roleList = " NONE";
      } else if (countDefault == currentAttr.roleList.size()) {
        // An empty return here means no statement, the same as when nothing changed.
        if (omitAll) 
          return ("");
        roleList = " ALL";
      }
      else {
        // remove extra ", " to avoid syntax error
        roleList = roleListStr.substring(0, roleListStr.length() - 2);
      }

      // Constuct parameter information
      VdbParamList pList = new VdbParamList();
      pList.addItem(getGranteeName());
      pList.addItem(roleList);

      sqlText = doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("RoleDefaultChange"), pList);
    } // if

    return (sqlText);
  }
 
  /**
   * Create the grantee's alter or create sql text.
   *
   * @param granteeOnly the mode of this grantee object
   * @param privilege the privilege mode
   */

  public abstract String doSQLText(short granteeOnly, short privilege) throws VboInsufficientInitException;


  /**
   * Convert a logical privilege name into its numeric representation.
   */

  protected String generatePrivNumberString(String logicalName) {
    // Unknown names yield "0". A name such as dav:read yields "6", and dav:write yields "2104".
    int numericVal = 0;

    if (logicalName.equals("dav:all"))
      numericVal = DAV_ALL;
    else if (logicalName.equals("readProperties"))
      numericVal = XDB_READPROPERTIES;
    else if (logicalName.equals("readContents"))
      numericVal = XDB_READCONTENTS;
    else if (logicalName.equals("update"))
      numericVal = XDB_UPDATE;
    else if (logicalName.equals("bind"))
      numericVal = XDB_BIND;
    else if (logicalName.equals("unbind"))
      numericVal = XDB_UNBIND;
    else if (logicalName.equals("dav:readACL"))
      numericVal = DAV_READACL;
    else if (logicalName.equals("writeACLRef"))
      numericVal = XDB_WRITEACLREF;
    else if (logicalName.equals("updateACL"))
      numericVal = XDB_UPDATEACL;
    else if (logicalName.equals("execute"))
      numericVal = XDB_EXECUTE;
    else if (logicalName.equals("link"))
      numericVal = XDB_LINK;
    else if (logicalName.equals("unlink"))
      numericVal = XDB_UNLINK;
    else if (logicalName.equals("dav:read"))
      numericVal = DAV_READ;
    else if (logicalName.equals("dav:write"))
      numericVal = DAV_WRITE;
    else if (logicalName.equals("dav:writeACL"))
      numericVal = DAV_WRITEACL;

    return (String.valueOf(numericVal));

  } // generatePrivNumberString

  /**
   * Return an array of all column privileges on this database object.
   *
   * @see VboyColumnPriv
   */

  public VboyColumnPriv[] getAllGrantedColumnPrivs()
    throws VboInsufficientInitException {
    // Throws if column privs were not initialized (flag 128).
    checkInit(128);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();
    VboyColumnPriv[] retColumnPrivs = new VboyColumnPriv[gnteeAttrs.columnPrivList.size()];
    // The array holds the same privilege objects as the list, so changing an element changes the
    // current state.
    gnteeAttrs.columnPrivList.copyInto(retColumnPrivs);
    return (retColumnPrivs);
  } // getAllGrantedColumnPrivs

  /**
   * Return an array of all consumer group privileges on this database object.
   *
   * @see VboyConsumerGroupPriv
   */

  public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs()
    throws VboInsufficientInitException {
    checkInit(256);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();
    VboyConsumerGroupPriv[] retConsumerGroupPrivs = new VboyConsumerGroupPriv[gnteeAttrs.consumerGroupPrivList.size()];
    gnteeAttrs.consumerGroupPrivList.copyInto(retConsumerGroupPrivs);
    return (retConsumerGroupPrivs);
  } // getAllGrantedConsumerGroupPrivs

  /**
   * Return an array of all object privileges on this database object.
   *
   * @see VboyObjPriv
   */

  public VboyObjPriv[] getAllGrantedObjPrivs()
    throws VboInsufficientInitException {
    checkInit(64);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();
    VboyObjPriv[] retObjPrivs = new VboyObjPriv[gnteeAttrs.objPrivList.size()];
    gnteeAttrs.objPrivList.copyInto(retObjPrivs);
    return (retObjPrivs);

  } // getAllGrantedObjPrivs


  /**
   * Return an array of all roles granted to this database object.
   *
   * @see VboyRoleItem
   */

  public VboyRoleItem[] getAllGrantedRoles()
    throws VboInsufficientInitException {
    checkInit(16);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();
    int roleListSize = (gnteeAttrs.roleList).size();
    VboyRoleItem[] retRoles = new VboyRoleItem[roleListSize];
    for (int i = 0; i < roleListSize; i++)
      retRoles[i] = (VboyRoleItem)(gnteeAttrs.roleList).elementAt(i);

    return (retRoles);

  } // getAllGrantedRoles

  /**
   * Return an array of all system privileges on this database object.
   *
   * @see VboySysPriv
   */

  public VboySysPriv[] getAllGrantedSysPrivs()
    throws VboInsufficientInitException {
    checkInit(32);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();
    int sysPrivListSize = (gnteeAttrs.sysPrivList).size();
    VboySysPriv[] retSysPrivs = new VboySysPriv[sysPrivListSize];
    for (int i = 0; i < sysPrivListSize; i++)
      retSysPrivs[i] = (VboySysPriv)(gnteeAttrs.sysPrivList).elementAt(i);

    return (retSysPrivs);

  } // getAllGrantedSysPrivs

  /**
   * Return an array of all XDB resource privileges on this database object.
   *
   * @see VboyXDBResPriv
   */

  public VboyXDBResPriv[] getAllGrantedXDBResPrivs()
    throws VboInsufficientInitException {
    checkInit(512);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();
    VboyXDBResPriv[] retXDBResPrivs = new VboyXDBResPriv[gnteeAttrs.xdbResPrivList.size()];
    gnteeAttrs.xdbResPrivList.copyInto(retXDBResPrivs);
    return (retXDBResPrivs);
  } // getAllGrantedXDBResPrivs

  /**
   * return the grantee's database name, without leading/trailing spaces
   */

  private String getGranteeName() {
    return getName().trim();
  }

  /**
   * Return true or false indicating whether future calls to
   * compare() will ignore revokes.
   *
   * @see #setIgnoreRevokesInCompare
   *
   */

  public boolean getIgnoreRevokesInCompare() {

    return (ignoreRevokesInCompare);
  }

  /**
   * Return a String array of SQL texts to grant and revoke the changed XDB
   * resource privileges.
   *
   * @return a String array of the SQL texts
   */

  protected String[] getPrincipalXDBResPrivForSQLText() {
    String[] sqlStatements = null;
    String statement = null;
    VboyXDBResPrivList granteeCPrivsForGrant = new VboyXDBResPrivList ();
    VboyXDBResPrivList granteeCPrivsForRevoke = new VboyXDBResPrivList ();
    VboyXDBResPrivList granteeOPrivsPermitted = new VboyXDBResPrivList ();
    VxxSortedList granteeOPrivsChanged = new VboyXDBResPrivList ();

    VboyGranteeAttributes current = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes original = (VboyGranteeAttributes)getOriginal();

    // This diff is independent of _xdbResPrivGrantList. It recomputes from the original and
    // current attributes under the key mask.
    VxxSortedList.diff(original.xdbResPrivList, current.xdbResPrivList,
                       granteeCPrivsForRevoke, granteeCPrivsForGrant,
                       granteeOPrivsPermitted, granteeOPrivsChanged,
                       granteeOPrivsChanged.getKeyMask());

    int numGrantList = granteeCPrivsForGrant.size();
    int numRevokeList = granteeCPrivsForRevoke.size();
    int forGrantCompleted = 0;
    int forRevokeCompleted = 0;

    // forGrantCompleted is only counted and never read.
    if (numGrantList > 0)
      forGrantCompleted = forGrantCompleted + 1;

    if (numRevokeList > 0)
      forGrantCompleted = forGrantCompleted + 1;

    // Layout: grant statements at indexes 0..g-1, then revoke statements at g..g+r-1. The array is
    // empty when nothing changed.
    sqlStatements = new String[numGrantList + numRevokeList];
    statement = "";

    for (int ii = 0; ii < numGrantList; ii++) {
      VboyXDBResPriv resPriv  = (VboyXDBResPriv)granteeCPrivsForGrant.elementAt(ii);

      VdbParamList pList = new VdbParamList();

      bindXDBSqlParam(true, pList, resPriv);

      statement = VboyGranteeSQLList.sqlList.getSQLItem("GrantXDBResPriv").doSubs(pList);
      sqlStatements[ii] = statement;
    }

    for (int ii = numGrantList; ii < (numGrantList + numRevokeList); ii++) {
      VboyXDBResPriv resPriv  =
        (VboyXDBResPriv)granteeCPrivsForRevoke.elementAt(ii - numGrantList);

      VdbParamList pList = new VdbParamList();

      bindXDBSqlParam(false, pList, resPriv);
      statement = VboyGranteeSQLList.sqlList.getSQLItem("GrantXDBResPriv").doSubs(pList);
      sqlStatements[ii] = statement;
    }

    return (sqlStatements);
  } // getPrincipalXDBResPrivForSQLText

  /**
   * Extracts element names from an ACE privilege fragment. Everything up to and including the
   * first '>' is skipped, then each "<name/>" yields "name". Parsing stops at a self-closed
   * "privilege" element, or when no '<' and "/>" pair remains. Input without '<' or '>' yields an
   * empty vector.
   */
  private Vector getPrivs (String inputStr) {
    boolean loopDone = false;
    int firstIndex = -1;
    int ii1 = 0;
    String privName = "";
    Vector results = new Vector ();
    String str;

    // Check for a '<' in the string. Provides an easy way out if the
    // string does not contain any privileges information

    ii1=inputStr.indexOf('<');

    if (ii1 == -1) // <
      return (results);

    firstIndex = inputStr.indexOf('>');

    if (firstIndex == -1)
      return (results);

    str = inputStr.substring(firstIndex+1);

    while (!loopDone) {
      // looking for "<"  and "/>"
      ii1 = str.indexOf('<');
      int ii2 = str.indexOf("/>");
      if ((ii1 != -1) && (ii2 != -1)) {
        // This takes the text between the next '<' and the next "/>". If a non-empty element comes
        // first, the text spans into it.
        privName = str.substring(ii1 + 1, ii2);
        if (!privName.equals("privilege"))
          results.addElement(privName);
        else
          loopDone = true;
        str = str.substring(ii2 + 2);
      }
      else {
        loopDone = true;
      }
    }
    return (results);
  }

  /**
   * Retrieve the XDB principal ID of this grantee.
   *
   * @return the principal ID as a hex string of at least two characters
   */

  private String getXDBPrincipalID() throws VdbLostConnectionException, VdbSQLException {
    VboyGranteeAttributes current = (VboyGranteeAttributes)getCurrent();
    VdbStatement stmt = null;
    String hexString = "";
    String returnID = "";

    try {
      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());

      stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetXDBPrincipalID"), pList);
      VdbResultSet rset = executeQuery(stmt);

      while (rset.next()) {
        returnID = rset.getString(1);
        // Integer.decode accepts decimal, 0x, # and leading-zero octal forms. The hex result is
        // padded to two characters, so a value of 5 becomes "05". Only the last row is kept.
        hexString = Integer.toHexString(Integer.decode(returnID));
        if (hexString.length() == 1) {
          hexString = "0" + hexString;
        }
      } // while

      stmt.close();
    }
    catch (VdbSQLException exp) {
      VxxtTRACE.stackTrace();
      throw exp;
    }
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.stackTrace();
      throw exp;
    }
    finally {
      try {
        if (stmt != null) {
          stmt.close();
          // Returning from finally overrides any exception rethrown by the catch blocks above, so
          // callers get the current hexString instead of the error.
          return (hexString);
        }
      }
      catch (VdbLostConnectionException exp) {
      }
      catch (VdbSQLException exp) {
      }
    }

    return (hexString);
  }

  private String getXDBResOwnerID(String resourceName) throws VdbLostConnectionException, VdbSQLException {
    VdbStatement stmt = null;
    String owner = null;

    try {
      try {
        VdbParamList pList = new VdbParamList();
        pList.addItem(resourceName);
        stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetXDBResOwner"), pList);

        VdbResultSet rset = executeQuery(stmt);

        while (rset.next()) {
          owner = rset.getString(1);
        }

        stmt.close();
      }
      catch (VdbSQLException exp) {
        VxxtTRACE.out("VboyGranteeImpl.java: " + "getXDBResOwnerID(): " +
                  "VdbLostConnectionException: " + exp.reason);
        VxxtTRACE.stackTrace();
        throw exp;
      }
      catch (VdbLostConnectionException exp) {
        VxxtTRACE.out("VboyGranteeImpl.java: " + "getXDBResOwnerID(): " +
                  "VdbLostConnectionException: " + exp.reason);
        VxxtTRACE.stackTrace();
        throw exp;
      }
    }
    catch (Throwable t) {
    }

    try {
      if (stmt != null)
        stmt.close();
    }
    catch (Exception e) {
    }
    return (owner);
  }

  /**
   * Add a new column privilege that this database object has received.
   * When this security object is committed to the database, column privilege grants will
   * be executed.
   *
   * @param colPriv  a column privilege that this database object can exercise.
   */

  public void grantColumnPriv(VboyColumnPriv colPriv)
    throws VboInsufficientInitException {
    checkInit(128);

    // The current list is edited; the name origAttrs does not mean the original attributes.
    VboyGranteeAttributes origAttrs = (VboyGranteeAttributes)getCurrent();
    (origAttrs.columnPrivList).insertElement(colPriv);
    return;
  } // grantColumnPriv

  /**
   * Add a new consumer group privilege that this database object has received.
   * When this security object is committed to the database, consumer
   * group privilege grants will be executed.
   *
   * @param consumerGroupPriv  a consumer group privilege that this database object can exercise.
   */

  public void grantConsumerGroupPriv(VboyConsumerGroupPriv consumerGroupPriv)
    throws VboInsufficientInitException {
    checkInit(256);

    VboyGranteeAttributes origAttrs = (VboyGranteeAttributes)getCurrent();

    // If the new consumer group will be the initial group, then we need to reset
    // the old initial group.
    if (consumerGroupPriv.isInitialGroup) {
      // At most one initial group is kept. Any existing initial group is cleared before a new one
      // is inserted.
      VboyConsumerGroupPriv origConsumerGroupPriv = origAttrs.consumerGroupPrivList.findInitialConsumerGroup();
      if (origConsumerGroupPriv != null)
        origConsumerGroupPriv.isInitialGroup = false;
    }

    // A copy is stored, so the caller's object is not kept in the list.
    VboyConsumerGroupPriv newPriv =
      new VboyConsumerGroupPriv(consumerGroupPriv.groupName, consumerGroupPriv.isGrantable, consumerGroupPriv.isInitialGroup);
      (origAttrs.consumerGroupPrivList).insertElement(newPriv);

    setModified(true);

  } // grantConsumerGroupPriv

  /**
   * Add a new object privilege that this database object has received.
   * When this security object is committed to the database, object privilege grants will
   * be executed.
   *
   * @param objPriv  an object privilege that this database object can exercise.
   */

  public void grantObjPriv(VboyObjPriv objPriv)
    throws VboInsufficientInitException {
    checkInit(64);

    VboyGranteeAttributes origAttrs = (VboyGranteeAttributes)getCurrent();
    (origAttrs.objPrivList).insertElement(objPriv);

    return;
  } // grantObjPriv

  /**
   * Add a new role that this database object has received.
   * When this security object is committed to the database, role grants will
   * be executed.
   *
   * @param roleItem  a role that this database object can exercise.
   */

  public void grantRoleItem(VboyRoleItem roleItem)
    throws VboInsufficientInitException {
    checkInit(16);

    VboyGranteeAttributes origAttrs = (VboyGranteeAttributes)getCurrent();
    (origAttrs.roleList).insertElement(roleItem);

    return;

  } // grantRoleItem


  /**
   * Add a new system privilege that this database object has received.
   * When this security object is committed to the database, system privilege grants will
   * be executed.
   *
   * @param sysPriv  a system privilege that this database object can exercise.
   */

  public void grantSysPriv(VboySysPriv sysPriv)
    throws VboInsufficientInitException {
    checkInit(32);

    VboyGranteeAttributes origAttrs = (VboyGranteeAttributes)getCurrent();
    (origAttrs.sysPrivList).insertElement(sysPriv);

    return;
  } // grantSysPriv

  /**
   * Add a XDB resource privilege to this database object.
   * When this security object is committed to the database XDB resource privilege grants will
   * be executed.
   *
   * @param xdbResPriv  an XDB resource privilege that this database object needs to exercise
     */
  public void grantXDBResPriv(VboyXDBResPriv xdbResPriv) throws VboInsufficientInitException {
    checkInit(512);

    VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();

    (gnteeAttrs.xdbResPrivList).insertElement(xdbResPriv);
    setModified(true);
    return;
  }

  protected String granteeSQLText(short execMode) {
    // The grant and revoke lists are rebuilt first. This method also refills the revoke-regrant
    // vectors that commitPrivRevokes later executes.
    updatePrivileges();

    String sqlText = "";
    if ((execMode == VboyGranteeImpl.ALL_SQL) || 
         (execMode == VboyGranteeImpl.PRIVS_ONLY)) {
    
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

      int numPrivs, i;

      // Sys privs.

      numPrivs = _sysPrivRevokeList.size();
      for (i = 0; i < numPrivs; i++) {
        VboySysPriv tmpSysPriv = (VboySysPriv)_sysPrivRevokeList.elementAt(i);
        sqlText += _getSysRevokeSQL(tmpSysPriv, getGranteeName());
        sqlText += "\n";
      }

      // Obj privs.

      numPrivs = _objPrivRevokeList.size();
      for (i = 0; i < numPrivs; i++) {
        VboyObjPriv tmpObjPriv = (VboyObjPriv)_objPrivRevokeList.elementAt(i);
        sqlText += _getObjRevokeSQL(tmpObjPriv, getGranteeName());
        sqlText += "\n";
      }

      // Column privs.

      numPrivs = _columnPrivRevokeList.size();
      // These vectors are cleared so each text generation starts fresh. Commit uses whatever the
      // last call left.
      revokedObjPrivToBeGranted.removeAllElements();
      toGrantObjPrivs.removeAllElements();
      revokedPrivToBeGranted.removeAllElements();

      Vector tmpVect = new Vector();
      Vector colVect = new Vector();

      // The first column revoke is handled at once. Later ones are deduped by
      // privilege/schema/object against tmpVect and handled in the loop after, so each object priv
      // is revoked and re-granted once.
      for (i = 0; i < numPrivs; i++) {
        VboyColumnPriv temp;
        temp = (VboyColumnPriv)_columnPrivRevokeList.elementAt(i);
        if (i > 0)
        {
         boolean duplicateEntry = false;
          for (int j = 0; j < tmpVect.size(); j++) {
           VboyColumnPriv tempPriv;
           tempPriv = (VboyColumnPriv)tmpVect.elementAt(j);
            if ((temp.privilege).equals(tempPriv.privilege)
            && (temp.schemaName).equals(tempPriv.schemaName)
            && (temp.objectName).equals(tempPriv.objectName)){
             duplicateEntry = true;
            }
          } // for

          if(duplicateEntry == false)
          {
           colVect.addElement(temp);
           tmpVect.addElement(temp);
          }
         continue;
        }
        tmpVect.addElement(temp);
	sqlText += _getColumnRevokeSQL(temp, getGranteeName());
      }
      for (i =0;i< colVect.size();i++){
        VboyColumnPriv tempCol = (VboyColumnPriv)colVect.elementAt(i);
        sqlText += _getColumnRevokeSQL(tempCol, getGranteeName());
      }

      // When an object privilege is revoked to revoke a column privilege, the
      // remaining object privileges on that object are granted back.
      revokedObjPrivsList = (VboyObjPrivList)currentAttr.objPrivList.clone ();
      VboyObjPriv objPrivForGrant = null;

      for (i = 0; i < revokedObjPrivToBeGranted.size(); i++) {
        VboyColumnPriv objPrivForColumnPriv = (VboyColumnPriv)revokedObjPrivToBeGranted.elementAt(i);
        boolean objPrivRevoked = false;

        for (int jj = 0; jj < revokedObjPrivsList.size(); jj++) {
          VboyObjPriv objPrivToRevoke = (VboyObjPriv)revokedObjPrivsList.elementAt(jj);
          if ((objPrivToRevoke.privilege).equals(objPrivForColumnPriv.privilege)
          && (objPrivToRevoke.schemaName).equals(objPrivForColumnPriv.schemaName)
          && (objPrivToRevoke.objectName).equals(objPrivForColumnPriv.objectName)){
           objPrivRevoked = true;
          }
        } // for

        // Only object privs still present in the current state are granted back. An object priv
        // the user also removed stays revoked.
        if (objPrivRevoked == true){
          for (int jj = 0; jj < currentAttr.objPrivList.size(); jj++) {
            objPrivForGrant = (VboyObjPriv)currentAttr.objPrivList.elementAt(jj);
            if ((objPrivForColumnPriv.privilege).equals(objPrivForGrant.privilege)
            && (objPrivForColumnPriv.schemaName).equals(objPrivForGrant.schemaName)
            && (objPrivForColumnPriv.objectName).equals(objPrivForGrant.objectName)){
             toGrantObjPrivs.addElement(objPrivForGrant);
            }
          } // for
        }
      } // for i

      // on commit grant all the objprivs which are revoked to do column priv revoke
      for (i=0; i< toGrantObjPrivs.size(); i++){
        VboyObjPriv objPrivTemp = (VboyObjPriv)toGrantObjPrivs.elementAt(i);
        sqlText += _getObjGrantSQL(objPrivTemp, getGranteeName());
         // Separators go between statements; the last one ends with a bare newline.
         if (i != toGrantObjPrivs.size()-1) {
           sqlText +=";\n";
          }
          else{
           sqlText +="\n";
          }
      } // for

      // Role revokes.

      numPrivs = _roleRevokeList.size();
      for (i = 0; i < numPrivs; i++) {
        VboyRoleItem roleItem = (VboyRoleItem)_roleRevokeList.elementAt(i);
        VdbParamList pList = new VdbParamList();
        _getRoleRevokeActionInfo(roleItem, getGranteeName(), pList);
        sqlText += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("RoleRevoke"), pList);
        sqlText += ";\n";
      }

      // Consumer group revokes.

      numPrivs = _consumerGroupPrivRevokeList.size();
      for (i = 0; i < numPrivs; i++) {
        VboyConsumerGroupPriv groupPriv = (VboyConsumerGroupPriv)_consumerGroupPrivRevokeList.elementAt(i);
        VdbParamList pList = new VdbParamList();
        _getConsumerGroupRevokeActionInfo(groupPriv, getGranteeName(), pList);
        sqlText += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("ConsumerGroupRevoke"), pList);
        sqlText += "\n";
      }

      // Sys privs.

      numPrivs = _sysPrivGrantList.size();
      for (i = 0; i < numPrivs; i++) {
        VboySysPriv tmpSysPriv = (VboySysPriv)_sysPrivGrantList.elementAt(i);
        sqlText += _getSysGrantSQL(tmpSysPriv, getGranteeName());
        sqlText += "\n";
      }

      // Obj privs.

      numPrivs = _objPrivGrantList.size();
      for (i = 0; i < numPrivs; i++) {
        VboyObjPriv objpriv = (VboyObjPriv)_objPrivGrantList.elementAt(i);
        sqlText += _getObjGrantSQL(objpriv, getGranteeName());
        sqlText += "\n";
      }

      // Column privs.
      populateColumnPrivs ();

      // A collected column priv whose grant option differs from the current state is swapped for
      // the current copy, so the grant uses the current isGrantable. The swapped entry moves to
      // the end of the list, and the loop can visit it again.
      for (i = 0; i < columnPrivsLst.size(); i++) {
        VboyColumnPriv tmpColPriv = (VboyColumnPriv)columnPrivsLst.elementAt(i);
        for (int ii = 0; ii < currentAttr.columnPrivList.size(); ii++) {
          VboyColumnPriv temp = (VboyColumnPriv)currentAttr.columnPrivList.elementAt(ii);
          if (tmpColPriv.privilege.equals(temp.privilege) &&
              tmpColPriv.schemaName.equals(temp.schemaName) &&
              tmpColPriv.objectName.equals(temp.objectName) &&
              tmpColPriv.columnName.equals(temp.columnName)) {
            if (tmpColPriv.isGrantable != temp.isGrantable) {
              // replace the collumn priv in columnPrivLst with one that was originally there.
              columnPrivsLst.removeElementAt(i);
              columnPrivsLst.addElement(temp);
            }
          }
        } // for
      }

      // Column privileges on objects whose object privilege is being granted
      // are granted along with it.

      for (i = 0; i < columnPrivsLst.size(); i++) {
        boolean isColPrivToBeGranted = false;
        VboyColumnPriv tmpColPriv = (VboyColumnPriv)columnPrivsLst.elementAt(i);
        for (int jj = 0; jj < _objPrivGrantList.size(); jj++) {
          VboyObjPriv objPrivToGrant = (VboyObjPriv)_objPrivGrantList.elementAt(jj);
          if ((objPrivToGrant.privilege).equals(tmpColPriv.privilege)
           && (objPrivToGrant.schemaName).equals(tmpColPriv.schemaName)
           && (objPrivToGrant.objectName).equals(tmpColPriv.objectName)) {
            isColPrivToBeGranted = true;
          }
        } // for

        boolean isColPrivInGrantList = false;
        for (int ii = 0; ii < _columnPrivGrantList.size(); ii++) {
          VboyColumnPriv colPrivToGrant = (VboyColumnPriv)_columnPrivGrantList.elementAt(ii);
          if ((colPrivToGrant.privilege).equals(tmpColPriv.privilege)
           && (colPrivToGrant.schemaName).equals(tmpColPriv.schemaName)
           && (colPrivToGrant.objectName).equals(tmpColPriv.objectName)
           && (colPrivToGrant.columnName).equals(tmpColPriv.columnName)) {
            isColPrivInGrantList = true;
          }
        }

        // Column privs on an object whose object priv is granted now are re-granted after it. They
        // are recorded so the regular column loop below skips them.
        if (isColPrivToBeGranted == true) {
          alreadyAddedColumnPrivs.addElement(tmpColPriv);
          VdbParamList pList = new VdbParamList();
          _getColumnPrivGrantActionInfo(tmpColPriv, getGranteeName(), pList);
          sqlText += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("ColPrivGrant"), pList);
          // Both branches append the same terminator, so every such statement ends with ";\n".
          if (i != columnPrivsLst.size()-1)
            sqlText +=";\n";
          if (i== columnPrivsLst.size()-1)
            sqlText +=";\n";
        } // if
      } // for

      granteeObjPrivEnabled = ADMIN_OPTION_UNSET;
      numPrivs = _columnPrivGrantList.size();
      for (i = 0; i < numPrivs; i++) {
        boolean columnPrivRevoked = false;
        boolean columnPrivGrantedAlready = false;
        VboyColumnPriv colPriv = (VboyColumnPriv)_columnPrivGrantList.elementAt(i);

        for (int ii = 0; ii < alreadyAddedColumnPrivs.size(); ii++) {
         VboyColumnPriv temp = (VboyColumnPriv)alreadyAddedColumnPrivs.elementAt(ii);
          if ((temp.privilege).equals(colPriv.privilege)
           && (temp.schemaName).equals(colPriv.schemaName)
           && (temp.objectName).equals(colPriv.objectName)
           && (temp.columnName).equals(colPriv.columnName)) {
            columnPrivGrantedAlready = true;
          }
        } // for

        for (int ii = 0; ii < tmpVect.size(); ii++) {
          VboyColumnPriv temp = (VboyColumnPriv)tmpVect.elementAt(ii);
          if ((colPriv.privilege).equals(temp.privilege)
            && (colPriv.schemaName).equals(temp.schemaName)
            && (colPriv.objectName).equals(temp.objectName)) {
            columnPrivRevoked = true;
          }
        } // for

        // If column priv not revoked first time i.e when we revoke obj priv on object on which we revoke column priv
        // then only we proceed
        if (columnPrivRevoked == false && columnPrivGrantedAlready == false) {
          VdbParamList pList = new VdbParamList();
          _getColumnPrivGrantActionInfo(colPriv, getGranteeName(), pList);
          sqlText += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("ColPrivGrant"), pList);
          sqlText +=";\n";
        }
      } // for
      // Cleared so the next call starts with no skips.
      alreadyAddedColumnPrivs.removeAllElements();


      // Role grants.

      numPrivs = _roleGrantList.size();
      for (i = 0; i < numPrivs; i++) {
        VboyRoleItem roleItem = (VboyRoleItem)_roleGrantList.elementAt(i);
        VdbParamList pList = new VdbParamList();
        _getRoleGrantActionInfo(roleItem, getGranteeName(), pList);
        sqlText += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("RoleGrant"), pList);
        sqlText += ";\n";
      }

      // Consumer group grants.

      numPrivs = _consumerGroupPrivGrantList.size();
      for (i = 0; i < numPrivs; i++) {
        VboyConsumerGroupPriv groupPriv = (VboyConsumerGroupPriv)_consumerGroupPrivGrantList.elementAt(i);
        VdbParamList pList = new VdbParamList();
        _getConsumerGroupGrantActionInfo(groupPriv, getGranteeName(), pList);
        sqlText += doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("ConsumerGroupGrant"), pList);
        sqlText += "\n";
      }

    } // if

    return (sqlText);

  } // granteeSQLText

  /**
   * Return true if this grantee may write the ACL of the specified
   * XDB resource.
   *
   */
  public boolean hasXDBWriteAclPriv(String resName) {
    boolean canWriteACL = false;
    VdbCallableStatement callStmt = null;

    VdbParamList pList = new VdbParamList();
    // The namespace and resource name are substituted into the text itself, not bound as
    // parameters.
    pList.addItem(XDB_RES_NAME_SPACE);
    pList.addItem(resName);

    String actionName = "CheckWriteACLPriv";

    String sqlText = VboyGranteeSQLList.sqlList.getSQLItem(actionName).doSubs(pList);

    try {
      try {
        VdbAutoCommitSession session = getSession();

        callStmt = session.createCallableStatement(sqlText);
        callStmt.registerOutParameter(2);

        session.executeQuery(callStmt);

        // A positive value means the grantee may write the ACL. Any failure leaves the result
        // false.
        int retValue = callStmt.getInt(1);
        canWriteACL  = (retValue > 0) ? true:false;
        callStmt.close();
      }
      catch (VdbLostConnectionException exp) {
        VxxtTRACE.out("VbosXMLSchema.java: " + "initializeGeneral(): " +
                      "VdbLostConnectionException: " + exp.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException exp) {
        VxxtTRACE.out("VbosXMLSchema.java: " + "initializeGeneral(): " +
                      "VdbSQLException: " + exp.reason);
        VxxtTRACE.stackTrace();
      }
      catch (Exception exp) {
      }
    }
    catch (Throwable t) {}

    if (callStmt != null) {
      try {
        callStmt.close();
      }
      catch (VdbLostConnectionException conex) {
      }
      catch (VdbSQLException sqlex) {
      }
    }
    return (canWriteACL);
  } // hasXDBWriteAclPriv

  /**
   * @hide
   *
   * retrieve ALL the column privileges granted to this principal from
   * the data source.
   */

  protected void initColumnPrivs() throws VboInitFailureException {
    try {
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
      VboyColumnPriv tmpColPriv;

      // Constuct parameter information

      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());

      VdbStatement stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetColPrivsInfo"), pList);
      VdbResultSet rset = executeQuery(stmt);

      (currentAttr.columnPrivList).removeAllElements();

      while (rset.next()) {
        tmpColPriv = new VboyColumnPriv();

        tmpColPriv.privilege = rset.getString(1);
        tmpColPriv.schemaName = rset.getString(2);
        tmpColPriv.objectName = rset.getString(3);
        tmpColPriv.columnName = rset.getString(4);
        // A grantable column of "YES" in any letter case means true; any other value means false.
        tmpColPriv.isGrantable = (rset.getString(5).toUpperCase()).equals("YES");
        (currentAttr.columnPrivList).insertElement(tmpColPriv);
      }

      stmt.close();
    } // try
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initColumnPrivs(): " +
                    "VdbLostConnectionException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (VdbSQLException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initColumnPrivs(): " +
                    "VdbSQLException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initColumnPrivs(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.getMessage();
      throw new VboInitFailureException(0, errStr, new String[0]);
    } // catch

  } // initColumnPrivs

  /**
   * @hide
   *
   * retrieve ALL the consumer group currently granted to this database object.
   */

  protected final void initConsumerGroupPrivs() throws VboInitFailureException {
    try {
      // Only grant consumer group if we are supporting 8.1.5 or later
      if (compareDBVersionTo("8.1.5") >= 0) {
        VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

        VdbParamList pList = new VdbParamList();
        pList.addItem(getName());
        VdbStatement stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetConsumerGroupPrivsInfo"), pList);
        VdbResultSet rset = executeQuery(stmt);

        (currentAttr.consumerGroupPrivList).removeAllElements();

        while (rset.next()) {
          VboyConsumerGroupPriv entry = new VboyConsumerGroupPriv();
          entry.groupName = rset.getString(1);
          entry.isGrantable = (rset.getString(2).toUpperCase()).equals("YES");
          entry.isInitialGroup = (rset.getString(3).toUpperCase()).equals("YES");
          (currentAttr.consumerGroupPrivList).insertElement(entry);
        }
        stmt.close();

      } // if greater then 8.1.5
    } // try
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initConsumerGroupPrivs(): " +
                    "VdbLostConnectionException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (VdbSQLException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initConsumerGroupPrivs(): " +
                    "VdbSQLException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initConsumerGroupPrivs(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.getMessage();
      throw new VboInitFailureException(0, errStr, new String[0]);
    } // catch

  } // initConsumerGroupPrivs

  /**
   * Read from specified data source(s) to initialize the attributes
   * of this object.
   *
   * @param flag  a bit mask indicating the data source(s) to use in
   *              initialization.
   * @exception VboInitFailureException  Thrown if the initialization
   *                   did not succeed.  The terminating
   *                   exception is included in the thrown exception.
   */

  protected void initFromDataSource(int flag) throws VboInitFailureException {
    // system privileges
    if ((flag & 0x20) > 0)
      {
	initSysPrivs();
        setInit(32);
      }

    // object privileges, together with column privileges
    if ((flag & 0x40) > 0)
      {
	initObjPrivs();
        setInit(64);

        initColumnPrivs();
        setInit(128);
      }

    // column privileges
    if ((flag & 0x80) > 0)
      {
        initColumnPrivs();
        setInit(128);
      }

    // role grants
    if ((flag & 0x10) > 0)
      {
	// Bit 0x10 loads roles; the setInit values match the masks tested here.
	initRoles();
        setInit(16);
      }

    // consumer group privileges
    if ((flag & 0x100) > 0)
      {
	initConsumerGroupPrivs();
        setInit(256);
      }

    // XDB resource privileges
    if ((flag & 0x200) > 0) {
      initXDBResPrivs();
      setInit(512);
    }

    return;
  } // initFromDataSource

  /**
   * @hide
   *
   * retrieve ALL the object privileges granted to this principal from
   * the data source.
   */

  protected void initObjPrivs() throws VboInitFailureException {
    try {
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
      String actionName;
      VboyObjPriv tmpObjPriv;

      // Constuct parameter information
      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());

      actionName = "GetObjPrivsInfo";

      // Without option 19, the older GetObjPrivsInfo80 query is used.
      if (!getSession().isOptionSupported((short) 19)) {
        actionName = "GetObjPrivsInfo80";
      }

      VdbStatement stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem(actionName), pList);
      VdbResultSet rset = executeQuery(stmt);

      (currentAttr.objPrivList).removeAllElements();

      while (rset.next()) {
        tmpObjPriv = new VboyObjPriv();

        tmpObjPriv.privilege = rset.getString(1);
        tmpObjPriv.schemaName = rset.getString(2);
        tmpObjPriv.objectName = rset.getString(3);
        tmpObjPriv.isGrantable = (rset.getString(4).toUpperCase()).equals("YES");
        (currentAttr.objPrivList).insertElement(tmpObjPriv);
      }

      stmt.close();

      // Workspace privs are appended to the same list after the main query. They use the schema
      // marker "*Workspace*" so they sort and compare apart from real schemas.
      if (isVerWkspcInstalled()) {
        initVerWkspcObjPrivs();
      }
    } // try
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initObjPrivs(): " +
                    "VdbLostConnectionException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (VdbSQLException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initObjPrivs(): " +
                    "VdbSQLException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initObjPrivs(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.getMessage();
      throw new VboInitFailureException(0, errStr, new String[0]);
    } // catch

  } // initObjPrivs

  /**
   * @hide
   *
   * retrieve ALL the role currently granted to this database object.
   */

  protected void initRoles() throws VboInitFailureException {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

    try {
      // Constuct parameter information
      VdbStatement stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetRolesInfo"));
      // Roles bind the name directly on the statement instead of through a VdbParamList.
      stmt.bindParameter(getName());

      VdbResultSet rset = executeQuery(stmt);
      VboyRoleItem tmpRole;
      (currentAttr.roleList).removeAllElements();

      while (rset.next()) {
        tmpRole = new VboyRoleItem();
        tmpRole.name = rset.getString(1);
        tmpRole.isAdmin = (rset.getString(2).toUpperCase()).equals("YES");
        tmpRole.isDefault = (rset.getString(3).toUpperCase()).equals("YES");
        (currentAttr.roleList).insertElement(tmpRole);
      }

      stmt.close();
    } // try
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initRoles(): " +
                    "VdbLostConnectionException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (VdbSQLException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initRoles(): " +
                    "VdbSQLException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initRoles(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.getMessage();
      throw new VboInitFailureException(0, errStr, new String[0]);
    } // catch

  } // initRoles

  /**
   * @hide
   *
   * retrieve ALL the system privileges granted to this principal from
   * the data source.
   */

  protected final void initSysPrivs() throws VboInitFailureException {

    try {
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
      VboySysPriv tmpSysPriv;

      // Constuct parameter information
      VdbParamList pList = new VdbParamList();
      // The GetSysPrivsInfo item takes the grantee name three times.
      pList.addItem(getName());
      pList.addItem(getName());
      pList.addItem(getName());
      VdbStatement stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetSysPrivsInfo"), pList);
      VdbResultSet rset = executeQuery(stmt);

      (currentAttr.sysPrivList).removeAllElements();

      while (rset.next()) {
        tmpSysPriv = new VboySysPriv();

        tmpSysPriv.name = rset.getString(1);
        tmpSysPriv.isAdmin = (rset.getString(2).toUpperCase()).equals("YES");
        (currentAttr.sysPrivList).insertElement(tmpSysPriv);
      }
      stmt.close();

      if (isVerWkspcInstalled()) {
        initVerWkspcSysPrivs();
      }

    } // try
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initSysPrivs(): " +
                    "VdbLostConnectionException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (VdbSQLException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initSysPrivs(): " +
                    "VdbSQLException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    } // catch
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initSysPrivs(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.getMessage();
      throw new VboInitFailureException(0, errStr, new String[0]);
    } // catch

  } // initSysPrivs

  /**
   * Get version workspace object privs granted to the grantee
   */

  private void initVerWkspcObjPrivs() throws VdbSQLException, VdbLostConnectionException {
    VdbStatement stmt = null;
    try {
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());
      stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetVerWkspcObjPrivsInfo"), pList);
      VdbResultSet rset = executeQuery(stmt);

      while (rset.next()) {
        VboyObjPriv tmpObjPriv = new VboyObjPriv();
        tmpObjPriv.privilege = rset.getString(1);
        // This marker stands in for a schema, so workspace privs satisfy validate()'s non-empty
        // schema check.
        tmpObjPriv.schemaName = "*Workspace*";
        tmpObjPriv.objectName = rset.getString(2);
        tmpObjPriv.isGrantable = (rset.getString(3).toUpperCase()).equals("YES");
        (currentAttr.objPrivList).insertElement(tmpObjPriv);
      }
      stmt.close();
    }
    catch (VdbSQLException exp) {
      throw (exp);
    }
    catch (VdbLostConnectionException exp) {
      throw (exp);
    }
    finally {
      try {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (VdbLostConnectionException exp) {
      }
      catch (VdbSQLException exp) {
      }
    }
  }

  /**
   * Get version workspace system privs granted to the grantee
   */

  private void initVerWkspcSysPrivs() throws VdbSQLException, VdbLostConnectionException {
    VdbStatement stmt = null;
    try {
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());
      stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetVerWkspcSysPrivsInfo"), pList);
      VdbResultSet rset = executeQuery(stmt);

      while (rset.next()) {
        VboySysPriv tmpSysPriv = new VboySysPriv();
        tmpSysPriv.name = rset.getString(1);
        tmpSysPriv.isAdmin = (rset.getString(2).toUpperCase()).equals("YES");
        (currentAttr.sysPrivList).insertElement(tmpSysPriv);
      }
      stmt.close();
    }
    catch (VdbSQLException exp) {
      throw (exp);
    }
    catch (VdbLostConnectionException exp) {
      throw (exp);
    }
    finally {
      try {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (VdbLostConnectionException exp) {
      }
      catch (VdbSQLException exp) {
      }
    }
  }

  /**
   * @hide
   *
   * retrieve ALL the xdb resource privileges granted to this principal from
   * the data source.
   */

  protected final void initXDBResPrivs() throws VboInitFailureException {
    String resName = "";
    String resOwner = "";
    String resOwnerHex = "";
    VdbStatement stmt = null;

    try {
      // Without option 22, XDB privs are not read and the list keeps its previous content.
      if (!getSession().isOptionSupported((short) 22))
        return;

      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

      // Constuct parameter information
      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());

      stmt = createStatement(VboyGranteeSQLList.sqlList.getSQLItem("GetXDBResPrivsInfo"), pList);
      VdbResultSet rset = executeQuery(stmt);

      (currentAttr.xdbResPrivList).removeAllElements();

      insertXDBResPrivs(rset);
      stmt.close();
    }
    catch (VdbLostConnectionException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initXDBResPrivs(): " +
                    "VdbLostConnectionException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    }
    catch (VdbSQLException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initXDBResPrivs(): " +
                    "VdbSQLException: " + exp.reason);
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.reason;
      throw new VboInitFailureException(exp.oracleError, errStr, new String[0]);
    }
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "initXDBResPrivs(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errStr = vboMsgBundle.getMessage("1508", true) + exp.getMessage();
      throw new VboInitFailureException(0, errStr, new String[0]);
    }
    finally {
      try {
        if (stmt != null)
          stmt.close();
	}
      catch (VdbLostConnectionException exp) {
      }
      catch (VdbSQLException exp) {
      }
    }
  }

  /**
   * Create the consumer group execute string
   */

  protected String initialConsumerGroupSQLText() {
    String sqlText = "";
    if (_isInitialConsumerGroupChanged) {
      // set up sql execute string.
      VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();

      // Constuct parameter information
      VdbParamList pList = new VdbParamList();
      pList.addItem(getGranteeName());
      // This assumes an initial group exists whenever the flag is set, which
      // _updateConsumerGroupPriv ensures.
      pList.addItem(currentAttr.consumerGroupPrivList.findInitialConsumerGroup().groupName);

      sqlText = doShowSQLText(VboyGranteeSQLList.sqlList.getSQLItem("SetInitialConsumerGroup"), pList);
    }
    return (sqlText);
  }

  private void insertOneXDBResPriv(String resourceName, String owner, boolean isGranted, String privilege) {
     VboyGranteeAttributes gnteeAttrs = (VboyGranteeAttributes)getCurrent();

     VboyXDBResPriv xdbResPriv = new VboyXDBResPriv();
     xdbResPriv.resourceName = resourceName;
     xdbResPriv.owner = owner;
     xdbResPriv.privilege = privilege;
     xdbResPriv.isGranted = isGranted;

     (gnteeAttrs.xdbResPrivList).insertElement(xdbResPriv);
  }

  private void insertXDBResPrivs(VdbResultSet rset) throws VdbLostConnectionException, VdbSQLException {
    Vector privsList = null;

    while (rset.next()) {
      String resourceName = rset.getString(1).trim();
      String owner = rset.getString(2);
      // A granted state of exactly "true" means granted; any other value means not granted.
      boolean isGranted =  (rset.getString(3).equals("true"));
      // One ACE row can expand into several privilege entries, one per element name parsed from
      // column 4.
      privsList = getPrivs(rset.getString(4));

      Enumeration enum00 = privsList.elements();

      while (enum00.hasMoreElements()) {
	String tmpStr = (String)enum00.nextElement();
	insertOneXDBResPriv(resourceName, owner, isGranted, tmpStr);
      }
    }
  }

  /**
   * Generate a difference between this object and another comparable one.
   * The source of the comparison is this object.
   * The destination of the comparison is the specified object.
   * Include the lines into the specified difference collection.
   * @param source the attributes of the source object to diff.
   * @param dest  the attributes of the destination object for the source
   *              to diff to.
   * @param diffColl  the difference collection to contain the differences.
   */

  protected void internalCompare(VboAttributesObject source, VboAttributesObject dest,
                                 VbzuDiffCollection diffColl) {
    super.internalCompare(source, dest, diffColl);
    VboyGranteeAttributes attr1 = (VboyGranteeAttributes)source;
    VboyGranteeAttributes attr2 = (VboyGranteeAttributes)dest;

    // With either side missing, only the superclass differences are reported.
    if ((attr1 == null) || (attr2 == null))
      return;

    // Consumer group and XDB privs are not compared here.
    _getDiffForSysPriv(attr1.sysPrivList, attr2.sysPrivList, diffColl);
    _getDiffForObjPriv(attr1.objPrivList, attr2.objPrivList, diffColl);
    _getDiffForColumnPriv(attr1.columnPrivList, attr2.columnPrivList, diffColl);
    _getDiffForRole(attr1.roleList, attr2.roleList, diffColl);

    return;
  } // internalCompare

  /**
   * Return true if the version workspace option is supported.
   *
   */
  public boolean isVerWkspcInstalled() {
    boolean retVal = false;
    try {
      // Any error counts as not installed.
      retVal = isOptionSupported((short) 20);
    } catch (Throwable ignor) {}
    return (retVal);
  };

  /**
   * Map old schemas names to their corresponding new names.
   *
   * @param map  a schema map containing pairs of old and new names.
   * @see VbzuSchemaMap
   */

  public void mapSchemaNames(VbzuSchemaMap map) {
    String newName;
    super.mapSchemaNames(map);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyObjPriv tempObjPriv;

    // Only object and column privs carry schema names; other privilege kinds are left alone.
    try {
      int numPrivs = (currentAttr.objPrivList).size();
      for (int i = 0; i < numPrivs; i++) {
        tempObjPriv = (VboyObjPriv)(currentAttr.objPrivList).elementAt(i);
        if (tempObjPriv.schemaName != null)
          {
            newName = map.applyMap(tempObjPriv.schemaName);
            tempObjPriv.schemaName = newName;
          }
      }
    }
    catch (ClassCastException exp) {
      VxxtTRACE.stackTrace(exp);
    }

    try {
      int numPrivs = (currentAttr.columnPrivList).size();
      for (int i = 0; i < numPrivs; i++) {
        VboyColumnPriv tempColumnPriv = (VboyColumnPriv)(currentAttr.columnPrivList).elementAt(i);
        if (tempColumnPriv.schemaName != null)
          {
VxxtTRACE.out("*** mapSchemaNames: " + tempColumnPriv.schemaName + '/' + map.applyMap(tempColumnPriv.schemaName));
	    newName = map.applyMap(tempColumnPriv.schemaName);
            tempColumnPriv.schemaName = newName;
          }
      }
    }
    catch (ClassCastException exp) {
      VxxtTRACE.stackTrace(exp);
    }
  } // mapSchemaNames

  public void objGranteePrivEnabled(VboyObjPriv objPriv) throws VboInsufficientInitException {
    objPrivsGrantables.addElement(objPriv);
    // The last call wins: the state reflects the most recent object priv passed in. Every object
    // priv is still remembered in objPrivsGrantables.
    if (objPriv.isGrantable)
      granteeObjPrivEnabled = ADMIN_OPTION_SET;
    else if (objPriv.isGrantable == false)
      granteeObjPrivEnabled = ADMIN_OPTION_UNSET;
  }

  private void populateColumnPrivs() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();
    VboyObjPriv grantableObjPriv = new VboyObjPriv();

    //Check if the object priv is to be grantable, if so
    // add its column priv to the list
    if (granteeObjPrivEnabled != ADMIN_OPTION_UNKNOWN) {
      for (int i = 0; i < (currentAttr.columnPrivList).size(); i++) {
        VboyColumnPriv colPriv = (VboyColumnPriv)(currentAttr.columnPrivList).elementAt(i);
        for (int j = 0; j < objPrivsGrantables.size(); j++ ) {
          VboyObjPriv objPriv = (VboyObjPriv)objPrivsGrantables.elementAt(j);
          if ((objPriv.privilege).equals(colPriv.privilege)
            && (objPriv.schemaName).equals(colPriv.schemaName)
            && (objPriv.objectName).equals(colPriv.objectName)){

          // check if the this column priv is  already in the comlumnPrivList.
          // If  not, then add the column priv to the list.

          if (columnPrivsLst.size() == 0) {
            columnPrivsLst.addElement(colPriv);
          } // if for no of elements is zero
          else {
            //for the column priv to be move to list,
            //need to check if  the combination of(priv - schema -  table_name - column) already exists

            boolean duplicateExists = false;
           //check if already in list
            for (int k = 0; k < columnPrivsLst.size(); k++) {
                VboyColumnPriv tmpLstPriv = (VboyColumnPriv)columnPrivsLst.elementAt(k);
                if ((colPriv.privilege).equals(tmpLstPriv.privilege)
                 && (colPriv.schemaName).equals(tmpLstPriv.schemaName)
                 && (colPriv.objectName).equals(tmpLstPriv.objectName) &&
                    (colPriv.columnName).equals(tmpLstPriv.columnName) ) {
                   duplicateExists = true;
                }
            } // for
            if (duplicateExists == false) { // make sure the priv is not in list
            columnPrivsLst.addElement(colPriv);
            }
         } // else
        }// if objPriv
       } // for of objPriv
      } // for of column priv
    } // if

  }

  /*
   * Adds current column privileges on objects that already have column
   * privileges to be granted to the grant list.
   */

  private void populateExistingColumnPrivs() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    VboyColumnPriv colPriv = new VboyColumnPriv();
    // Only acts when column grants are pending. colPriv ends up as the last grant-list entry, and
    // only current privs on that same privilege/object are added.
    if (_columnPrivGrantList.size() > 0) {
      for (int i = 0; i < (currentAttr.columnPrivList).size(); i++) {
        VboyColumnPriv colPrivFromCurrent = (VboyColumnPriv)(currentAttr.columnPrivList).elementAt(i);
        boolean columnPrivAlreadyGranted = false;
        for (int j = 0; j < _columnPrivGrantList.size(); j++ ) {
          colPriv = (VboyColumnPriv)_columnPrivGrantList.elementAt(j);
          // If column priv to be granted is equal to column priv already granted then do not grant it
          if ((colPriv.privilege).equals(colPrivFromCurrent.privilege)
            && (colPriv.schemaName).equals(colPrivFromCurrent.schemaName)
            && (colPriv.objectName).equals(colPrivFromCurrent.objectName)
            && (colPriv.columnName).equals(colPrivFromCurrent.columnName) )
            columnPrivAlreadyGranted = true;

        }

        // if we dont have the column priv to be granted, then we add the column priv
        if (columnPrivAlreadyGranted == false && (colPriv.privilege).equals(colPrivFromCurrent.privilege)
              && (colPriv.schemaName).equals(colPrivFromCurrent.schemaName)
              && (colPriv.objectName).equals(colPrivFromCurrent.objectName))
          _columnPrivGrantList.addElement(colPrivFromCurrent);

      }
    }
  }


  /**
  * Return every init flag except the object privilege one when no grants
  * are to be initialized; otherwise return the flags unchanged.
  */

  public int reducedCMInitFlags(int flags) {
    // NO_GRANTS_INIT (-2) maps to every bit except 0x40, which is 0xFFFFFFBF, or -65 as an int.
    // The object-priv bit also implies column privs in initFromDataSource. Any other value is
    // returned unchanged.
    if(flags == NO_GRANTS_INIT)
      return (~0 & (0xffffffff ^ 0x40));
    else
      return flags;
  } //end of reducedCMInitFlags

  /**
   * Revert this uncommitted changes.  Return the attributes to their
   * last database state.
   */

  public void revert() {
    // The collected column privs are cleared as well, since they were derived from the abandoned
    // edits.
    super.revert();
    // reset columnPrivsLst
    columnPrivsLst.removeAllElements();
  }

  /**
   * Revoke a column privilege that this database object has received.
   * When this security object is committed to the database, column privilege revoke statements will
   * be executed.
   *
   * @param colPriv  a column privilege that this database object can exercise.
   */

  public void revokeColumnPriv(VboyColumnPriv colPriv)
    throws VboInsufficientInitException {
    checkInit(128);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    (currentAttr.columnPrivList).removeKey(colPriv);

    return;
  } // revokeColumnPriv

  /**
   * Revoke a consumer group privilege that this database object has received.
   * When this security object is committed to the database, consumer
   * group privilege revoke statements will be executed.
   *
   * @param objPriv  a consumer group privilege that this database object can exercise.
   */

  public void revokeConsumerGroupPriv(VboyConsumerGroupPriv objPriv)
    throws VboInsufficientInitException {
    checkInit(256);

    VboyGranteeAttributes origAttrs = (VboyGranteeAttributes)getCurrent();
    (origAttrs.consumerGroupPrivList).removeKey(objPriv);
    // Consumer group and XDB changes set the modified flag explicitly; the other grant and revoke
    // methods do not.
    setModified(true);

    return;
  } // revokeConsumerGroupPriv

  /**
   * Revoke an object privilege that this database object has received.
   * When this security object is committed to the database, object privilege revoke statements will
   * be executed.
   *
   * @param objPriv  an object privilege that this database object can exercise.
   */

  public void revokeObjPriv(VboyObjPriv objPriv)
    throws VboInsufficientInitException {
    checkInit(64);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    (currentAttr.objPrivList).removeKey(objPriv);

    return;
  } // revokeObjPriv

  /**
   * Revoke a role that this database object has received.
   * When this security object is committed to the database, role revoke statements will
   * be executed.
   *
   * @param roleItem  a role that this database object can exercise.
   */

  public void revokeRoleItem(VboyRoleItem roleItem)
    throws VboInsufficientInitException {
    checkInit(16);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    (currentAttr.roleList).removeKey(roleItem);

    return;
  } // revokeRoleItem


  /**
   * Revoke a system privilege that this database object has received.
   * When this security object is committed to the database, system privilege revoke statements will
   * be executed.
   *
   * @param sysPriv  a system privilege that this database object can exercise.
   */

  public void revokeSysPriv(VboySysPriv sysPriv)
    throws VboInsufficientInitException {
    checkInit(32);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    (currentAttr.sysPrivList).removeKey(sysPriv);
    return;
  } // revokeSysPriv

  /**
   * Revoke an XML DB resource privilege from the object.  When this
   * security object is committed to the database, XML DB resource
   * privileges will be revoked.
   *
   * @param xdbResPriv  an XML DB resource privilege of the grantee that this object represents
   */

  public void revokeXDBResPriv(VboyXDBResPriv xdbResPriv) throws VboInsufficientInitException {
    checkInit(512);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    (currentAttr.xdbResPrivList).removeKey(xdbResPriv);
    setModified(true);
    return;
  }

  /**
   * Save the column priv list to a backup list.
   */

  protected void saveColumnPrivList() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    (originalAttr.columnPrivList).removeAllElements();
    Enumeration colPrivEnum = (currentAttr.columnPrivList).elements();

    while (colPrivEnum.hasMoreElements() == true) {
      VboyColumnPriv tmpColumnPriv = (VboyColumnPriv)colPrivEnum.nextElement();
      // The original holds copies. Later edits to current objects then show up as diffs instead of
      // changing both sides.
      VboyColumnPriv newColPriv = new VboyColumnPriv(tmpColumnPriv.privilege,
                                               tmpColumnPriv.schemaName,
                                               tmpColumnPriv.objectName,
                                               tmpColumnPriv.columnName,
                                               tmpColumnPriv.isGrantable);
      (originalAttr.columnPrivList).insertElement(newColPriv);
    } // while

    return;
  } // saveColumnPrivList


  /**
   * Save the consumer group privilege list to a backup list.
   */

  protected void saveConsumerGroupPrivList() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    (originalAttr.consumerGroupPrivList).removeAllElements();
    Enumeration consumerPrivEnum = (currentAttr.consumerGroupPrivList).elements();

    while (consumerPrivEnum.hasMoreElements() == true) {
      VboyConsumerGroupPriv tmpObjPriv = (VboyConsumerGroupPriv)consumerPrivEnum.nextElement();
      VboyConsumerGroupPriv newObjPriv =
        new VboyConsumerGroupPriv(tmpObjPriv.groupName, tmpObjPriv.isGrantable, tmpObjPriv.isInitialGroup);
      (originalAttr.consumerGroupPrivList).insertElement(newObjPriv);
    } // while

    return;
  } // saveConsumerGroupPrivList

  /**
   * Save the object privilege list to a backup list.
   */

  protected void saveObjPrivList() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    (originalAttr.objPrivList).removeAllElements();
    Enumeration objPrivEnum = (currentAttr.objPrivList).elements();

    while (objPrivEnum.hasMoreElements() == true) {
      VboyObjPriv tmpObjPriv = (VboyObjPriv)objPrivEnum.nextElement();
      VboyObjPriv newObjPriv = new VboyObjPriv(tmpObjPriv.privilege,
                                               tmpObjPriv.schemaName,
                                               tmpObjPriv.objectName,
                                               tmpObjPriv.isGrantable);
      (originalAttr.objPrivList).insertElement(newObjPriv);
    } // while

    return;
  } // saveObjPrivList


  /**
   * Save the role privilege list to a backup list.
   */

  protected void saveRoleList() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    (originalAttr.roleList).removeAllElements();
    Enumeration roleEnum = (currentAttr.roleList).elements();

    while (roleEnum.hasMoreElements() == true) {
      VboyRoleItem tmpRole = (VboyRoleItem)roleEnum.nextElement();
      // The constructor argument order here is name, isDefault, isAdmin.
      VboyRoleItem newRole = new VboyRoleItem(tmpRole.name, tmpRole.isDefault, tmpRole.isAdmin);
      (originalAttr.roleList).insertElement(newRole);
    } // while

    return;
  } // saveRoleList

  /**
   * Save to memory or disk the state information of this object that may be reverted to.
   */

  protected void saveSelectiveState(int initFlags) {
    super.saveSelectiveState(initFlags);
    // These bits match initFromDataSource. 0x40 also saves column privs, mirroring how init loads
    // them together.
    if ((initFlags & 0x20) > 0)
      saveSysPrivList();

    if ((initFlags & 0x40) > 0){
      saveObjPrivList();
      saveColumnPrivList();
    }

    if ((initFlags & 0x80) > 0)
      saveColumnPrivList();

    if ((initFlags & 0x10) > 0)
      saveRoleList();

    if ((initFlags & 0x100) > 0)
      saveConsumerGroupPrivList();

    if ((initFlags & 0x200) > 0) {
      saveXDBResPrivList();
    }
  } // saveSelectiveState

  /**
   * Save the system privilege list to a backup list.
   */

  protected void saveSysPrivList() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    (originalAttr.sysPrivList).removeAllElements();
    Enumeration sysPrivEnum = (currentAttr.sysPrivList).elements();

    while (sysPrivEnum.hasMoreElements() == true) {
      VboySysPriv tmpSysPriv = (VboySysPriv)sysPrivEnum.nextElement();
      VboySysPriv newSysPriv = new VboySysPriv(tmpSysPriv.name, tmpSysPriv.isAdmin);
      (originalAttr.sysPrivList).insertElement(newSysPriv);
    } // while

    return;
  } // saveSysPrivList

  /**
   * Save the XDB resource privilege list to a backup list.
   */

  protected void saveXDBResPrivList() {
    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    (originalAttr.xdbResPrivList).removeAllElements();
    Enumeration objPrivEnum = (currentAttr.xdbResPrivList).elements();

    while (objPrivEnum.hasMoreElements() == true) {
      VboyXDBResPriv tmpObjPriv = (VboyXDBResPriv)objPrivEnum.nextElement();
      // The constructor argument order here is isGranted, privilege, owner, resourceName.
      VboyXDBResPriv newObjPriv = new VboyXDBResPriv(tmpObjPriv.isGranted,
                                                     tmpObjPriv.privilege,
                                                     tmpObjPriv.owner,
                                                     tmpObjPriv.resourceName);
      (originalAttr.xdbResPrivList).insertElement(newObjPriv);
    } 
  } // saveXDBResPrivList

  /**
   * Specify whether future calls to compare() should ignore revokes.
   *
   * @param newSetting  <code>true</code> if comparisons should not
   *                    generate entries for revokes.
   * @see #getIgnoreRevokesInCompare
   */

  public void setIgnoreRevokesInCompare(boolean newSetting) {

    ignoreRevokesInCompare = newSetting;
  }

  /**
   * Perform a simple diff operation.  Return true/false to indicate
   * changes exist between current and original.
   * A grantee has changed when:
   *   the grant roles del/add;
   *   the grant sys priv del/add;
   *   the grant obj priv del/add;
   */

  protected boolean simpleDiff() {
    // Any change in superclass attributes counts as a change.
    if (super.simpleDiff() == true)
      return (true);

    VboyGranteeAttributes currentAttr = (VboyGranteeAttributes)getCurrent();
    VboyGranteeAttributes originalAttr = (VboyGranteeAttributes)getOriginal();

    if ((currentAttr == null) && (originalAttr == null))
      return (false);

    if ((currentAttr == null) || (originalAttr == null))
      return (true);

    // compare role
    if ((currentAttr.roleList != null) && (originalAttr.roleList != null)) {
      // A size difference is a cheap early exit before the full diff.
      if ((currentAttr.roleList).size() != (originalAttr.roleList).size())
        return (true);

      VboyRoleItemList roleGrantList = new VboyRoleItemList();
      VboyRoleItemList roleRevokeList = new VboyRoleItemList();
      VboyRoleItemList permitRoleList = new VboyRoleItemList();
      VboyRoleItemList changedRoleList = new VboyRoleItemList();
      // Current is passed first, so the output names are swapped. That is harmless because only
      // non-emptiness is tested. A mask of -1 makes option flag changes count.
      VxxSortedList.diff(currentAttr.roleList, originalAttr.roleList,
                         roleGrantList, roleRevokeList,
                         permitRoleList, changedRoleList,
                         -1);

      if ((roleGrantList.size() > 0) || (roleRevokeList.size() > 0) ||
          (permitRoleList.size() > 0) || (changedRoleList.size() > 0))
        return (true);
    }
    else if ((currentAttr.roleList != null) || (originalAttr.roleList != null))  // if only one is null
      return (true);

    // compare system privs
    if ((currentAttr.sysPrivList != null) && (originalAttr.sysPrivList != null)) {
      if ((currentAttr.sysPrivList).size() != (originalAttr.sysPrivList).size())
        return (true);

      VboySysPrivList sysGrantList = new VboySysPrivList();
      VboySysPrivList sysRevokeList = new VboySysPrivList();
      VboySysPrivList permitSysList = new VboySysPrivList();
      VboySysPrivList changedSysList = new VboySysPrivList();
      VxxSortedList.diff(currentAttr.sysPrivList, originalAttr.sysPrivList,
                         sysGrantList, sysRevokeList,
                         permitSysList, changedSysList,
                         -1);

      if ((sysGrantList.size() > 0) || (sysRevokeList.size() > 0) ||
          (permitSysList.size() > 0) || (changedSysList.size() > 0))
        return (true);
    }
    else if ((currentAttr.sysPrivList != null) || (originalAttr.sysPrivList != null))  // if only one is null
      return (true);

    // compare obj privs
    if ((currentAttr.objPrivList != null) && (originalAttr.objPrivList != null)) {
      if ((currentAttr.objPrivList).size() != (originalAttr.objPrivList).size())
        return (true);

      VboyObjPrivList objGrantList = new VboyObjPrivList();
      VboyObjPrivList objRevokeList = new VboyObjPrivList();
      VboyObjPrivList permitObjList = new VboyObjPrivList();
      VboyObjPrivList changedObjList = new VboyObjPrivList();
      VxxSortedList.diff(currentAttr.objPrivList, originalAttr.objPrivList,
                         objGrantList, objRevokeList,
                         permitObjList, changedObjList,
                         -1);

      if ((objGrantList.size() > 0) || (objRevokeList.size() > 0) ||
          (permitObjList.size() > 0) || (changedObjList.size() > 0))
        return (true);
    }
    else if ((currentAttr.objPrivList != null) || (originalAttr.objPrivList != null))  // if only one is null
      return (true);

    // Column, consumer group and XDB privs are not checked here.
    return (false);

  } // simpleDiff

  /**
   * Compute the grant and revoke lists for the privileges of this
   * object and record whether any privilege was modified.
   */

  protected void updatePrivileges() {
    // Initialize
    _updateSysPriv();
    // The order matches the commit order of kinds. Each step is a no-op when its flag is not
    // initialized.
    _updateObjPriv();
    _updateColumnPriv();
    _updateRole();
    _updateConsumerGroupPriv();
    _updateXDBResPriv();

    // XDB lists are not part of this flag.
    _isPrivilegesModified = false;
    if ((!_sysPrivGrantList.isEmpty()) || (!_objPrivGrantList.isEmpty()) ||
        (!_columnPrivGrantList.isEmpty()) || (!_roleGrantList.isEmpty()) ||
        (!_consumerGroupPrivGrantList.isEmpty()) ||
        (!_sysPrivRevokeList.isEmpty()) || (!_objPrivRevokeList.isEmpty()) ||
        (!_columnPrivRevokeList.isEmpty()) || (!_roleRevokeList.isEmpty()) ||
        (!_consumerGroupPrivRevokeList.isEmpty()))
      _isPrivilegesModified = true;

  } // updatePrivileges

  /**
   * Validate this object by checking for constraints.
   * For example, mandatory paramters may need to have values.
   * Throw a VboValidateException if validation fails on any constraint.
   */

  protected void validate() throws VboValidateException {
    // validate name
    if (!VxxnStringUtil.isValidOracleID(getName())) {
      String errMsg = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }

    VboyGranteeAttributes currentAttrs = (VboyGranteeAttributes)getCurrent();

    // Validate Roles.
    try {
      int numRoles = (currentAttrs.roleList).size();

      for (int i = 0; i < numRoles; i++) {
        VboyRoleItem tempRoleItem = (VboyRoleItem)(currentAttrs.roleList).elementAt(i);
        // Every role must have a non-empty name. The first bad entry throws.
        if (tempRoleItem.name == null ||
            tempRoleItem.name.equals("")) {
          String errMsg = vboMsgBundle.getMessage("5506", true);
          throw new VboValidateException(0, errMsg, new String[0]);
        }
      }
    }
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "validate(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errMsg = vboMsgBundle.getMessage("5507", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }

    // Validate System Privileges.
    try {
      int numSysPrivs = (currentAttrs.sysPrivList).size();

      for (int i = 0; i < numSysPrivs; i++) {
        VboySysPriv tempSysPriv = (VboySysPriv)(currentAttrs.sysPrivList).elementAt(i);
        if (tempSysPriv.name == null ||
            tempSysPriv.name.equals("")) {
          String errMsg = vboMsgBundle.getMessage("5508", true);
          throw new VboValidateException(0, errMsg, new String[0]);
        }
      }
    }
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "validate(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errMsg = vboMsgBundle.getMessage("5509", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }


    // Validate Obj Privileges.
    try {
      int numObjPrivs = (currentAttrs.objPrivList).size();

      for (int i = 0; i < numObjPrivs; i++) {
        VboyObjPriv tempObjPriv = (VboyObjPriv)(currentAttrs.objPrivList).elementAt(i);
        // Object privs need a privilege, schema and object. Workspace privs pass through their
        // "*Workspace*" schema marker.
        if (tempObjPriv.privilege == null ||
            tempObjPriv.privilege.equals("") ||
            tempObjPriv.schemaName == null ||
            tempObjPriv.schemaName.equals("") ||
            tempObjPriv.objectName == null ||
            tempObjPriv.objectName.equals("")) {
          String errMsg = vboMsgBundle.getMessage("5510", true);
          throw new VboValidateException(0, errMsg, new String[0]);
        }
      }
    }
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "validate(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errMsg = vboMsgBundle.getMessage("5511", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }
    // Validate Column Privileges.
    try {
      int numColumnPrivs = (currentAttrs.columnPrivList).size();

      for (int i = 0; i < numColumnPrivs; i++) {
        VboyColumnPriv tempColumnPriv = (VboyColumnPriv)(currentAttrs.columnPrivList).elementAt(i);
        // Column privs also need a column name, and reuse the object-priv error message.
        if (tempColumnPriv.privilege == null ||
            tempColumnPriv.privilege.equals("") ||
            tempColumnPriv.schemaName == null ||
            tempColumnPriv.schemaName.equals("") ||
            tempColumnPriv.objectName == null ||
            tempColumnPriv.objectName.equals("") ||
            tempColumnPriv.columnName == null ||
            tempColumnPriv.columnName.equals("")) {
          String errMsg = vboMsgBundle.getMessage("5510", true);
          throw new VboValidateException(0, errMsg, new String[0]);
        }
      }
    }
    catch (ClassCastException exp) {
      VxxtTRACE.out("VboyGranteeImpl.java: " + "validate(): " +
                    "ClassCastException: " + exp.getMessage());
      VxxtTRACE.stackTrace();
      String errMsg = vboMsgBundle.getMessage("5511", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }

    return;
  } // validate

}  // VboyGranteeImpl
