/*
 * Manages a snapshot replication group on top of VbolRepGroupImpl. It loads the master link and
 * the propagation mode into both an original and a current attribute set. Setters change only
 * current. doSQL then compares the two sets and, for each difference and each object queued for
 * removal, fills a DBMS_REPCAT template from VbolSnapshotGroupSQLList. In EXECUTE mode each
 * statement is run as it is built. In SHOW_SQL mode the joined script is only stored.
 * saveSelectiveState copies current back into original, so changes that were already applied are
 * not emitted again.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolSnapshotGroupImpl extends VbolRepGroupImpl
  implements VbolSnapshotGroupOperations
{
  /**
   * Static and reassigned by every constructor, so all instances use the SQL list of the most
   * recently built one.
   */
  private static VbolSnapshotGroupSQLList sqlList;
  /**
   * Values as last loaded or saved; doEditSnapshotGroup treats any field that differs from current
   * as a pending change.
   */
  private VbolSnapshotGroupAttributes original;
  private VbolSnapshotGroupAttributes current;

  public VbolSnapshotGroupImpl()
  {
    sqlList = new VbolSnapshotGroupSQLList();

    this.original = new VbolSnapshotGroupAttributes();
    this.current = new VbolSnapshotGroupAttributes();
    // A new object starts out marked modified.
    setModified(true);
  }

  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Group-level diffs handled by the superclass return true. No snapshot-specific diff is
    // applied here, so any other diff returns false.
    if (super.applyDiff(diff)) return true;
    Object newdata = diff.getNewValue();
    return false;
  }

  public void deleteSnapshotGroup(boolean dropObjects)
    throws VboDataSourceUpdateException
  {
    try
    {
      // Parameters are added in template order: group name with quotes doubled, then the
      // drop_contents boolean.
      VdbParamList params = new VdbParamList();
      params.addItem(quoteLiteral(getObjectName()));
      params.addItem(getBooleanText(dropObjects));
      executePLSQL(sqlList.getSQLItem("RemoveSnapshotGroup").doSubs(params));
    }
    catch (VdbLostConnectionException e) {
      // Both database failures become VboDataSourceUpdateException. A lost connection carries
      // message 2000 as its detail, and a SQL error carries the failing statement.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
  }

  /**
   * Builds at most two blocks, propagation first and then master switch, each followed by "\n/\n".
   * When realSQL is true each block is also run at once. If nothing differs the result is "".
   */
  private String doEditSnapshotGroup(boolean realSQL)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();

    String alterSQL = "";
    String returnvalue = "";

    // Compared by reference, since PropagationMode values are the shared instances that
    // setPropagationMode and initializeSnapshotGroup assign.
    if (this.original.propMode != this.current.propMode)
    {
      params.addItem(quoteLiteral(getObjectName()));

      if (this.current.propMode == PropagationMode.ASYNCHRONOUS)
        params.addItem("ASYNCHRONOUS");
      else {
        params.addItem("SYNCHRONOUS");
      }
      alterSQL = alterSQL + sqlList.getSQLItem("AlterSnapshotPropagation").doSubs(params);
      // alterSQL is still empty before this step, so only the propagation block runs here.
      if (realSQL) executePLSQL(alterSQL);
      alterSQL = alterSQL + "\n/\n";

      params.clearParameters();
    }

    // String content is compared, so a master link that is set again to the same text emits
    // nothing.
    if (!this.original.linkToMaster.equals(this.current.linkToMaster))
    {
      params.addItem(quoteLiteral(getObjectName()));
      params.addItem(quoteLiteral(this.current.linkToMaster));
      String switchSQL = sqlList.getSQLItem("SwitchSnapshotMaster").doSubs(params);
      alterSQL = alterSQL + switchSQL;

      // Runs switchSQL rather than alterSQL so the propagation block is not executed a second
      // time.
      if (realSQL) executePLSQL(switchSQL);
      alterSQL = alterSQL + "\n/\n";
    }
    returnvalue = returnvalue + alterSQL;

    return returnvalue;
  }

  /**
   * Emits one DropSnapshotRepObject block per queued object, in the Vector's order, and runs each
   * when realSQL is true. An empty queue yields "".
   */
  private String doObjectsRemoving(boolean realSQL)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    Vector objs = getObjectsToRemove();

    String removingSQL = "";
    String returnvalue = "";

    for (Enumeration objectsToRemove = objs.elements(); objectsToRemove.hasMoreElements(); ) {
      VbolRepObject obj = (VbolRepObject)objectsToRemove.nextElement();

      // One VdbParamList is reused, so it is cleared before each object's four values are added.
      params.clearParameters();
      params.addItem(quoteLiteral(obj.name));
      params.addItem(VxxlRepObjectList.getDBStringType(obj.type));
      params.addItem(quoteLiteral(obj.schema));
      params.addItem(getBooleanText(obj.bDropObject));

      removingSQL = sqlList.getSQLItem("DropSnapshotRepObject").doSubs(params);
      if (realSQL) executePLSQL(removingSQL);
      removingSQL = removingSQL + "\n/\n";
      returnvalue = returnvalue + removingSQL;
    }
    return returnvalue;
  }

  /**
   * checkInit(1) and checkInit(4) are called first, so both the general and the snapshot
   * attributes must be loaded before any SQL is built. Any action other than EXECUTE or SHOW_SQL
   * builds nothing.
   */
  protected void doSQL(short action)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String createSQL = "";
    boolean createObject = isCreating();

    checkInit(1);
    checkInit(4);

    if (action == VboDBObjectImpl.EXECUTE) {
      createSQL = createSQL + doEditSnapshotGroup(true);

      createSQL = createSQL + doObjectsRemoving(true);

      // The comment block is left out while the object is still being created.
      if (!createObject) {
        createSQL = createSQL + doSchemaComment(true);
      }

    }
    else if (action == VboDBObjectImpl.SHOW_SQL) {
      createSQL = createSQL + doEditSnapshotGroup(false);

      createSQL = createSQL + doObjectsRemoving(false);

      if (!createObject) {
        createSQL = createSQL + doSchemaComment(false);
      }

      // Only the preview path stores the text, and executes nothing.
      setSQLText(createSQL);
    }
  }

  protected String doSchemaComment(boolean realSQL)
    throws VdbSQLException, VdbLostConnectionException
  {
    String create = "";
    // Uses the group-level attributes from getCurrent and getOriginal for schema_comment, instead
    // of the snapshot-specific fields.
    VbolRepGroupAttributes cur = (VbolRepGroupAttributes)getCurrent();
    VbolRepGroupAttributes orig = (VbolRepGroupAttributes)getOriginal();
    if (!cur.schema_comment.equals(orig.schema_comment))
    {
      VdbParamList params = new VdbParamList();
      params.addItem(quoteLiteral(getObjectName()));
      params.addItem(quoteLiteral(cur.schema_comment));

      create = sqlList.getSQLItem("AlterComment").doSubs(params);

      if (realSQL) executePLSQL(create);
    }

    // The separator is added only when a block was built, so an unchanged comment contributes "".
    if (create.length() > 0) {
      create = create + "\n/\n";
    }
    return create;
  }

  public void generateSnapshotReplicationSupport(VbolRepObject objectToGenerate)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The site version check on the master link runs only while m_sitesVersion is null, and its
    // result is kept for later calls.
    if (m_sitesVersion == null)
    {
      String[] allDBLinks = new String[1];
      allDBLinks[0] = this.current.linkToMaster;

      m_sitesVersion = checkSitesVersion(allDBLinks);
    }

    String sql = "";

    VdbParamList params = new VdbParamList();
    params.addItem(quoteLiteral(objectToGenerate.schema));
    params.addItem(quoteLiteral(objectToGenerate.name));

    String type = "";
    // Only package, package body and snapshot objects get support generated; for any other type
    // the method returns without running SQL.
    if (objectToGenerate.type == RepObjType.PACKAGE) {
      type = "PACKAGE";
    } else if (objectToGenerate.type == RepObjType.PACKAGE_BODY) {
      type = "PACKAGE BODY";
    }
    else if (objectToGenerate.type == RepObjType.SNAPSHOT) {
      type = "SNAPSHOT";
    }
    else {
      return;
    }

    params.addItem(type);

    // m_dbVersion picks the template. For example, with value 2 and a version 7 site present,
    // min_communication gets the text for false and generate_80_compatible gets the text for true.
    // With value 1 only min_communication is added. With value 0 only the three names are used.
    if (m_dbVersion == 2) {
      params.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));
      params.addItem(getBooleanText((m_sitesVersion.m_version80Existed) || (m_sitesVersion.m_version7Existed)));

      sql = sqlList.getSQLItem("GenerateSnapSupport81").doSubs(params);
    } else if (m_dbVersion == 1) {
      params.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));

      sql = sqlList.getSQLItem("GenerateSnapSupport80").doSubs(params);
    } else if (m_dbVersion == 0) {
      sql = sqlList.getSQLItem("GenerateSnapSupport7").doSubs(params);
    }
    else {
      sql = "";
    }

    executePLSQL(sql);
  }

  protected VboAttributesObject getCurrent() {
    return this.current;
  }

  public String getLinkToMaster()
    throws VboInsufficientInitException
  {
    checkInit(4);
    VbolSnapshotGroupAttributes data = (VbolSnapshotGroupAttributes)getCurrent();

    return data.linkToMaster;
  }

  protected VboAttributesObject getOriginal() {
    return this.original;
  }

  public PropagationMode getPropagationMode()
    throws VboInsufficientInitException
  {
    VbolSnapshotGroupAttributes data = (VbolSnapshotGroupAttributes)getCurrent();

    return data.propMode;
  }

  public String[] getPublicDBLinks()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Column 0 of each row is the link name. A null or empty result gives an empty array, never
    // null.
    String[][] links = executeQuery(sqlList.getSQLItem("GetPublicDBLinks").getStatement());

    String[] linkNames = null;

    if ((links == null) || (links.length == 0)) {
      linkNames = new String[0];
    }
    else {
      linkNames = new String[links.length];

      for (int i = 0; i < links.length; i++) {
        linkNames[i] = links[i][0];
      }
    }
    return linkNames;
  }

  public String getRemoveWarning()
  {
    // The bundle is created lazily with this object's locale, and message 3009 receives the group
    // name as its only argument.
    if (msgBundle == null) msgBundle = new MessageBundle("Vbol", getLocale());
    Object[] args = new Object[1];
    args[0] = getObjectName();
    return msgBundle.getMessage("3009", false, args);
  }

  public VboObject getTieObject() {
    return new _tie_VbolSnapshotGroup(this);
  }

  protected void initFromDataSource(int type)
    throws VboInitFailureException
  {
    super.initFromDataSource(type);

    // Bit 0x4 marks the snapshot attributes. They are loaded after the superclass has handled its
    // own bits, and are then flagged as initialised.
    if ((type & 0x4) > 0)
    {
      initializeSnapshotGroup();
      setInit(4);
    }
  }

  private void initializeSnapshotGroup()
    throws VboInitFailureException
  {
    // Pre-7.3 databases read from different dictionary views, so a different query is chosen.
    boolean pre73 = isPre73();
    VdbStatement info = null;
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getObjectName());
      if (!pre73)
        info = createStatement(sqlList.getSQLItem("SnapshotGroupInfo"), params);
      else {
        info = createStatement(sqlList.getSQLItem("SnapshotGroupInfo_Pre73"), params);
      }

      VdbResultSet rs = executeQuery(info);
      // Only the first row is used. If there is none, current keeps the values it had.
      if (rs.next())
      {
        this.current.linkToMaster = rs.getString(2);

        // Column 3 is decoded by the query to 'Async' or 'Sync'; any text other than "Async" is
        // treated as synchronous.
        if (rs.getString(3).equals("Async"))
          this.current.propMode = PropagationMode.ASYNCHRONOUS;
        else {
          this.current.propMode = PropagationMode.SYNCHRONOUS;
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbolSnapshotGroupImpl.java: initializeSnapshotGroup(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbolSnapshotGroupImpl.java: initializeSnapshotGroup(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    finally
    {
      // The statement is closed on every path, and a failure while closing is ignored so it cannot
      // hide the first exception.
      if (info != null) 
        try { info.close(); } catch (Exception ignore){}
    }
  }

  protected void internalCompare(VboAttributesObject original, VboAttributesObject current, VbzuDiffCollection diffs)
  {
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
  }

  protected void saveSelectiveState(int type)
  {
    super.saveSelectiveState(type);

    // After a save, original matches current for the snapshot fields, and doEditSnapshotGroup
    // finds no differences until they change again.
    if ((type & 0x4) > 0)
    {
      this.original.linkToMaster = this.current.linkToMaster;
      this.original.propMode = this.current.propMode;
    }
  }

  protected void setCurrent(VboAttributesObject data)
  {
    this.current = ((VbolSnapshotGroupAttributes)data);
  }

  public void setLinkToMaster(String linkToMaster)
    throws VboInsufficientInitException
  {
    // Requires the snapshot attributes to be loaded, unlike setPropagationMode, which does no init
    // check.
    checkInit(4);
    VbolSnapshotGroupAttributes data = (VbolSnapshotGroupAttributes)getCurrent();

    data.linkToMaster = linkToMaster;
  }

  protected void setOriginal(VboAttributesObject data) {
    this.original = ((VbolSnapshotGroupAttributes)data);
  }

  public void setPropagationMode(PropagationMode propMode)
    throws VboInsufficientInitException
  {
    VbolSnapshotGroupAttributes data = (VbolSnapshotGroupAttributes)getCurrent();

    data.propMode = propMode;
  }

  /**
   * Doubles every single quote so the value can sit inside a SQL string literal; for example it's
   * becomes it''s. A null input returns null.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null) return null;
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }
}
