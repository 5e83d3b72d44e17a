/*
 * Models one snapshot log on a master table as two attribute sets: `original`, the baseline, and
 * `current`, the working copy. initFromDataSource loads `current` from catalog queries through
 * initializeGeneral and initializeFilterColumns. saveSelectiveState copies `current` into
 * `original`, so the setters and applyDiff change only `current`. doSQLTextArray compares the two
 * sets through clause builders gated on database version and either executes CREATE or ALTER DDL
 * or returns its text. doSQL repeats that for each master table in a batch-update list.
 * internalCompare and applyDiff pass differences between attribute sets as diff entries.
 */
package oracle.sysman.vbo.vbol;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlColumnList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolSnapshotLogImpl extends VbosStorageImpl
	implements VbolSnapshotLogOperations {

    /**
     * Holds the SQL text from the last SHOW_SQL or DEFINITION pass of doSQLTextArray; executeSQL
     * runs exactly this string.
     */
    private String m_sql;
    /**
     * Supplies SQL templates by key, such as "CreateSnapshotLog" or "FilterColumns9i"; the key
     * decides the placeholders the parameter list must fill.
     */
    private VbolSnapshotLogSQLList sqlList;
    /**
     * Baseline state. On ALTER, the clause builders emit only what differs between `current` and
     * this.
     */
    private VbolSnapshotLogAttributes original;
    private VbolSnapshotLogAttributes current;


    private MessageBundle msgBundle =
        MessageBundle.getMessageBundle("Vbol", getLocale());

    /**
     * Three states: "unknown" until checkExisting runs, then "yes" (no log on the master yet) or
     * "no"; isCreating reads it.
     */
    private String m_creating = "unknown";

    /**
     * Set once getMasterList has rewritten the batch list into schema.master names, so later calls
     * return that list without querying again.
     */
    private boolean m_bMasterTable = false;

    public VbolSnapshotLogImpl() {
        sqlList = new VbolSnapshotLogSQLList();
        original = new VbolSnapshotLogAttributes();
        current = new VbolSnapshotLogAttributes();
    }


    /**
     * The superclass gets the diff first and a true result ends here. Each handled attribute
     * compares the new value with `current` and throws VboDiffNotAppliedException(0) when they
     * already match, so a repeated diff is reported rather than ignored. The new value is read as
     * a string or boolean diff value according to the attribute type. Unknown attributes return
     * false so the caller can try elsewhere.
     */
    public boolean applyDiff(VbzuDiffEntry diff)
	throws
	       VboDiffNotAppliedException,
	       VboInsufficientInitException {

	if (super.applyDiff(diff)) {
	    return true;
	}

	VbzuDiffValue newVal = diff.getNewValue();    	// convenience var

	if (diff.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE)) {
	    // Apply diff belonging to this object

	    String newTableSpace =
		((VbzuStringDiffValue) newVal).stringValue();

	    if (newTableSpace.equals(current.tableSpace)) {
		// Diff was already applied
		throw new VboDiffNotAppliedException(0);
	    }
	    current.tableSpace = newTableSpace;
	    return true;

	}
	else if (diff.getAttributeType().equals(VbzuDiffAttribute.PK_SNAPSHOT)) {

	    // The new flag is stored and the diff is reported as applied.
	    boolean newHasPK =
		((VbzuBoolDiffValue) newVal).booleanValue();

	    // XOR is false exactly when the new flag equals the current one, which means the diff is
	    // already in place.
	    if (!(newHasPK ^ current.hasPrimaryKey)) {
		// Diff was already applied
		throw new VboDiffNotAppliedException(0);
	    }
	    current.hasPrimaryKey = newHasPK;
	    return true;
	}

	if (diff.getAttributeType().equals(VbzuDiffAttribute.ROWID_SNAPSHOT)) {

	    boolean newHasRI =
		((VbzuBoolDiffValue) newVal).booleanValue();

	    if (!(newHasRI ^ current.hasRowID)) {
		// Diff was already applied
		throw new VboDiffNotAppliedException(0);
	    }
	    current.hasRowID = newHasRI;
	    return true;
	}

	// Filter-column diffs name the column through the subobject id. filter_columns_v22 and
	// master_columns_v22 act as complementary pools here: adding a filter column removes it from
	// the available master columns, and removing one puts it back.
	if (diff.getSubObjectType().equals(VbzuDiffSubobject.FILTER_COLUMN)) {
	// Apply diff belonging to a filter column

	    String columnName = diff.getSubObjectIdName();
	    if (diff.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE)) {
		boolean newExistence =
		    ((VbzuBoolDiffValue) newVal).booleanValue();
		if (newExistence) {
		    // we are adding a column
		    if (current.filter_columns_v22.findColumnIndex(columnName)
			!= -1) {
			// Diff was already applied
			throw new VboDiffNotAppliedException(0);
		    } else {
			VbolColumn filterColumnV22 =
			    new VbolColumn(columnName);

			current.filter_columns_v22.addColumn(filterColumnV22);
			short columnIndex =
			    current.master_columns_v22.findColumnIndex(columnName);
			// If found remove it.
			if (columnIndex != -1) {
			    current.master_columns_v22.removeColumn(columnIndex);
			}
		    }
		} else {      // we are removing a column
		    short columnIndex =
			current.filter_columns_v22.findColumnIndex(columnName);
		    if (columnIndex == -1) {
			// Diff was already applied
			throw new VboDiffNotAppliedException(0);
		    } else {
			current.filter_columns_v22.removeColumn(columnIndex);
			VbolColumn filterColumnV22 =
			    new VbolColumn(columnName);

			current.master_columns_v22.addColumn(filterColumnV22);
		    }
		}
	    }
	    else if (diff.getAttributeType().equals(VbzuDiffAttribute.NAME)) {
		String newName = ((VbzuStringDiffValue) newVal).stringValue();

		short columnIndex =
		    current.filter_columns_v22.findColumnIndex(columnName);
		if (columnIndex == -1) {
		    // Diff was already applied
		    throw new VboDiffNotAppliedException(0);
		} else {
		    VbolColumn c = new VbolColumn(newName);
		    current.filter_columns_v22.setColumnAt(c, columnIndex);
		}
	    }

	    // Any filter-column diff ends as applied, including attribute types that neither branch
	    // above matched.
	    return true;

	}
	else if (diff.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT)) {
	    String newTableName =
		((VbzuStringDiffValue) newVal).stringValue();

	    if (newTableName.equals(current.masterTable)) {
		throw new VboDiffNotAppliedException(0);
	    }
	    current.masterTable = newTableName;
	    return true;
	}
	else if (diff.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA)) {
	    String newSchemaName =
		((VbzuStringDiffValue) newVal).stringValue();
	    if (newSchemaName.equals(getSchemaName())) {
		throw new VboDiffNotAppliedException(0);
	    }
	    setSchemaName(newSchemaName);
	    return true;
	}

	return false;    // did not apply diff
    }

    /**
     * Returns 102399 when the database is at version 8.0 or later, otherwise 4095. A failed
     * version lookup leaves paramPatt at 0, so 4095 is returned.
     */
    public int availStorageParams() {
	int paramPatt = 0;
	try {
	    paramPatt = compareDBVersionTo("8.0") < 0 ? 0 : 1;
	} catch (VdbLostConnectionException e) {
	    VxxtTRACE.out("VbosStrorageImpl.java: " +
		  "availStorageParams(): VdbLostConnectionException: "
		  + e.reason);
	    VxxtTRACE.stackTrace();
	} catch (VdbSQLException e) {
	    VxxtTRACE.out("VbosStrorageImpl.java: " +
		  "availStorageParams(): VdbSQLException: " + e.reason);
	    VxxtTRACE.stackTrace();
	}
	return (paramPatt != 0) ? 102399 : 4095;
    }

    /**
     * Queries "isExistingSnapshotLog" with schema and master table. A row means a log already
     * exists on that master: its name becomes the object name and m_creating becomes "no". No row
     * sets "yes". The statement is closed in finally even when the query throws.
     */
    public void checkExisting()
	throws
	       VdbSQLException,
	       VdbLostConnectionException,
	       VboInsufficientInitException {

	VdbStatement s = null;
	VdbParamList l = new VdbParamList();
	VdbResultSet r = null;

	l.addItem(getSchemaName());
	l.addItem(getMasterTable());
	try {
	    s = createStatement(sqlList.getSQLItem("isExistingSnapshotLog"), l);
	    r = executeQuery(s);
	    if (r.next()) {
		setObjectName(r.getString(1));
		m_creating = "no";
	    }
	    else {
		m_creating = "yes";
	    }
	    s.clearParameters();
	} finally {
	    if (s != null) {
	        s.close();
	    }
	}
    }

    /**
     * Maps null or "" to a single space, so callers such as getMasterTable never get null or an
     * empty string; for example "" becomes " ".
     */
    protected String checkForNull(String s) {
	return (s == null || s.length() < 1 ? " " : s);
    }

    /**
     * Restores the current filter list to the original's entries instead of leaving it empty,
     * undoing filter edits made for the previous master table.
     */
    private void clearFilterColumns() {
	current.filter_columns_v22.removeAllColumns();
	for (Enumeration e = original.filter_columns_v22.elements();
	     e.hasMoreElements();) {
	    VbolColumn c = (VbolColumn) e.nextElement();
	    current.filter_columns_v22.addColumn(c);
	}
    }

    /**
     * In batch mode, each entry of getMasterList is parsed into schema and object name and its
     * statement text is built, and the pieces are joined by newlines. With EXECUTE, each pass also
     * runs its own DDL. SQL errors are merged into the first exception and thrown only after the
     * loop, so every entry is attempted. Outside batch mode, the work goes to doSQLText.
     */
    protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {

    if(this.isBatchUpdateMode())
    {
      String s = "";
      StringBuffer sbSqlText = new StringBuffer();

      String[] masterList = this.getMasterList();
      VdbSQLException ex = null;
      VdbStatement s1 = null;

      for (int i=0; i < masterList.length; i++)
      {
        try
        {

          // parse partially qualified name into schema name and object name
          this.parseName(masterList[i]);
          // Set after parseName so that the clause builders and parameter list of this pass use
          // this entry's master table.
          this.current.masterTable = getObjectName();

          //get text of one mview_log
          Vector sbSqlTextArray =  this.doSQLTextArray(sqlType);
          String sbInterSqlText = stringifyCommandArray(sbSqlTextArray);
          sbSqlText.append(sbInterSqlText);

          sbSqlText.append("\n");

        }
        catch(VdbSQLException e)
        {
          if (ex==null)
          {
            ex = e;
          }
          else
          {
            // Appends the later failure's reason and statement to the first exception, separating
            // the statements with newlines, so one exception reports every failed entry.
            ex.reason += e.reason;
            ex.sqlStmt += e.sqlStmt;

            ex.sqlStmt += "\n";
          }
        }
      }

      if (ex!=null)
      {
        throw ex;
      }

      String sbInterSqlText = sbSqlText.toString();
      // EXECUTE stores no text here; the SQL text or definition text is set only for the two
      // display types.
      if (sqlType==SHOW_SQL)
      {
        setSQLText(sbInterSqlText);
      } else  if (sqlType==DEFINITION)
      {
          setDefinitionText(sbInterSqlText);
      }
    }
    else
    doSQLText(sqlType);
}

    /**
     * Joins the statement list with ";\n". With EXECUTE the list is empty, so "" is returned and
     * neither text field changes.
     */
    public String doSQLText(short sqlType)
	throws
    	       VdbSQLException,
               VdbLostConnectionException,
               VboInsufficientInitException {
	String sqlText = stringifyCommandArray(doSQLTextArray(sqlType));
	if (sqlType == SHOW_SQL) {
	    setSQLText(sqlText);
	}
	else {

	    if (sqlType == DEFINITION) {
		setDefinitionText(sqlText);
	    }
	}
	return sqlText;
    }

    /**
     * The parameter order must match the template placeholders: schema, master, tablespace (create
     * only), storage, rowid, primary key, filter columns, sequence, new values. EXECUTE runs the
     * DDL and returns an empty vector. SHOW_SQL and DEFINITION return one or two statement texts
     * and set m_sql. Trace on a 9.0 database altering a log with original rowid off and current
     * rowid on plus new filter column C1: rowid " \nADD ROWID", filter " (C1)", and the
     * AlterSnapshotLog8i template is used.
     */
    public Vector doSQLTextArray(short sqlType)
        throws
               VdbSQLException,
               VdbLostConnectionException,
               VboInsufficientInitException {

	checkInit(1);

	Vector sqlTextArray=new Vector();

	// DEFINITION always counts as creating, so it yields full CREATE text even for an existing
	// log.
	boolean creating = isCreating() || sqlType == DEFINITION;

        VdbParamList l = new VdbParamList();
        l.addItem(getSchemaName());
        l.addItem(getMasterTable());

        // Only the create list carries a tablespace item, so create and alter templates take a
        // different number of parameters.
        if (creating) {
            l.addItem(tableSpaceClause(creating));
        }

        String storageOptions = storageOptionsClause(creating);
        l.addItem(storageOptions);

        String rowIdClause = rowIDClause(creating);
        String primaryKeyClause = primaryKeyClause(creating);

        String filterColumnClause = filterColumnsClause(creating);

        l.addItem(rowIdClause);
        l.addItem(primaryKeyClause);

        /**
	 * On 8.0 databases the filter column clause is not combined with a
	 * rowid clause; it is left out here and issued as a separate
	 * statement instead.
	 */
        boolean isRiPK_FC_Combination = (isOracleVersion("8.0") && !isOracleVersion("8.1") &&
	    !rowIdClause.equals("") && !filterColumnClause.equals(""));

	if (isRiPK_FC_Combination) {
	    l.addItem("");
	} else {
	    l.addItem(filterColumnClause);
	}

        l.addItem(sequenceClause(creating));
	l.addItem(includeNewValuesClause(creating));

        // CREATE always runs when creating. An ALTER runs only when the storage, rowid,
        // primary-key or filter clause is non-empty; the condition tests just these four.
        if (sqlType == EXECUTE) {
            // execute sql to implement change
	    if (creating) {
		executeDDL(sqlList.getSQLItem(
			isOracleVersion("8.1") ?
			"CreateSnapshotLog8i" :
			"CreateSnapshotLog"
			), l);
		}
	    else if (storageOptions.length() > 0 || rowIdClause.length() > 0 ||
		primaryKeyClause.length() > 0 || filterColumnClause.length() > 0) {
		executeDDL(sqlList.getSQLItem(
			isOracleVersion("8.1") ?
			"AlterSnapshotLog8i" :
			"AlterSnapshotLog"
			), l);
	    }

	    if (isRiPK_FC_Combination) {
		// Rebuilt from scratch because the filter-column template takes only schema, master and
		// the filter clause.
		l.clearParameters();
		l.addItem(getSchemaName());
		l.addItem(getMasterTable());
		l.addItem(filterColumnClause);
		executeDDL(sqlList.getSQLItem(
			isOracleVersion("8.1") ?
			"AlterSnapshotLogWithFilterColumns8i" :
			"AlterSnapshotLogWithFilterColumns"
			), l);
            }
            // end of sql execution
        }
	else {
	    if (sqlType == SHOW_SQL) {
		// get sql statements which can be used to implement the
		// change
		if (creating) {
		    m_sql = doShowSQLText(
			sqlList.getSQLItem(
			isOracleVersion("8.1") ?
			"CreateSnapshotLog8i" :
			"CreateSnapshotLog"
			), l);
		}
		else if (storageOptions.length() > 0 || rowIdClause.length() > 0 ||
		    primaryKeyClause.length() > 0 || filterColumnClause.length() > 0) {
		    m_sql = doShowSQLText(
			sqlList.getSQLItem(
			isOracleVersion("8.1") ?
			"AlterSnapshotLog8i" :
			"AlterSnapshotLog"
			), l);
		}
		else {
		    // With nothing to alter, an empty string still becomes the first element, so the
		    // vector always holds the main statement slot.
		    m_sql = "";
		}

		sqlTextArray.addElement(m_sql);

		if (isRiPK_FC_Combination) {
		    l.clearParameters();
		    l.addItem(getSchemaName());
		    l.addItem(getMasterTable());
		    l.addItem(filterColumnClause);
		    String sqlSnippet = doShowSQLText(
			    sqlList.getSQLItem(
			    isOracleVersion("8.1") ?
			    "AlterSnapshotLogWithFilterColumns8i" :
			    "AlterSnapshotLogWithFilterColumns"
			    ), l);

		    sqlTextArray.addElement(sqlSnippet);

		    // m_sql gets the second statement appended directly, while the vector keeps the two
		    // apart for stringifyCommandArray to join with ";\n".
		    m_sql += sqlSnippet;
		}

		// end of show sql text
	    }
	    else {
		if (sqlType == DEFINITION) {
		    // get the text of what the current sql statement would look like
		    m_sql = doShowSQLText(
			sqlList.getSQLItem(
			isOracleVersion("8.1") ?
			"CreateSnapshotLog8i" :
			"CreateSnapshotLog"
			), l);


		    sqlTextArray.addElement(m_sql);

		    // end of show sql text
		}
	    }
	}

	return sqlTextArray;
    }

    /**
     * Runs m_sql as one DDL string. It is meaningful only after doSQLTextArray has built text for
     * SHOW_SQL or DEFINITION.
     */
    public void executeSQL()
	throws VdbSQLException, VdbLostConnectionException {
	executeDDL(m_sql);
    }

    /**
     * Returns "" below version 8.0. When creating with a primary key, all current filter columns
     * are listed. Otherwise only columns in `current` that are missing from `original` are
     * emitted, and removals give no text. The prefix is " (" when the same ALTER adds a primary
     * key or a rowid, so the list attaches to that clause; otherwise it is " ADD ( ". Example:
     * original {A}, current {A, B, C}, no key or rowid change gives " ADD ( B, C)".
     */
    private String filterColumnsClause(boolean creating) {
	// Filter columns are off limits on 7.X dbs
	if (!isOracleVersion("8.0")) {
	    return "";
	}

	String clause = "";
	if (creating && current.hasPrimaryKey) {
	    boolean firstColumn = true;

	    for (Enumeration e = current.filter_columns_v22.elements();
		 e.hasMoreElements();) {
		VbolColumn c = (VbolColumn) e.nextElement();
		if (firstColumn) {
		    firstColumn = false;
		    // Creating with columns A and B gives " ( A, B)"; no columns gives "".
		    clause += " ( " + c.name;
		}
		else {
		    clause += ", " + c.name;
		}
	    }
	    if (!firstColumn) {
		clause += ")";
	    }
	}
	else {
	    boolean firstColumn = true;

	    // On ALTER, only current columns missing from the original are added; removed columns
	    // produce no clause.
	    if (current.filter_columns_v22.size() > 0) {
		for (Enumeration e = current.filter_columns_v22.elements();
		     e.hasMoreElements();) {
		    VbolColumn c = (VbolColumn) e.nextElement();
		    boolean alreadyExists = false;
		    for (Enumeration orig = original.filter_columns_v22.
			 elements();
			 orig.hasMoreElements();) {
			VbolColumn origC = (VbolColumn) orig.nextElement();
			if (origC.name.equals(c.name)) {
			    alreadyExists = true;
			    break;
			}
		    }

		    if (!alreadyExists) {
			if (firstColumn) {
			    firstColumn = false;
			    // These conditions match the ones under which primaryKeyClause and rowIDClause
			    // emit an ADD clause.
			    if (current.hasPrimaryKey && !original.hasPrimaryKey && original.masterHasPrimaryKey) {
				clause += " (";
			    }
			    else if (current.hasRowID && !original.hasRowID) {
				clause += " (";
			    }
			    else {
				clause += " ADD ( ";
			    }
			    clause += c.name;
			}
			else {
			    clause += ", " + c.name;
			}
		    }
		}
	    }
	    if (!firstColumn) {
		clause += ")";
	    }
	}

	return clause;
    }

    /**
     * The base class reads and replaces the two attribute sets through this getter and the
     * matching setters; setCurrent and setOriginal cast, so they need VbolSnapshotLogAttributes.
     */
    protected VboAttributesObject getCurrent() {
	return current;
    }

    /**
     * Builds a new array sized to the current filter list and fills it by index.
     */
    public VbolColumn[] getFilterColumns()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	VbolColumn[] cols =
		new VbolColumn[current.filter_columns_v22.size()];
	for (short i = 0; i < cols.length; i++) {
	    cols[i] = current.filter_columns_v22.columnAtIndex(i);
	}
	return cols;
    }

    public short getFilterColumnsCount()
	throws
	       VboInsufficientInitException {
	checkInit(1);
	return (short) current.filter_columns_v22.size();
    }

    /**
     * Unwraps the tie wrapper; the cast requires a _tie_VbolSnapshotLog.
     */
    protected VboObjectImpl getImplObject(VboObject object) {
	return (VboObjectImpl) ((_tie_VbolSnapshotLog) object)._delegate();
    }

    public boolean getIncludeNewValues()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return current.includeNewValues;
    }

    /**
     * Default INITRANS of 2; initFromDataSource separately turns a loaded value of 1 into -1.
     */
    protected int getIniTransDefault() {
	return 2;
    }

    public VbolColumn[] getMasterColumns()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	VbolColumn[] cols =
		new VbolColumn[current.master_columns_v22.size()];
	for (short i = 0; i < cols.length; i++) {
	    cols[i] = current.master_columns_v22.columnAtIndex(i);
	}
	return cols;
    }

    public short getMasterColumnsCount()
	throws
	       VboInsufficientInitException {
	checkInit(1);
	return (short) current.master_columns_v22.size();
    }

    public boolean getMasterHasPrimaryKey()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return current.masterHasPrimaryKey;
    }

    /**
    Resolves each snapshot log in the batch-update list to
    "schema.mastertable" and stores the result as the object list.
    **/
    private String[] getMasterList()
    {
      // Rewrites the list only once per object; after that the stored list is already in
      // schema.master form.
      if (m_bMasterTable)
      {
        return this.getBatchUpdateObjectList();
      }

      String objectList[] = this.getBatchUpdateObjectList();
      // A null batch list becomes an empty array, so the doSQL loop does nothing.
      if(objectList == null) {
        return new String[0];
      }

      String[] newObjectList = new String[objectList.length];

      VdbStatement s = null;
      VdbResultSet rs;
      String iName;
      String schemaName = "";
      String objectName = "";

      try {
        VdbParamList l = new VdbParamList();
        for (int i = 0; i < objectList.length; ++i) {
          iName = "";
          try {
            this.parseName(objectList[i]);
            objectName = getObjectName();
            schemaName = getSchemaName();
            l.clearParameters();
            l.addItem(objectName);
            l.addItem(schemaName);

            // Picks the same version-specific log-info template as initializeGeneral; column 1 of
            // the row is the master table name.
            boolean isOracle9i = isOracleVersion("9.0");
            boolean isOracle8 = isOracleVersion("8.0");
            if(isOracle9i) {
              s = createStatement(sqlList.getSQLItem("SSLogInfoDB90"), l);
            } else if(isOracle8) {
                s = createStatement(sqlList.getSQLItem("SSLogInfoDB80"), l);
            } else {
              s = createStatement(sqlList.getSQLItem("SSLogInfoDB70"), l);
            }
            rs = executeQuery(s);
            if (rs.next()) {
              //populate the table name from the query
              iName = (rs.getString(1));
            }
            s.close();
          } catch(VdbSQLException dbexpt) {
            // Lookup failed, keep only the schema name
            newObjectList[i] = schemaName + ".";
          }
          // With no matching row, iName stays "" and the entry becomes "SCHEMA." with nothing
          // after the dot.
          newObjectList[i] = schemaName + "." + iName;
        }
      } catch (VdbLostConnectionException e) {
          // A lost connection ends the loop early; the list built so far is still stored below.
          VxxtTRACE.out("VbolSnapshotLogImpl.java: " +
                  "getMasterTables(): VdbLostConnectionException: " + e.reason);
          VxxtTRACE.stackTrace();
      }finally{
        if (s!=null)
          try { s.close();} catch(Exception ex){}
      }

      // setObjectList to return the master table name
      this.setObjectList(newObjectList);

      // Remember that the master list has been resolved.
      m_bMasterTable = true;

      return newObjectList;
    }

    /**
     * Always returns at least a single space because of checkForNull, never null.
     */
    public String getMasterTable()
        throws
               VboInsufficientInitException {
	checkInit(1);

	return checkForNull(current.masterTable);
    }

    protected VboAttributesObject getOriginal() {
	return original;
    }

    /**
     * Reads the raw field with no init check and no null mapping, unlike getMasterTable.
     */
    public String getOriginalMasterTable() {
	return original.masterTable;
    }

    public boolean getOriginalPrimaryKey()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return original.hasPrimaryKey;
    }

    public boolean getOriginalRowID()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return original.hasRowID;
    }

    public boolean getPrimaryKey()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return current.hasPrimaryKey;
    }

    /**
     * Builds message "3000" with the qualified "schema.object" name as its only argument.
     */
    public String getRemoveWarning() {
	Object args[] = new Object[1];

	args[0] = getSchemaName() + "." + getObjectName();
	return msgBundle.getMessage("3000", false, args);
    }

    public boolean getRowID()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return current.hasRowID;
    }

    public String getSQL() {
	return m_sql;
    }

    /**
     * Adds substitutions in a fixed order: the table "sys.dba_tables", then column/value pairs
     * owner=schema, table_name=object and owner=schema again.
     */
    protected void getSubs(VdbParamList l) {
	l.addItem("sys.dba_tables");
	l.addItem("owner");
	l.addItem(getSchemaName());
	l.addItem("table_name");
	l.addItem(getObjectName());
	l.addItem("owner");
	l.addItem(getSchemaName());
    }

    public String getTablespace()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return current.tableSpace;
    }

    /**
     * Wraps this object in a new tie instance on every call.
     */
    public VboObject getTieObject() {
	return new _tie_VbolSnapshotLog(this);
    }

    public boolean getWithSequence()
	throws
	       VboInsufficientInitException {

	checkInit(1);

	return current.withSequence;
    }

    /**
     * Returns "" below version 8.1. Creating always emits one of the two clauses; altering emits
     * one only when the flag differs from the original. Example: creating with includeNewValues
     * false gives " \nEXCLUDING NEW VALUES".
     */
    private String includeNewValuesClause(boolean creating) {
	// This clause is off limits on pre 8.1 databases.
	if (!isOracleVersion("8.1")) {
	    return "";
	}

	if (!creating && current.includeNewValues == original.includeNewValues) {
	    return "";
	}
	return (current.includeNewValues ? (
	    " \nINCLUDING NEW VALUES") : " \nEXCLUDING NEW VALUES");
    }

    /**
     * Reads nothing in batch mode. Bit 1 loads the general attributes. Bits 0x40 or 0x80 first
     * make sure the general attributes are loaded, then hand storage loading to the superclass. An
     * INITRANS of 1 is then stored as -1, and a failure to read it raises message "1508".
     */
    protected void initFromDataSource(int init)
	throws
	       VboInitFailureException {
		   
		if(isBatchUpdateMode())
		   return;
    
	if ((init & 1) > 0) {
	    initializeGeneral();
	    setInit(1);
	}

	if ((init & 0x40) > 0
	    || (init & 0x80) > 0) {

            try {
                // If bit 1 was also requested, checkInit succeeds here and initializeGeneral is
                // not repeated.
                checkInit(1);
            } catch (VboInsufficientInitException e) {
                initializeGeneral();
                setInit(1);
            }

            super.initFromDataSource(init);
            // An INITRANS of 1 is treated as not set.
            try {
                if (getIniTrans() == 1) {
                    setIniTrans(-1);
                }
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VbolSnapshotLogImpl.java" +
                  ": initFromDataSource(): VboInsufficientInitException: "
                  + e.necessaryInit);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0,
			    vboMsgBundle.getMessage(
			    "1508", true), new String[] {
				}
			);
            }
	}
    }

    /**
     * Runs only on version 8.0 or later. The first query fills master_columns_v22 with available
     * columns, binding schema and table four times in alternation. The second fills
     * filter_columns_v22, binding them twice. Each list is emptied first, so a repeated call does
     * not duplicate entries. master_columns_v22 is emptied before its query, so a failure leaves
     * it empty.
     */
    private void initializeFilterColumns() throws VboInitFailureException {
	// Cannot filter columns in pre-8.0 databases
	if (!isOracleVersion("8.0")) {
	    return;
	}

	VdbStatement s = null;
	VdbResultSet r;
	try {
	    VdbParamList l = new VdbParamList();

	    String tableName = current.masterTable;
	    String schemaName = getSchemaName();

	    l.addItem(schemaName);
	    l.addItem(tableName);
	    l.addItem(schemaName);
	    l.addItem(tableName);
	    l.addItem(schemaName);
	    l.addItem(tableName);
	    l.addItem(schemaName);
	    l.addItem(tableName);

	    current.master_columns_v22.removeAllColumns();

	    boolean isOracle9i = isOracleVersion("9.0");
	    if (isOracle9i) {
		s = createStatement(sqlList.getSQLItem("AvailableColumns9i"), l);
	    } else {
		s = createStatement(sqlList.getSQLItem("AvailableColumns"), l);
	    }
	    r = executeQuery(s);
	    while (r.next()) {
		VbolColumn c = VxxlColumnList.createAColumn(r.getString(1));
		current.master_columns_v22.addColumn(c);
	    }

	    // The first statement is closed and nulled before reuse, so finally closes only the one
	    // still open.
	    l.clearParameters();
	    s.clearParameters();
	    s.close();
	    s = null;

	    l.addItem(schemaName);
	    l.addItem(tableName);
	    l.addItem(schemaName);
	    l.addItem(tableName);
	    if (isOracle9i) {
		s = createStatement(sqlList.getSQLItem("FilterColumns9i"), l);
	    } else {
		s = createStatement(sqlList.getSQLItem("FilterColumns"), l);
	    }
	    current.filter_columns_v22.removeAllColumns();
	    r = executeQuery(s);
	    while (r.next()) {
		VbolColumn c = VxxlColumnList.createAColumn(r.getString(1));
		current.filter_columns_v22.addColumn(c);
	    }
	} catch (VdbLostConnectionException e) {
	    VxxtTRACE.out(
			"VbolSnapshotLogImpl.java: " +
			"initializeFilterColumns(): VdbLostConnectionException: "
			+ e.reason
		    );
	    VxxtTRACE.stackTrace();
	    // A lost connection is reported with message "2000" as its argument; the SQL error branch
	    // below passes the failing statement text instead.
	    throw new VboInitFailureException(
			e.oracleError, e.reason,
				new String[] {
				    msgBundle.getMessage("2000", false)
				}
    			    );
	    } catch (VdbSQLException e) {
	    VxxtTRACE.out(
			"VbolSnapshotLogImpl.java: " +
			"initializeFilterColumns(): VdbSQLException: "
			+ e.reason
		    );
	    VxxtTRACE.stackTrace();
	    throw new VboInitFailureException(
			e.oracleError, e.reason,
				new String[] {
				    e.sqlStmt
				}
		    );
	    } finally {
	    if (s != null) {
	        try {
	            s.close();
	        }catch(Exception ex){}
	    }
	}
    }

    /**
     * Empty on purpose, so the base class's freelist loading does not run for snapshot logs.
     */
    protected void initializeFreeListOptions()
        throws VboInitFailureException {
        // Freelist options are not initialized for snapshot logs.
    }

    /**
     * Looks up the log by object name and schema with a version-specific template. Column 1 gives
     * the master table. From 8.0 on, columns 2 and 3 are "YES"/other flags for rowid and primary
     * key; from 9.0 on, column 4 gives the sequence flag. The master's key check, the tablespace
     * query and the filter-column load follow in that order. A missing log row or tablespace row
     * raises message "1500".
     */
    private void initializeGeneral()
        throws VboInitFailureException {
	VdbStatement s = null;
	VdbResultSet r;
	try {
	    VdbParamList l = new VdbParamList();
	    l.addItem(getObjectName());
	    l.addItem(getSchemaName());
	    boolean isOracle9i = isOracleVersion("9.0");
	    boolean isOracle8 = isOracleVersion("8.0");
	    if(isOracle9i) {
	      s = createStatement(sqlList.getSQLItem("SSLogInfoDB90"), l);
	    } else if(isOracle8) {
		s = createStatement(sqlList.getSQLItem("SSLogInfoDB80"), l);
	    } else {
              s = createStatement(sqlList.getSQLItem("SSLogInfoDB70"), l);
	    }
	    r = executeQuery(s);
	    if (r.next()) {
		current.masterTable = (r.getString(1));
		// We cannot reliably get information regarding the primary key or master rowID
		// on pre 8.0 databases.
		if (isOracle8) {
		    // compareTo(...) == 0 is an exact, case-sensitive match, so only "YES" sets a flag.
		    current.hasRowID = (r.getString(2).compareTo("YES") == 0);
		    current.hasPrimaryKey = (r.getString(3).compareTo("YES") == 0);
		    if (isOracle9i) {
		      current.withSequence = (r.getString(4).compareTo("YES") == 0);
		    }
		}
		if (isOracle8) {
		    // Reset first, then set only if "CheckMasterPrimaryKey" returns any row.
		    current.masterHasPrimaryKey = false;

		    l.clearParameters();
		    s.clearParameters();
		    s.close();
		    s = null;
		    l.addItem(getSchemaName());
		    l.addItem(current.masterTable);
		    s = createStatement(sqlList.getSQLItem("CheckMasterPrimaryKey"), l);
		    r = executeQuery(s);
		    if (r.next()) {
			current.masterHasPrimaryKey = true;
		    }
		}
	    }
	    else {
		throw new VboInitFailureException(0,
			    vboMsgBundle.getMessage("1500", true),
					    new String[] {
						}
		    );
	    }

	    l.clearParameters();
	    s.clearParameters();
	    s.close();
	    s = null;
	    l.addItem(getSchemaName());
	    l.addItem(getObjectName());
	    s = createStatement(sqlList.getSQLItem("TableSpace"), l);
	    r = executeQuery(s);
	    if (r.next()) {
		current.tableSpace = r.getString(1);
	    }
	    else {
		throw new VboInitFailureException(0,
			    vboMsgBundle.getMessage("1500", true),
					    new String[] {
						}
		    );
	    }
	    // Must come after masterTable is set above, because the column queries bind
	    // current.masterTable.
	    initializeFilterColumns();
	} catch (VdbLostConnectionException e) {
	    VxxtTRACE.out("VbolSnapshotLogImpl.java: " +
		  "initializeGeneral(): VdbLostConnectionException: "
		      + e.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboInitFailureException(e.oracleError,
			      e.reason,
				      new String[] {
					  msgBundle.getMessage("2000", false)
		    }
		    );
	} catch (VdbSQLException e) {
	    VxxtTRACE.out("VbolSnapshotLogImpl.java: " +
		  "initializeGeneral(): VdbSQLException: "
		      + e.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboInitFailureException(e.oracleError, e.reason,
					      new String[] {
						  e.sqlStmt
		    }
		    );

	} finally {
	    if (s != null) {
	        try {
	            s.close();
	        } catch (Exception ex) {}
            }
	}
    }

    /**
     * Adds this class's differences to those found by the superclass, and only once init flag 1 is
     * set. Tablespace, master table, rowid, primary key and filter columns are compared; each
     * scalar entry carries the first value, then the second.
     */
    protected void internalCompare(VboAttributesObject first,
				   VboAttributesObject second,
				   VbzuDiffCollection diff) {

	super.internalCompare(first, second, diff);

	VbolSnapshotLogAttributes one = (VbolSnapshotLogAttributes) first;
	VbolSnapshotLogAttributes two = (VbolSnapshotLogAttributes) second;

	VbzuDiffValue value1 = null;
	VbzuDiffValue value2 = null;

	if (isInitialized(1)) {
	    String s1, s2;

	    // Don't compare tablespace if the options say to ignore it in
	    // createSQL() anyway.

	    if (!ignoreTablespaceInCompareAndCreateSQL) {
		s1 = one.tableSpace;
		s2 = two.tableSpace;
		if (!s1.equals(s2)) {
		    diff.insertScalarEntry(VbzuDiffAttribute.TABLESPACE,
		      new VbzuStringDiffValue(s1),
		      new VbzuStringDiffValue(s2));
		}
	    }

	    s1 = one.masterTable;
	    s2 = two.masterTable;
	    if (!s1.equals(s2)) {
		diff.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT,
		  new VbzuStringDiffValue(s1),
		  new VbzuStringDiffValue(s2));
	    }

	    if (one.hasRowID ^ two.hasRowID) {
		diff.insertScalarEntry(VbzuDiffAttribute.ROWID_SNAPSHOT,
		  new VbzuBoolDiffValue(one.hasRowID),
		  new VbzuBoolDiffValue(two.hasRowID));
	    }
	    if (one.hasPrimaryKey ^ two.hasPrimaryKey) {
		diff.insertScalarEntry(VbzuDiffAttribute.PK_SNAPSHOT,
		  new VbzuBoolDiffValue(one.hasPrimaryKey),
		  new VbzuBoolDiffValue(two.hasPrimaryKey));
	    }

	    VxxlColumnList lst1 = one.filter_columns_v22;
	    VxxlColumnList lst2 = two.filter_columns_v22;

	    // Columns only in `first` give EXISTENCE TRUE→FALSE, and the next loop gives FALSE→TRUE
	    // for columns only in `second`. Example: first {A, B}, second {B, C} gives A true→false
	    // and C false→true.
	    for (Enumeration e1 = lst1.elements(); e1.hasMoreElements();) {
		VbolColumn c = (VbolColumn) e1.nextElement();
		if (lst2.findColumnIndex(c.name) == -1) {

		    VbzuDiffEntry newDiff =
			    new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
			    VbzuDiffSubobject.FILTER_COLUMN,
			    new VbzuDiffSubobjectId(c.name),
			    VbzuBoolDiffValue.TRUE,
			    VbzuBoolDiffValue.FALSE);

		    try {
			diff.insert(newDiff);
		    } catch (VbzuUniquenessException e) {
			// Only happens if the column list holds duplicates
			VxxtTRACE.out("Attempt to insert a non-unique " +
			      "column into column_list diff collection." +
			      e.getMessage());
		    }
		}
	    }

	    for (Enumeration e1 = lst2.elements(); e1.hasMoreElements();) {
		VbolColumn c = (VbolColumn) e1.nextElement();
		if (lst1.findColumnIndex(c.name) == -1) {

		    VbzuDiffEntry newDiff =
			    new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
			    VbzuDiffSubobject.FILTER_COLUMN,
			    new VbzuDiffSubobjectId(c.name),
			    VbzuBoolDiffValue.FALSE,
			    VbzuBoolDiffValue.TRUE);
		    try {
			diff.insert(newDiff);
		    } catch (VbzuUniquenessException e) {
			// Only happens if the column list holds duplicates
			VxxtTRACE.out("Attempt to insert a non-unique " +
			      "column into column_list diff collection." +
			      e.getMessage());
		    }
		}
	    }
	}
    }

    public boolean isCreating() {
    	// m_creating stays "unknown" until checkExisting() has run; then
    	// "yes" or "no" overrides the inherited creation state.

	if (m_creating.equals("unknown")) {
	    return super.isCreating();
	}
	else if (m_creating.equals("yes")) {
	    return true;
	}
	else {
	    return false;
	}
    }

    /**
     * compareDBVersionTo(...) >= 0 means "at least this version"; on a 9.0 database, "8.0", "8.1"
     * and "9.0" are all true. If the version lookup fails, true is returned, so every
     * version-gated clause counts as supported.
     */
    protected boolean isOracleVersion(String version) {
	boolean isOracleVersion = true;
	try {
	    isOracleVersion = compareDBVersionTo(version) >= 0;
	} catch (VdbLostConnectionException e) {
	    VxxtTRACE.out("VbolSnapshotLogImpl.java: isOracle8(): VdbLostConnectionException: " +
				e.reason);
	    VxxtTRACE.stackTrace();
	} catch (VdbSQLException e) {
	    VxxtTRACE.out("VbolSnapshotLogImpl.java: isOracle8(): VdbSQLException: " +
				e.reason);
	    VxxtTRACE.stackTrace();
	}
	return isOracleVersion;
    }

    /**
     * Returns "" below version 8.0. When creating, ", PRIMARY KEY" is used if rowid is also on,
     * continuing " \nWITH ROWID", which comes earlier in the parameter list; otherwise " \nWITH
     * PRIMARY KEY". On ALTER, a clause appears only when the key is newly turned on and the master
     * has one. It is ", PRIMARY KEY" when rowid is added at the same time, else " \nADD PRIMARY
     * KEY". Turning the key off emits nothing.
     */
    private String primaryKeyClause(boolean creating) {
	// This clause is not supported on Oracle 7.x databases
	if (!isOracleVersion("8.0")) {
	    return "";
	}

	String clause = "";
	if (creating && current.hasPrimaryKey) {
	    // Primary key is with rowid clause.
	    if (current.hasRowID) {
		clause += ", PRIMARY KEY";
	    }
	    else {
		clause += " \nWITH PRIMARY KEY";
	    }
	}
	else {
	    if (current.hasPrimaryKey && !original.hasPrimaryKey && original.masterHasPrimaryKey) {
		clause += "";
		if (current.hasRowID && !original.hasRowID) {
		    clause = ", PRIMARY KEY";
		}
		else {
		    clause = " \nADD PRIMARY KEY";
		}
	    }
	}
	return clause;
    }

    /**
     * Does nothing when the column is absent, and does not return the column to
     * master_columns_v22.
     */
    public void removeFilterColumn(String columnName)
	throws
	       VboInsufficientInitException {

	checkInit(1);

	short index;
	index = current.filter_columns_v22.findColumnIndex(columnName);
	if (index != -1) {
	    current.filter_columns_v22.removeColumn(index);
	}
    }

    /**
     * Drops the log by schema and master table only when retrieveMasterTable found a row. Database
     * errors are rethrown as update exceptions: message "2000" for a lost connection, the
     * statement text for SQL errors.
     */
    public void removeFromDataSource()
	throws
	       VboDataSourceUpdateException {
	try {
	    String masterTable = retrieveMasterTable();
	    if (masterTable != "") {
		VdbParamList l = new VdbParamList();
		l.addItem(getSchemaName());
		l.addItem(masterTable);
		executeDDL(sqlList.getSQLItem("DropSnapshotLog"), l);
	    }
	} catch (VdbLostConnectionException e) {
	    throw new VboDataSourceUpdateException(e.oracleError,
				       e.reason,
				       new String[] {
					   msgBundle.getMessage("2000", false)
		}
		);
	} catch (VdbSQLException e) {
	    throw new VboDataSourceUpdateException(e.oracleError, e.reason,
				       new String[] {
					   e.sqlStmt
		}
		);
	}
    }

    /**
     * Always uses the "SSLogInfoDB70" template whatever the version, and returns "" when no row
     * matches.
     */
    private String retrieveMasterTable()
	throws
	       VdbSQLException,
	       VdbLostConnectionException {
	String name = "";
	VdbStatement s = null;
	try {
	    VdbParamList l = new VdbParamList();
	    l.addItem(getObjectName());
	    l.addItem(getSchemaName());
	    s = createStatement(sqlList.getSQLItem("SSLogInfoDB70"), l);
	    VdbResultSet r = executeQuery(s);
	    if (r.next()) {
		name = r.getString(1);
	    }
	} finally {
	    if (s != null) {
	        s.close();
	    }
	}
	return name;
    }

    /**
     * Returns "" below version 8.0. When creating, " \nWITH ROWID" appears if rowid is on.
     * Otherwise " \nADD ROWID" appears only when rowid is newly turned on, and turning it off
     * gives nothing.
     */
    private String rowIDClause(boolean creating) {
	// This clause is not supported on Oracle 7.x databases
	if (!isOracleVersion("8.0")) {
	    return "";
	}

	String clause = "";
	// Write out the full clause.
	if (creating && current.hasRowID) {
	    clause += " \nWITH ROWID";
	}
	// Write out a partial clause
	else if (current.hasRowID && !original.hasRowID) {
	    clause += " \nADD ROWID";
	}
	return clause;
    }

    /**
     * Any of bits 1, 0x40 or 0x80 makes `current` the new baseline. The two column lists are
     * stored as the results of clone() instead of the same list objects.
     */
    protected void saveSelectiveState(int flag) {
	super.saveSelectiveState(flag);

	if ((flag & 1) > 0
	    || (flag & 0x40) > 0
	    || (flag & 0x80) > 0) {

	    original.hasRowID = current.hasRowID;
	    original.hasPrimaryKey = current.hasPrimaryKey;
	    original.masterHasPrimaryKey = current.masterHasPrimaryKey;
	    original.masterTable = current.masterTable;
	    original.tableSpace = current.tableSpace;

	    original.master_columns_v22 =
		    (VxxlColumnList) current.master_columns_v22.clone();
	    original.filter_columns_v22 =
		    (VxxlColumnList) current.filter_columns_v22.clone();
	    original.includeNewValues = current.includeNewValues;
	    original.withSequence = current.withSequence;
	}
    }

    /**
     * Only from version 9.0 on, and only when creating: ", SEQUENCE " or "". An ALTER never
     * carries it.
     */
    private String sequenceClause(boolean creating) {
	// This clause is not supported on pre-9i databases.
	if (!isOracleVersion("9.0")) {
	    return "";
	}

	if (creating) {
	    return current.withSequence ? ", SEQUENCE " : "";
	}
	return "";
    }

    protected void setCurrent(VboAttributesObject newCurrent) {
	current = (VbolSnapshotLogAttributes) newCurrent;
    }

    /**
     * Appends without checking for an existing entry; applyDiff, by contrast, refuses a duplicate
     * add.
     */
    public void setFilterColumn(String columnName) throws
	VboInsufficientInitException {

	checkInit(1);

	VxxlColumnList cl = current.filter_columns_v22;

	VbolColumn c = VxxlColumnList.createAColumn(columnName);

	current.filter_columns_v22.addColumn(c);
    }

    /**
     * Replaces the whole filter list with the given columns, in array order.
     */
    public void setFilterColumns(VbolColumn[] columns)
	throws
	       VboInsufficientInitException {

	checkInit(1);

	current.filter_columns_v22.removeAllColumns();

	for (int i = 0; i < columns.length; i++) {
	    current.filter_columns_v22.addColumn(columns[i]);
	}
    }

    public void setIncludeNewValues(boolean newValue)
	throws
	       VboInsufficientInitException {

	checkInit(1);

	current.includeNewValues = newValue;
    }

    public void setMasterColumns(VbolColumn[] columns)
	throws
	       VboInsufficientInitException {
	checkInit(1);
	current.master_columns_v22.removeAllColumns();
	for (int i = 0; i < columns.length; i++) {
	    current.master_columns_v22.addColumn(columns[i]);
	}
    }

    /**
     * Any row from "CheckMasterPrimaryKey" sets the flag true, and no row sets it false. A
     * database error is only traced, and the flag keeps its previous value if the query did not
     * run.
     */
    private void setMasterHasPrimaryKey() throws
	VboInsufficientInitException {
	VdbStatement s = null;
	try {
	    VdbParamList l = new VdbParamList();
	    l.addItem(getSchemaName());
	    l.addItem(getMasterTable());
	    s = createStatement(sqlList.getSQLItem("CheckMasterPrimaryKey"), l);
	    VdbResultSet r = executeQuery(s);
	    current.masterHasPrimaryKey = r.next();
	} catch (VdbLostConnectionException e) {
	    VxxtTRACE.out("VbolSnapshotLogImpl.java: setMasterHasPrimaryKey(): VdbLostConnectionException: "
				+ e.reason);
	    VxxtTRACE.stackTrace();
	} catch (VdbSQLException e) {
	    VxxtTRACE.out("VbolSnapshotLogImpl.java: setMasterHasPrimaryKey(): VdbSQLException: "
				+ e.reason);
	    VxxtTRACE.stackTrace();
	} finally {
	    if (s != null) {
	        try {
	            s.close();
	        } catch (Exception ex) {}
	    }
	}
    }


    /**
     * Filter columns go back to the original's before the switch. The master's key lookup runs
     * only for a non-empty table and schema on version 8.0 or later; otherwise masterHasPrimaryKey
     * keeps its value. updateState always runs last.
     */
    public void setMasterTable(String name)
	throws
	       VboInsufficientInitException {

	checkInit(1);

	clearFilterColumns();

	current.masterTable = name;

	// Look up whether the new master table has a primary key.
	if (!current.masterTable.equals("") && !getSchemaName().equals("") && isOracleVersion("8.0")) {
	    setMasterHasPrimaryKey();
	}
	updateState();
    }

    protected void setOriginal(VboAttributesObject newOriginal) {
	original = (VbolSnapshotLogAttributes) newOriginal;
    }

    /**
     * When the master has a key and the log did not originally use one, the flag stands alone.
     * Turning it off on an 8.0 database below 8.1 also empties the filter columns. In every other
     * case rowid is forced on through setRowID(true). Example: a master without a key makes
     * setPrimaryKey(true) also set hasRowID, if rowid was originally off.
     */
    public void setPrimaryKey(boolean isPrimaryKey)
	throws
	       VboInsufficientInitException {
	checkInit(1);

	current.hasPrimaryKey = isPrimaryKey;

	if (current.masterHasPrimaryKey && !original.hasPrimaryKey) {
	    // Drop filter columns on 8.0 databases when the primary key is turned off
	    if (isOracleVersion("8.0") && !isOracleVersion("8.1") &&
		!current.hasPrimaryKey) {
		current.filter_columns_v22.removeAllColumns();
	    }

	    updateState();
	}
	else {
	    setRowID(true);
	}
    }

    /**
     * Ignored once the original log has rowid, which matches rowIDClause: rowid can be added but
     * never dropped.
     */
    public void setRowID(boolean isRowID)
	throws
	       VboInsufficientInitException {
	checkInit(1);

	if (!original.hasRowID) {
	    current.hasRowID = isRowID;
	    updateState();
	}
    }

    /**
     * The master table and its key flag belong to the old schema, so both are cleared; applyDiff's
     * ON_SCHEMA branch relies on this.
     */
    public void setSchemaName(String name) {
	super.setSchemaName(name);
	current.masterTable = "";
	current.masterHasPrimaryKey = false;
    }

    public void setTablespace(String s) throws
        VboInsufficientInitException {
	checkInit(1);
	current.tableSpace = s;
    }

    public void setWithSequence(boolean newValue)
	throws
	       VboInsufficientInitException {
	checkInit(1);
	current.withSequence = newValue;
    }

    /**
     * Joins elements with ";\n" and adds no trailing separator; a null vector gives "". Example:
     * ["A", "B"] gives "A;\nB".
     */
    protected String stringifyCommandArray ( Vector sqlTextArray )
    {
        String res = "";	
      //if vector is non-null
      if (sqlTextArray != null)
      {
        StringBuffer sb = new StringBuffer();
        
        //join the statements with ";\n"
        for (int i=0; i < sqlTextArray.size(); i++ )  
        { 
            if (i!=0)
            {
                sb.append(";\n");     
            }
            sb.append((String)sqlTextArray.elementAt(i));
        } 
      
        res = new String(sb);
      }
	      
	return res;
    }
    
    /**
     * Only used while creating. Returns "" when the ignore-tablespace option is on or no
     * tablespace is set; otherwise the name is double-quoted, as in TABLESPACE "TS1".
     */
    private String tableSpaceClause(boolean creating) {
	if (creating && ignoreTablespaceInCompareAndCreateSQL) {
	    return "";
	}

	if (current.tableSpace.equals("")) {
	    return "";
	}
	else {
	    return "TABLESPACE \"" + current.tableSpace + "\"";
	}
    }

    /**
     * The only check: a log being created must have a non-empty name, or message "2001" is thrown.
     */
    protected void validate() throws
	VboValidateException {

	if (isCreating() && getName().equals("")) {
	    String msg =
		msgBundle.getMessage("2001", true);
	    throw new
		VboValidateException(0, msg, new String[] {});
	}
    }
}
