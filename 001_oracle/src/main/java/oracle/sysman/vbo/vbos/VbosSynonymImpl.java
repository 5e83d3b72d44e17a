/*
 * Models one database synonym as two attribute snapshots, original and current. initFromDataSource
 * loads current from dictionary queries for an existing synonym, or only defaults the owner for a
 * new one. The setters and applyDiff edit current, and saveSelectiveState copies current into
 * original. internalCompare turns two snapshots into diff entries that applyDiff can replay. doSQL
 * and removeFromDataSource build positional substitution lists for the CreateSynonym and
 * DropSynonym statements. The static initAttributesTableFromDataSource fills a whole table of
 * snapshots for a scope in one pass.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSynonymImpl extends VbosSchemaObjectImpl implements VbosSynonymOperations
{
  /**
   * Baseline snapshot: written field by field in saveSelectiveState, or replaced as a whole by
   * setOriginal; returned by getOriginal.
   */
  private VbosSynonymAttributes original = new VbosSynonymAttributes();

  /**
   * Working snapshot that every getter and setter reads or writes, after checkInit(1) requires bit
   * 1 of the initialization mask.
   */
  private VbosSynonymAttributes current = new VbosSynonymAttributes();


  /**
   * The superclass gets the entry first, and true from it ends the call. Each of the five synonym
   * attributes is then matched by type: a changed value goes in through the setter and returns
   * true, while an equal value throws VboDiffNotAppliedException(0). For example, ON_OBJECT with
   * "DEPT" while synObjectName is "EMP" sets it and returns true, and "EMP" throws.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry)
    throws VboDiffNotAppliedException,
           VboInsufficientInitException
  {
    String s;
    boolean b;

    if (super.applyDiff(diffEntry)) {
      return true;
    }

    VbzuDiffValue newValue = diffEntry.getNewValue();

    if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_TYPE)) {

      // The cast expects string-typed entries for OBJECT_TYPE; any other value class raises
      // ClassCastException.
      s = ((VbzuStringDiffValue) newValue).stringValue();

      if (!s.equals(getSynObjectType())) {
        setSynObjectType(s);
        return true;
      }
      else {
        throw new VboDiffNotAppliedException(0);
      }
    }

    if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.LOCAL)) {

      // LOCAL entries carry a VbzuBoolDiffValue, so the comparison is on booleans rather than
      // strings.
      b = ((VbzuBoolDiffValue) newValue).booleanValue();

      if (b != isLocalDatabase()) {
        setLocalDatabase(b);
        return true;
      }
      else {
        throw new VboDiffNotAppliedException(0);
      }
    }

    if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.DBLINK)) {

      s = ((VbzuStringDiffValue) newValue).stringValue();

      if (!s.equals(getSynDBLink())) {
        setSynDBLink(s);
        return true;
      }
      else {
        throw new VboDiffNotAppliedException(0);
      }
    }

    if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA)) {

      s = ((VbzuStringDiffValue) newValue).stringValue();

      if (!s.equals(getSynSchemaName())) {
        setSynSchemaName(s);
        return true;
      }
      else {
        throw new VboDiffNotAppliedException(0);
      }
    }

    if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT)) {

      s = ((VbzuStringDiffValue) newValue).stringValue();

      if (!s.equals(getSynObjectName())) {
        setSynObjectName(s);
        return true;
      }
      else {
        throw new VboDiffNotAppliedException(0);
      }
    }

    // None of the five synonym attribute types matched, so the entry is reported as not handled.
    return false;
  }


  /**
   * Builds six substitution items in a fixed order: PUBLIC keyword, quoted owner prefix, synonym
   * name, quoted target schema prefix, target object name and link suffix. The list is filled only
   * when creating or when usage is DEFINITION. For an existing synonym, EXECUTE and SHOW_SQL
   * therefore do nothing.
   */
  protected void doSQL(short usage)
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException
  {
    String sqlText;

    // Every branch reads current, so the synonym attributes must already be loaded.
    checkInit(1);

    boolean syntaxReqd = false;

    if (isCreating() || usage == VboDBObjectImpl.DEFINITION) {
      syntaxReqd = true;
    }

    VdbParamList subList = new VdbParamList();

    if (syntaxReqd) 
    {
      String schemaName = getSchemaName();
      String synName = getObjectName();
      // Example: owner "PUBLIC" gives " PUBLIC " and ""; owner "SCOTT" gives "" and "\"SCOTT\".".
      // A synonym named "PUBLIC" also suppresses the target schema prefix further down, as does an
      // empty target schema.
      boolean isPublicSchema = schemaName.equals("PUBLIC");
      boolean isPublicSyn = synName.equals("PUBLIC");

      //
      // for the schema name and PUBLIC and for original literal case syntax of
      // quoted names for both schema name and object name
      if (isPublicSchema)
      {
        subList.addItem(" PUBLIC ");
        subList.addItem("");
      }
      else 
      {
        subList.addItem("");
        subList.addItem("\"" + schemaName + "\"" + "."); 
      }

      //
      // for the object name
      subList.addItem(getObjectName());


      //
      // for the synSchemaName
      if (isPublicSyn || current.synSchemaName.equals(""))
        subList.addItem("");
      else 
        subList.addItem("\"" + current.synSchemaName + "\"" + "."); 


      //
      // for the synName
      subList.addItem(current.synObjectName);

      //
      // for the DB link
      if (current.isLocalDatabase) {
        // A local synonym gets no suffix; a remote one with link "REM" gets "@REM".
        subList.addItem("");
      }
      else {
        subList.addItem("@" + current.synDBLink);
      }
    }


    // EXECUTE runs the DDL, SHOW_SQL stores the text with setSQLText, and DEFINITION stores it
    // with setDefinitionText.
    if (usage == VboDBObjectImpl.EXECUTE) {

      if (syntaxReqd) {
        executeDDL(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"), subList);
      }
    }
    else if (usage == VboDBObjectImpl.SHOW_SQL) {

      if (syntaxReqd) {
        sqlText = doShowSQLText(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"), subList);
        setSQLText(sqlText);
      }

    }
    else if (usage == VboDBObjectImpl.DEFINITION) {

      // No syntaxReqd test is needed, because DEFINITION always sets it true above, so subList is
      // filled.
      sqlText = doShowSQLText(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"), subList);
      setDefinitionText(sqlText);
    }
  }


  protected VboAttributesObject getCurrent()
  {
    return current;
  }


  /**
   * Runs CheckUser with no parameters and takes the first column of the first row. A lost
   * connection or SQL error is traced, a null or missing row is allowed, and both paths end as ""
   * instead of throwing.
   */
  private String getDefaultSchemaName()
  {
    String defaultSchemaName = "";

    try {

      VdbParamList noParams = new VdbParamList();

      VdbStatement stmt =
        createStatement(VbosSynonymSQLList.sqlList.getSQLItem("CheckUser"), noParams);

      VdbResultSet rset = executeQuery(stmt);

      if (rset.next()) {
        defaultSchemaName = rset.getString(1);

        if (defaultSchemaName == null || defaultSchemaName.equals("")) {
        }
      }

      stmt.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosSynonymImpl.java: getDefaultSchemaName(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VbosSynonymImpl.java: getDefaultSchemaName(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }

    // A null column value or a failed query reduces to "", so callers always get a non-null
    // string.
    if (defaultSchemaName == null) {
      defaultSchemaName = "";
    }

    return defaultSchemaName;

  }


  /**
   * Unwraps a tie wrapper to its delegate; any VboObject that is not a _tie_VbosSynonym fails the
   * cast.
   */
  protected VboObjectImpl getImplObject(VboObject vboObject)
  {
    return (VboObjectImpl) ((_tie_VbosSynonym) vboObject)._delegate();
  }


  protected VboAttributesObject getOriginal()
  {
    return original;
  }


  /**
   * Message 4504 with the synonym name as its only substitution.
   */
  public String getRemoveWarning()
  {
    Object[] subList = new Object[1];
    subList[0] = getObjectName();
    return vboMsgBundle.getMessage("4504", false, subList);
  }


  public String getSynDBLink()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.synDBLink;
  }


  public String getSynObjectName()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.synObjectName;
  }


  public String getSynObjectType()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.synObjectType;
  }


  public String getSynSchemaName()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.synSchemaName;
  }


  /**
   * Each call wraps this instance in a fresh _tie_VbosSynonym.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosSynonym(this);
  }


  /**
   * Delegates to the static scoped initializeGeneral with the "Vbo" message bundle; it fills
   * attributesTable with one snapshot per synonym in scope.
   */
  public static void initAttributesTableFromDataSource(Hashtable attributesTable, VbzuScopeSpec scope, 
                                                       VdbAutoCommitSession session, int desiredAttrs)
    throws VboInitFailureException
  {
    initializeGeneral(attributesTable, scope, session, MessageBundle.getMessageBundle("Vbo"));
  }


  /**
   * Only bit 1 of desiredAttrs is acted on. setInit(1) runs only after initializeGeneral returns,
   * so a thrown VboInitFailureException leaves the group marked uninitialized.
   */
  protected void initFromDataSource(int desiredAttrs)
    throws VboInitFailureException
  {
    if ((desiredAttrs & 1) > 0) {
      initializeGeneral();
      setInit(1);
    }
  }


  /**
   * For an existing synonym, reads the details row into current and then, for local synonyms,
   * resolves the target's object type. For a new one it only defaults the owner.
   */
  private void initializeGeneral()
    throws VboInitFailureException
  {
    try {

      if (!isCreating()) {

        VdbParamList subList; // substitution parameters to get the appropriate
                              // SQLList entry

        subList = new VdbParamList();
        subList.addItem(getSchemaName());
        subList.addItem(getObjectName());

        String getDetailsStatementName = "Get1SynonymDetails";

        // Statement choice: Get1SynonymDetails by default, and Get1SynonymDetails80 when session
        // option 19 is unsupported. A name longer than 30 characters overrides both, so a
        // 31-character name uses Get1SynonymDetailsLong.
        boolean is80 = getSession().isOptionSupported((short) 19);
        if (!is80) {
          getDetailsStatementName = "Get1SynonymDetails80";
        }

        if ((getObjectName()).length() > 30) {
          getDetailsStatementName = "Get1SynonymDetailsLong";
        }

        VdbStatement stmt =
          createStatement(VbosSynonymSQLList.sqlList.getSQLItem(getDetailsStatementName), subList);

        VdbResultSet rset = executeQuery(stmt);

        String schemaName = "";
        String synName = "";

        // No row means the synonym was not found; the statement is closed before the failure is
        // thrown.
        if (!rset.next()) {
          stmt.close();
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }

        // Fills current from columns 1 to 3 and sets the local flag and the provisional object
        // type.
        initializeGeneral(rset, current, vboMsgBundle);

        stmt.close();

        //
        // it's only local
        if (current.synDBLink.equals("")) {

          // Only local synonyms reach this, and the type lookup uses the target's schema and name
          // rather than the synonym's own.
          VdbParamList objTypeSubList = new VdbParamList();
          objTypeSubList.addItem(current.synSchemaName);
          objTypeSubList.addItem(current.synObjectName);

          String getObjectTypeStatementName = null;

          // Versions below 8.0 use GetObjectType. Otherwise GetObjectType80 is used, switching to
          // GetObjectTypeLong when the target name exceeds 31 characters.
          if (compareDBVersionTo("8.0") >= 0) {
            getObjectTypeStatementName = "GetObjectType80";
            if (current.synObjectName.length() > 31) {
              getObjectTypeStatementName = "GetObjectTypeLong";
            }
          }
          else {
            getObjectTypeStatementName = "GetObjectType";
          }

          stmt =
            createStatement(VbosSynonymSQLList.sqlList.getSQLItem(getObjectTypeStatementName), objTypeSubList);

          rset = executeQuery(stmt);

          // Every row goes through initializeObjectType: a MATERIALIZED VIEW result sticks,
          // otherwise the last row decides.
          while (rset.next()) {
            initializeObjectType(rset, current);
          }

          stmt.close();
        }
      }
      else {
        // A new synonym's owner defaults to the CheckUser result, or "" when that lookup failed.
        setSchemaName(getDefaultSchemaName());
      }
    }
    catch (VdbLostConnectionException e) {

      VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // Both failure kinds are rethrown as VboInitFailureException, carrying the Oracle error code
      // and message 1508 plus the reason.
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[0]);
    }
    catch (VdbSQLException e) {

      VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[0]);
    }
  }


  /**
   * Runs one scoped query and turns each row into a VbosSynonymAttributes stored under
   * "owner.name". A later row with the same key replaces the earlier one. Each local row then gets
   * its own object type query with bound parameters.
   */
  private static void initializeGeneral(Hashtable attributesTable, VbzuScopeSpec scope, 
                                        VdbAutoCommitSession session, MessageBundle vboMsgBundle)
    throws VboInitFailureException
  {
    try {

      VdbParamList subList; // substitution parameters to get the appropriate
                            // SQLList entry
      VdbStatement stmt;
      VdbResultSet rset;
      String getObjectTypeStatementName = null;

      subList = null;
      stmt = null;
      rset = null;

      //
      // get the database version information
      boolean is80 = session.isOptionSupported((short) 19);
      // is80 comes from session option 19, and is73 is true when the product version compares at
      // or above "8.0". They drive different choices below.
      boolean is73 = !(session.compareDatabaseProductVersionTo("8.0") < 0);

      // The scope predicate filters on s.synonym_name when option 19 is unsupported, and on
      // l.longname otherwise; both filter the owner on s.owner.
      if (!is80) {
        subList = new VdbParamList();
        subList.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "s.synonym_name",
                                                                       "s.owner", "WHERE", false));
        stmt = session.createStatement(VbosSynonymSQLList.sqlList.getSQLItem("ScopedGet1SynonymDetails")
                                         .doSubs(subList));
      }
      else {
        subList = new VdbParamList();
        subList.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "l.longname",
                                                                       "s.owner", "WHERE", false));
        stmt = session.createStatement(VbosSynonymSQLList.sqlList.getSQLItem("ScopedGet1SynonymDetailsLongShort")
                                         .doSubs(subList));
      }

      rset = session.executeQuery(stmt);

      while (rset.next()) {

        VbosSynonymAttributes tempattributes = new VbosSynonymAttributes();

        //
        // fall back to the long name column if the short name is not set
        tempattributes.objectName = rset.getString(5);
        if (tempattributes.objectName == null && is80) {
          tempattributes.objectName = rset.getString(6);
        }

        tempattributes.schemaName = rset.getString(4);

        //
        // insert the synonym details
        attributesTable.put(tempattributes.schemaName + "." + tempattributes.objectName, tempattributes);

        initializeGeneral(rset, tempattributes, vboMsgBundle);

        // With is73, a target name over 31 characters picks GetObjectTypeLongBinds and any other
        // picks GetObjectType80Binds; without it, GetObjectType73Binds.
        if (tempattributes.synDBLink.equals("")) {
          //
          // choose the object type query for the database version and name length
          if (is73) {
            if (tempattributes.synObjectName.length() > 31) {
              getObjectTypeStatementName = "GetObjectTypeLongBinds";
            }
            else {
              getObjectTypeStatementName = "GetObjectType80Binds";
            }
          }
          else {
            getObjectTypeStatementName = "GetObjectType73Binds";
          }

          // Uses the raw statement text and binds the target schema, then the target name, in that
          // order.
          VdbStatement objTypeStmt =
            session.createStatement(VbosSynonymSQLList.sqlList.getSQLItem(getObjectTypeStatementName).getStatement());

          objTypeStmt.bindParameter(tempattributes.synSchemaName);
          objTypeStmt.bindParameter(tempattributes.synObjectName);
          VdbResultSet objTypeRset = session.executeQuery(objTypeStmt);

          while (objTypeRset.next()) {
            initializeObjectType(objTypeRset, tempattributes);
          }

          objTypeStmt.close();
        }

      }

      // The scoped statement is closed only after all rows, including their nested type queries,
      // are processed.
      stmt.close();
    }
    catch (VdbLostConnectionException e) {

      VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[0]);
    }
    catch (VdbSQLException e) {

      VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[0]);
    }
  }


  /**
   * Reads the target schema, name and link from columns 1 to 3 and turns nulls into "". An empty
   * link marks the synonym local with provisional type "SYNONYM", which initializeObjectType can
   * later replace. A link marks it remote with type "". Example: ("SCOTT", "EMP", null) is local,
   * link "", type "SYNONYM"; ("SCOTT", "EMP", "REM") is remote with type "".
   */
  private static void initializeGeneral(VdbResultSet rset, VbosSynonymAttributes attrs, 
                                        MessageBundle vboMsgBundle)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    int ordinal = 1; // incrementing ordinal for getString() method

    attrs.synSchemaName = rset.getString(ordinal++);
    attrs.synObjectName = rset.getString(ordinal++);
    attrs.synDBLink = rset.getString(ordinal++);
    attrs.synObjectType = "SYNONYM";

    if (attrs.synDBLink == null) {
      attrs.synDBLink = "";
    }
    if (attrs.synSchemaName == null) {
      attrs.synSchemaName = "";
    }
    if (attrs.synObjectName == null) {
      attrs.synObjectName = "";
    }

    if (attrs.synDBLink.equals("")) {
      attrs.isLocalDatabase = true;
    }
    else {
      attrs.isLocalDatabase = false;
      attrs.synObjectType = "";
    }
  }


  /**
   * Maps one type row into attrs: "UNDEFINED" becomes "MATERIALIZED VIEW", and null or empty
   * becomes "VIEW". Once "MATERIALIZED VIEW" is set, later rows are skipped. Rows "TABLE",
   * "UNDEFINED", "VIEW" give TABLE, then MATERIALIZED VIEW, which then stays.
   */
  private static void initializeObjectType(VdbResultSet rset, VbosSynonymAttributes attrs)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    //
    // if we've already got it, get out
    if (attrs.synObjectType != null && attrs.synObjectType.equals("MATERIALIZED VIEW")) return;

    attrs.synObjectType = rset.getString(1);

    if (attrs.synObjectType != null && attrs.synObjectType.equals("UNDEFINED"))
      attrs.synObjectType = "MATERIALIZED VIEW";

    if (attrs.synObjectType == null) {
      attrs.synObjectType = "";
    }

    if (attrs.synObjectType.equals("")) {
      attrs.synObjectType = "VIEW";
    }
  }


  /**
   * The superclass entries come first. Synonym entries are produced only when group 1 is
   * initialized, and the string comparisons expect non-null fields, which initializeGeneral
   * guarantees. LOCAL, ON_SCHEMA and ON_OBJECT are always compared.
   */
  protected void internalCompare(VboAttributesObject diffBaseline, VboAttributesObject diffCurrent, 
                                 VbzuDiffCollection diffCollection)
  {
    super.internalCompare(diffBaseline, diffCurrent, diffCollection);

    VbosSynonymAttributes baselineAttrs = (VbosSynonymAttributes) diffBaseline;
    VbosSynonymAttributes currentAttrs = (VbosSynonymAttributes) diffCurrent;

    if (isInitialized(1)) 
    {
      // Set up a diff for isLocalDatabase, synSchemaName, synObjectName
      // If local, then also set up a diff for synObjectType
      // else, also set up a diff for synDBLink
      if (baselineAttrs.isLocalDatabase != currentAttrs.isLocalDatabase) 
      {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.LOCAL, new VbzuBoolDiffValue(
                                                                                        baselineAttrs.isLocalDatabase),
                                         new VbzuBoolDiffValue(currentAttrs.isLocalDatabase));
      }

      if (!baselineAttrs.synSchemaName.equals(currentAttrs.synSchemaName)) 
      {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, new VbzuStringDiffValue(
                                                                                              baselineAttrs.synSchemaName),
                                         new VbzuStringDiffValue(currentAttrs.synSchemaName));
      }

      if (!baselineAttrs.synObjectName.equals(currentAttrs.synObjectName)) 
      {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT, new VbzuStringDiffValue(
                                                                                               baselineAttrs.synObjectName),
                                         new VbzuStringDiffValue(currentAttrs.synObjectName));
      }

      // The branch follows current, not baseline. Example: baseline local and current remote with
      // link "R" yield LOCAL and DBLINK entries but no OBJECT_TYPE entry.
      if (currentAttrs.isLocalDatabase) {

        if (!baselineAttrs.synObjectType.equals(currentAttrs.synObjectType)) 
        {
          diffCollection.insertScalarEntry(VbzuDiffAttribute.OBJECT_TYPE, new VbzuStringDiffValue(
                                                                                                  baselineAttrs.synObjectType),
                                           new VbzuStringDiffValue(currentAttrs.synObjectType));
        }
      }
      else 
      {
        if (!baselineAttrs.synDBLink.equals(currentAttrs.synDBLink)) 
        {
          diffCollection.insertScalarEntry(VbzuDiffAttribute.DBLINK, new VbzuStringDiffValue(
                                                                                             baselineAttrs.synDBLink),
                                           new VbzuStringDiffValue(currentAttrs.synDBLink));
        }
      }
    }
  }


  public boolean isLocalDatabase()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.isLocalDatabase;
  }


  /**
   * Remaps the target schema in current only; original keeps the unmapped name.
   */
  public void mapSchemaNames(VbzuSchemaMap schemaMap)
  {
    super.mapSchemaNames(schemaMap);
    current.synSchemaName = schemaMap.applyMap(current.synSchemaName);
  }


  /**
   * Builds the same PUBLIC/owner prefix pair as doSQL, then the synonym name, and runs
   * DropSynonym. Failures become VboDataSourceUpdateException with message 4561; an SQL error
   * passes its statement text, and a lost connection passes "".
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try {
      String schemaName = getSchemaName();
      String synName = getObjectName();

      boolean isPublicSchema = schemaName.equals("PUBLIC");
      VdbParamList subList = new VdbParamList();

      //
      // for the schema name and PUBLIC and for original literal case syntax of
      // quoted names for both schema name and object name
      if (isPublicSchema)
      {
        subList.addItem(" PUBLIC ");
        subList.addItem("");
      }
      else 
      {
        subList.addItem("");
        subList.addItem("\"" + schemaName + "\"" + "."); 
      }

      subList.addItem(synName);

      executeDDL(VbosSynonymSQLList.sqlList.getSQLItem("DropSynonym"), subList);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosSynonymImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4561", true) + e.reason,
                                             new String[] { "" });
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VbosSynonymImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4561", true) + e.reason,
                                             new String[] { e.sqlStmt });
    }
  }


  /**
   * With bit 1 set, copies all five synonym fields from current into original, so the next
   * internalCompare measures against this state.
   */
  protected void saveSelectiveState(int desiredAttrs)
  {
    super.saveSelectiveState(desiredAttrs);

    if ((desiredAttrs & 1) > 0) {
      original.isLocalDatabase = current.isLocalDatabase;
      original.synObjectType = current.synObjectType;
      original.synSchemaName = current.synSchemaName;
      original.synObjectName = current.synObjectName;
      original.synDBLink = current.synDBLink;
    }
  }


  /**
   * Replaces the whole working snapshot; the argument must be a VbosSynonymAttributes or the cast
   * fails.
   */
  protected void setCurrent(VboAttributesObject theCurrent)
  {
    current = (VbosSynonymAttributes) theCurrent;
  }


  /**
   * Setters only check initialization and assign, with no comparison to the old value; applyDiff
   * does that check before calling them.
   */
  public void setLocalDatabase(boolean isLocal)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.isLocalDatabase = isLocal;
  }


  protected void setOriginal(VboAttributesObject theOriginal)
  {
    original = (VbosSynonymAttributes) theOriginal;
  }


  public void setSynDBLink(String theSynDBLink)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.synDBLink = theSynDBLink;
  }


  public void setSynObjectName(String theSynObjectName)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.synObjectName = theSynObjectName;
  }


  public void setSynObjectType(String theSynObjectType)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.synObjectType = theSynObjectType;
  }


  public void setSynSchemaName(String theSynSchemaName)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.synSchemaName = theSynSchemaName;
  }


  /**
   * Synonym attributes add no validation here; this never throws.
   */
  protected void validate()
    throws VboValidateException
  {
  }
}
