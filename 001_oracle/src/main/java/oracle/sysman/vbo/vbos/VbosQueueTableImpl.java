/*
 * Models a database queue table for editing. It loads the table's settings through SQL queries,
 * lets callers change them, and turns the differences into create or alter statements that are
 * either executed or stored as SQL or definition text. State lives in two VbosQueueTableAttributes
 * snapshots: original holds the values as loaded or last saved, and current holds them as edited.
 * The modification checks, doSQL and internalCompare all work by comparing the two, and saveState
 * or revert copies one over the other. Lob column storage settings are kept as lists of
 * VbosLobAttributes records in each snapshot and are read or written through one cached
 * VbosLobImpl, which getLobImplForNamedColumn reloads with whichever column is asked for. Database
 * version and cluster checks are queried once and cached in Boolean fields.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Overrides getCurrent, getOriginal, setCurrent, setOriginal, doSQL and the load and state hooks
 * of VbosStorageImpl. Of these, initFromDataSource, saveState, saveSelectiveState, revert and
 * internalCompare also call the inherited version.
 */
public class VbosQueueTableImpl extends VbosStorageImpl implements VbosQueueTableOperations
{
	/**
	 * Name handed to addLobStorageItem when setAllLobsSame switches shared lob storage off. While
	 * it is empty, that call returns at once and changes nothing.
	 */
	private String m_currentLobStorageName = "";
	/**
	 * Single lob helper shared by every lob column. getCachedLobImpl creates it lazily and
	 * getLobImplForNamedColumn reloads it, so at any moment its attributes belong to the column
	 * most recently looked up. Helpers such as getLobOverrideDefaultLogging act on that column.
	 */
	private VbosLobImpl m_cachedLobImpl = null;

	/**
	 * Values as last read from the database or saved by saveState. The alter path of doSQL emits
	 * statements only for fields where current differs from this.
	 */
	private VbosQueueTableAttributes original;
	/**
	 * Values as edited. The plain getters and setters read and write here.
	 */
	private VbosQueueTableAttributes current;

	/**
	 * Cached answers, filled on the first successful lookup. After a failed query they stay null,
	 * so the next call queries again.
	 */
	private Boolean _opsEnabled = null;/* null means this status is not initialized */
	private Boolean _81rdbms = null; /* null means this status is not initialized */
	private Boolean _82rdbms = null; /* null means this status is not initialized */
	/**
	 * Compatibility values passed to the queue table templates. The "8.1" string is also the
	 * threshold for the version checks in _is81rdbms and initializeGeneral.
	 */
	private static final String _81COMPATIBLE_PARAM = "8.1";
	private static final String _80COMPATIBLE_PARAM = "8.0";

	/*
	 * Constructor
	 */
	public VbosQueueTableImpl()
	{
		original = new VbosQueueTableAttributes();
		current = new VbosQueueTableAttributes();
	}

	/**
	 * True when the 8.1 compatibility flag changed since the last load or save; doSQL then adds
	 * the migrate statement.
	 */
	private boolean _compatibleModified() 
	{
		return current.compatible81 != original.compatible81; 
	}

	/**
	 * Returns whether the connected database compares at or above "8.1", using the cached answer
	 * when present. Otherwise compareDBVersionTo is asked; a result of zero or more counts as true
	 * and is cached. On a lost connection or SQL error the failure is traced, false is returned
	 * and nothing is cached.
	 */
	private final boolean _is81rdbms() 
	{
		boolean result = false;
		if (_81rdbms != null)
		{
			result = _81rdbms.booleanValue();
		}
		else
		{
			/* compare against "8.1" */
			try
			{
				int comparisonResult = compareDBVersionTo(_81COMPATIBLE_PARAM);
				result = (comparisonResult >= 0);
				_81rdbms = new Boolean(result); 
			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: _is81rdbms(): VdbLostConnectionException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: _is81rdbms(): VdbSQLException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
		}
		return result;
	}

	/**
	 * Same pattern as _is81rdbms, against "8.2". The answer picks the QTableCreate82 template and
	 * the extra non-repudiation parameter in doSQL, and the cluster parameter name in
	 * isOPSEnabled.
	 */
	private final boolean _is82rdbms() 
	{
		boolean result = false;
		if (_82rdbms != null)
		{
			result = _82rdbms.booleanValue();
		}
		else
		{
			/* compare against "8.2" */
			try
			{
				int comparisonResult = compareDBVersionTo("8.2");
				result = (comparisonResult >= 0);
				_82rdbms = new Boolean(result); 
			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbLostConnectionException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbSQLException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
		}
		return result;
	}

	/**
	 * True if either instance number differs from original. doSQL combines this with the comment
	 * check to decide whether to emit the alter queue table statement.
	 */
	private boolean _opsInstanceModified() {
		return _primaryInstanceModified() || _secondaryInstanceModified();
	}

	private boolean _primaryInstanceModified() {
		return current.primaryOPSInstance != original.primaryOPSInstance; 
	}

	/**
	 * Builds the alter statement for comment and instance changes, or returns "" before 8.1. Only
	 * changed settings go into a single comma-separated named-argument list, which is the
	 * parameter after the schema-qualified table name. Example: comment changed to daily and
	 * primary instance changed to 2, secondary unchanged, gives "comment=> 'daily',
	 * primary_instance=> 2".
	 */
	private String _rdbms81AlterQueueTable() 
	throws VdbLostConnectionException, VdbSQLException, VboInsufficientInitException
	{
		String result = "";
		if (_is81rdbms())
		{
			VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("AlterQueueTable");
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(getSchemaName() + "." + getObjectName());

			String alterStatement = "";
			if (_userCommentModified())
			{
				// An empty comment is written as a quoted single space instead of empty quotes.
				if (current.userComment.equals(""))	
				{
					alterStatement += ("comment=> ' '");
				}
				else
				{
					alterStatement += ("comment=> \'" + VxxString.quoteApostrophe(current.userComment) + "\'");
				}
			}
			if (_primaryInstanceModified())
			{
				// The separator goes in only when an earlier setting was already written, so the
				// list never starts with a comma.
				if (!alterStatement.equals(""))
				{
					alterStatement += ", ";
				}
				// Instance numbers go in unquoted here, while _rdbms81CreateClause quotes them.
				alterStatement += ("primary_instance=> " + Integer.toString(getPrimaryOPSInstance())); 
			}

			if (_secondaryInstanceModified())
			{
				if (!alterStatement.equals(""))
				{
					alterStatement += ", ";;
				}
				alterStatement += ("secondary_instance=> " + Integer.toString(getSecondaryOPSInstance())); 
			}
			paramList.addItem(alterStatement);
			result = doShowSQLText(sqlitem, paramList);
		}
		return result;
	}

	/**
	 * Produces the fragment that doSQL passes as the last create parameter, or "" before 8.1;
	 * doSubs only fills the template's parameters. A compatible table gets "8.1" plus the quoted
	 * instance numbers: primary 1 and secondary 2 add ", primary_instance=> '1',
	 * secondary_instance=> '2'". Otherwise only "8.0" is passed.
	 */
	private String _rdbms81CreateClause()
	throws VdbLostConnectionException, VdbSQLException, VboInsufficientInitException
	{
		String result = "";
		if (_is81rdbms())
		{
			VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("81CreateParameter");
			VdbParamList paramList = new VdbParamList();
			if (is81Compatible()) {
				paramList.addItem(_81COMPATIBLE_PARAM);
				paramList.addItem(", primary_instance=> '" + Integer.toString(getPrimaryOPSInstance()) + "'" + 
						", secondary_instance=> '" + Integer.toString(getSecondaryOPSInstance()) + "'");
			}
			else
			{
				paramList.addItem(_80COMPATIBLE_PARAM);
			}
			result = sqlitem.doSubs(paramList);
		}
		return result;
	}

	/**
	 * Returns the raw statement text of the 81TableInfo item, not a filled template, or "" before
	 * 8.1. initializeGeneral splices it into its main query as the first substitution and reads
	 * result columns 8 to 10 only under the same version check.
	 */
	private String _rdbms81GetClause() 
	throws VdbLostConnectionException, VdbSQLException 
	{
		String result = "";
		if (_is81rdbms())
		{ // for 81, we get compatible, primary/secondary_instance
			VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("81TableInfo");
			result = sqlitem.getStatement();
		}
		return result;
	}

	/**
	 * Builds the migrate statement only on 8.1 or later and only when the compatibility flag
	 * changed. The target value is "8.1" if the table should now be compatible and "8.0"
	 * otherwise.
	 */
	private String _rdbms81MigrateQueueTable() 
		throws VdbLostConnectionException, VdbSQLException, VboInsufficientInitException
	{
		String result = "";
		if (_is81rdbms() && _compatibleModified())
		{
			VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("MigrateQueueTable");
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(getSchemaName() + "." + getObjectName());
			if (is81Compatible()) {
				paramList.addItem(_81COMPATIBLE_PARAM);
			}
			else
			{
				paramList.addItem(_80COMPATIBLE_PARAM);
			}
			result = doShowSQLText(sqlitem, paramList);
		}
		return result;
	}

	private boolean _secondaryInstanceModified() {
		return current.secondaryOPSInstance != original.secondaryOPSInstance; 
	}

	/**
	 * Compares with equals, so current needs a non-null comment; initializeGeneral replaces a null
	 * comment with "".
	 */
	private boolean _userCommentModified() {
		return !current.userComment.equals(original.userComment);
	}

	/**
	 * Registers the lob attribute record for one lob column. An empty name returns at once, which
	 * lets callers pass the "" terminator that ends getLobColumns. In per-column mode a column
	 * already known is left alone. A new one reuses the cached helper, which is loaded from the
	 * database for an existing table or just named for a new one; its record goes into current and
	 * a clone into original at the same position. In shared mode the helper is loaded from the
	 * first record, or one named record is created when the list is empty.
	 */
	public void addLobStorageItem(String name) throws VboInitFailureException
	{
		if (name.equals(""))
		{
			return;
		}

		// A non-null result means the column already has a record, so per-column mode adds
		// nothing.
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		try
		{
			if (!current.m_bAllLobsSame)
			{
				if (lobImpl == null)
				{
					lobImpl = getCachedLobImpl();
					lobImpl.resetAttributes();
					if (!isNewEntry(name))
					{
						lobImpl.initializeGeneral(getObjectName(), getSchemaName(), name);
						// current holds the helper's own attributes object while original gets a
						// clone, so original keeps the values as they were when added.
						current.m_lobAttributeList.addElement(lobImpl.getCurrent());
						original.m_lobAttributeList.addElement(lobImpl.getCurrent().clone());
					}
					else
					{
						VbosLobAttributes lobAttr = ((VbosLobAttributes)lobImpl.getCurrent());
						lobAttr.m_name = name;
						current.m_lobAttributeList.addElement(lobImpl.getCurrent());
						original.m_lobAttributeList.addElement(lobImpl.getCurrent().clone());
					}
				}
			}
			else /* m_bAllLobsSame is true */
			{
				VbosLobAttributes lobAttr = null;
				if (lobImpl == null)
				{
					lobImpl = getOneLobImplObject();
				}
				// Shared mode keeps one record for all lob columns, at index 0.
				if (current.m_lobAttributeList.size() > 0) 
				{
					if (isCreating())
					{
						// While creating, the same first record is passed as both the current and
						// the original values.
						lobImpl.initializeWithAttributes(
								(VbosLobAttributes)current.m_lobAttributeList.elementAt(0), 
								(VbosLobAttributes)current.m_lobAttributeList.elementAt(0));
					}
					else 
					{
						lobImpl.initializeWithAttributes(
								(VbosLobAttributes)current.m_lobAttributeList.elementAt(0),
								(VbosLobAttributes)original.m_lobAttributeList.elementAt(0));
					}
				}
				else
				{
					// The first shared record is added to current only; original gets its copy
					// when saveState rebuilds the original list.
					lobImpl.resetAttributes();
					lobAttr = ((VbosLobAttributes)lobImpl.getCurrent());
					lobAttr.m_name = name;
					current.m_lobAttributeList.addElement(lobImpl.getCurrent());
				}
			}
		}
		catch (CloneNotSupportedException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: initializeLobColumns(): " +
					"CloneNotSupportedException: " + e.getMessage());
			VxxtTRACE.stackTrace();
			// Clone failures surface as an init failure carrying message 1508 followed by the
			// clone error text.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) +
					e.getMessage(), new String[]{});
		}
	}

	public void addSortOrderInQT(VbosQTSortOrderColumn newOrderColumn) throws VboInsufficientInitException 
	{
		// The column goes to the end of the list. Its place in the generated clause comes from its
		// order number, not its position.
		checkInit(1);
		current.columns.addColumn(newOrderColumn);
	}

	/* Check for lob in queue table. A raw with only a lob */
	public boolean areLobColumns() throws VboInsufficientInitException 
	{
		// RAW payloads always count as having lob columns. OBJECT payloads count when
		// getListOfMatchingAttributes finds at least one matching attribute of the
		// schema-qualified object type under USER_DATA. A null or any other payload type gives
		// false.
		checkInit(1);
		if (getPayloadType() != null)
		{
			if (getPayloadType().equals("RAW"))
			{
				return true;
			}
			if (getPayloadType().equals("OBJECT"))
			{
				Vector lobCols = getListOfMatchingAttributes(getObjectSchema() + "." + getObjectType(), 
						"USER_DATA", 0, getSession(), true, true);
				if (lobCols.size() > 0)
				{
					return true;
				}
			}
		}
		return false;
	}

	public int availStorageParams()
	{
		return 8191;
	}

	public int availableLobColumnStorageParams()
	{
		return 2032;
	}

	/**
	 * Joins the names from getLobColumns with " , " up to the "" terminator: {"A", "B", ""} gives
	 * "A , B" and {""} gives "". If the general settings are not loaded, it traces and returns "".
	 */
	private String combineNameListOfAllLobCols()
	{
		String result = "";
		VbosLobImpl lobImpl = null;
		String lobCols[] = null;

		try
		{
			lobCols = getLobColumns();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: combineNameListOfAllLobCols(): VboInsufficientInitException: " + e.necessaryInit);
			VxxtTRACE.stackTrace();
			return result;
		}

		for(int i=0; i < lobCols.length; i++)
		{
			if (lobCols[i].equals(""))
			{
				break;
			}
			if (i != 0) 
			{
				result += ( " , ");
			}
			result += lobCols[i];
		}

		return result;
	}

	/**
	 * In shared mode the clause names all lob columns at once with the shared record; otherwise it
	 * names only lobAttr's own column.
	 */
	public String createLobStorageClause(VbosLobAttributes lobAttr, boolean createForAllLobs, boolean creating) 
	{
		String name = "";
		if (createForAllLobs)
		{
			name = combineNameListOfAllLobCols();
		}
		else
		{
			name = lobAttr.m_name;
		}
		return VbosLobImpl.createLobStorageClause(lobAttr, name, creating);
	}

	/**
	 * A missing original record yields true; otherwise the decision is VbosLobImpl's. doSQL emits
	 * a modify clause only when this returns false.
	 */
	boolean diffLobAttribute(
			VbosLobAttributes currentLobAttributes,
			VbosLobAttributes origLobAttributes)
	{
		if (origLobAttributes != null)
		{
			return VbosLobImpl.diffLobAttribute(currentLobAttributes, origLobAttributes);
		}
		else
		{
			return true;
		}
	}

	/**
	 * Builds the create statement or the alter statements for the current state, then executes or
	 * stores them depending on mode. DEFINITION mode always renders a full create statement, even
	 * for an existing table. Statements are collected in order in stmhVector; on alter the order
	 * is the storage alter, then the comment and instance alter, then the migrate.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		String sql = "";
		Vector stmhVector = new Vector();
		checkInit(1);
		boolean creating = isCreating() || mode == VboDBObjectImpl.DEFINITION;
		VdbParamList paramList = new VdbParamList();

		// The create parameters are positional: qualified name, payload, sort order clause, quoted
		// comment, multiple recipient flag, grouping, non-repudiation on 8.2, storage text and the
		// 8.1 fragment. They must be appended in this order to line up with the template.
		if (creating)
		{
			/*0*/ /* create queue table */
			paramList.addItem(getSchemaName() + "." + getObjectName());
			/*1*/ if (getPayloadType() != null)
			{
				// An OBJECT payload is named by its schema-qualified type, so schema APP and type
				// MSG_T give APP.MSG_T. Any other payload type is passed as it is.
				if (getPayloadType().equals("OBJECT"))
				{
					paramList.addItem(getObjectSchema() + "." + getObjectType());
				}
				else 
				{
					paramList.addItem(getPayloadType());
				}
			}
			/*2*/ paramList.addItem(getSortOrderClause());
			/*3*/ paramList.addItem(VxxString.quoteApostrophe(getUserComment()));

			/*4*/ if (isMultipleRecepient())
			{
				paramList.addItem("TRUE");
			}
			else
			{
				paramList.addItem("FALSE");
			}
			/*5*/ if (isTransactionalMessageGrouping())
			{
				paramList.addItem("DBMS_AQADM.TRANSACTIONAL");
			}
			else
			{
				paramList.addItem("DBMS_AQADM.NONE");
			}
			/*6*/ if (_is82rdbms())
			{
				// Only 8.2 and later get this parameter, matching the QTableCreate82 template
				// chosen below. NONE and NON_REPUDIATE_SENDER map to their own constants; any
				// other value, null included, maps to NON_REPUDIATE_SNDRCV.
				oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType nonRepud = getNonRepudiation();
				if (nonRepud == oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType.NONE)
				{
					paramList.addItem("DBMS_AQADM.NONE");
				}
				else if (nonRepud == oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType.NON_REPUDIATE_SENDER)
				{
					paramList.addItem("DBMS_AQADM.NON_REPUDIATE_SENDER");
				}
				else 
				{
					paramList.addItem("DBMS_AQADM.NON_REPUDIATE_SNDRCV");
				}
			}

			/*7*/ 
			/* multiple lob column processing start */
			String sLobStorageClause = "";
			// Lob storage text is added only when lob settings are loaded and the payload has lob
			// columns. With m_bNoneLobs set nothing is added. In shared mode one clause covers all
			// lob columns; otherwise each named record adds its own clause. A
			// VboInsufficientInitException is traced and the create goes on without the remaining
			// lob text.
			try
			{
				if (isInitialized(256) && areLobColumns())
				{
					VbosLobImpl lobImpl = null; 
					if (current.m_bAllLobsSame || current.m_bNoneLobs)
					{
						if (current.m_bNoneLobs)
						{
							sLobStorageClause += ("");
						}
						else
						{
							VbosLobAttributes lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
							sLobStorageClause += (createLobStorageClause(lobAttr, true, creating));
						}
					}
					else
					{
						for (int j=0; j < current.m_lobAttributeList.size(); j++)
						{
							VbosLobAttributes lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(j);
							// Records with an empty name get no clause.
							if (lobAttr.m_name.length() > 0)
							{
								sLobStorageClause += (createLobStorageClause(lobAttr, false, creating));
							}
						}
					}
				}
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: doSQL(): VboInsufficientInitException: " + e.necessaryInit);
				VxxtTRACE.stackTrace();
			}
			/* multiple lob column processing end */

			/*8*/ paramList.addItem(
					tablespaceClause(creating) + 
					storageOptionsClause(creating) +
					sLobStorageClause);

			/*9*/ paramList.addItem(_rdbms81CreateClause());

			// The 8.2 template is used exactly when the non-repudiation parameter was added above,
			// so the parameter count and the template agree.
			VdbSQLItem sqlitem = null;
			if (_is82rdbms())
			{
				sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("QTableCreate82");
			}
			else
			{
				sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("QTableCreate");
			}
			sql = doShowSQLText(sqlitem, paramList);
			stmhVector.addElement(sql);
		}
		else  /* table being modified */
		{
			// The alter template takes schema and table name as two parameters, unlike the
			// qualified name used for create.
			paramList.addItem(getSchemaName());
			paramList.addItem(getObjectName());

			// Storage changes come from the inherited storageOptionsClause; lob clauses are
			// appended to the same statement.
			String sAlterStatement = storageOptionsClause(creating);
			/* multiple lob column Prosessing start */
			String sLobClause = "";
			try
			{
				if (isInitialized(256) && areLobColumns())
				{
					VbosLobImpl lobImpl = null, origLobImpl = null;
					for (int j=0; j<current.m_lobAttributeList.size(); j++)
					{
						VbosLobAttributes lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(j);
						// Records are matched to original by column name, not by position. A
						// column with no original record gets a full storage clause as if new. One
						// with a record gets a modify clause when diffLobAttribute returns false.
						VbosLobAttributes origLobAttr = original.getLobAttributeForLob(lobAttr.m_name);

						if (origLobAttr != null)
						{
							if (diffLobAttribute(lobAttr, origLobAttr) == false)
							{
								sLobClause += (modifyLobStorageClause(lobAttr, origLobAttr));
							}
						}
						else
						{
							sLobClause += (createLobStorageClause(lobAttr, false, creating));
						}
					}
				}
				sAlterStatement += sLobClause;
				// The storage alter is emitted only when some storage or lob text was produced.
				if (sAlterStatement != null && !sAlterStatement.equals(""))
				{
					paramList.addItem(sAlterStatement);
					VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("QTableAlter");
					sql = doShowSQLText(sqlitem, paramList);
					stmhVector.addElement(sql);
				}

				// Comment and instance changes and the compatibility change are separate
				// statements, emitted after the storage alter.
				if (_opsInstanceModified() || _userCommentModified()) 
				{
					sql = _rdbms81AlterQueueTable();
					stmhVector.addElement(sql);
				}

				if (_compatibleModified())
				{
					sql = _rdbms81MigrateQueueTable();
					stmhVector.addElement(sql);
				}
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: doSQL(): VboInsufficientInitException: " + e.necessaryInit);
				VxxtTRACE.stackTrace();
			}
		}

		// In EXECUTE mode every collected statement runs as its own DDL call, in the order built.
		if (mode == VboDBObjectImpl.EXECUTE)
		{
			if (!stmhVector.isEmpty())
			{
				for (int i=0; i < stmhVector.size(); i++)
				{
					executeDDL((String)stmhVector.elementAt(i));
				}
			}
		}
		else if (mode == VboDBObjectImpl.SHOW_SQL || mode == VboDBObjectImpl.DEFINITION)
		{
			// SHOW_SQL and DEFINITION join the statements with nothing in between and store the
			// result as SQL text or as definition text. Any other mode builds the statements and
			// keeps nothing.
			String totalDDL = ""; 
			for (int i=0; i < stmhVector.size(); i++)
			{
				totalDDL += ((String)stmhVector.elementAt(i));
			}
			if (mode == VboDBObjectImpl.SHOW_SQL)
			{
				setSQLText(totalDDL);
			}
			else
			{
				setDefinitionText(totalDDL);
			}
		}
	}

	public boolean getAllLobsSame() 
	{
		return current.m_bAllLobsSame;
	}

	/**
	 * Creates the helper on first use. If getOneLobImplObject fails, it returns null, the field
	 * stays null, and the next call tries again.
	 */
	public VbosLobImpl getCachedLobImpl()
	{
		if (m_cachedLobImpl == null)
		{
			m_cachedLobImpl = getOneLobImplObject();
		}
		return m_cachedLobImpl;
	}

	/**
	 * The getters that take a column name load the cached helper through getLobImplForNamedColumn
	 * and read its current attributes. A name with no record throws VboInsufficientInitException
	 * with flag 256.
	 */
	public short getChunkUnit(String name) throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_chunkUnit;
		}
		throw new VboInsufficientInitException(256);	
	}

	/**
	 * Returns the live current snapshot, not a copy.
	 */
	protected VboAttributesObject getCurrent() 
	{
		return current;
	}

	//returns a VbosLobDSIX object tied to a VBO.
	public VbosLobDSIX getDSStorageObj(String name) throws VboInsufficientInitException 
	{
		// Returns the tie object of the named column's lob data segment, cast to VbosLobDSIX.
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobDSIX tblObj = (VbosLobDSIX)lobImpl.getLobDataSegment().getTieObject();
			return tblObj;
		}
		throw new VboInsufficientInitException(256);	
	}

	public VbosLobDSIX getIXStorageObj(String name) throws VboInsufficientInitException 
	{
		return null;
	}

	/**
	 * Unwraps a tie to its delegate. Any VboObject that is not a _tie_VbosQueueTable fails the
	 * cast with ClassCastException.
	 */
	protected VboObjectImpl getImplObject(VboObject toVBO)
	{
		_tie_VbosQueueTable tie = (_tie_VbosQueueTable)toVBO;
		return (VboObjectImpl)tie._delegate();
	}

	/* Get the private cache object copy. */
	public boolean getLobCache(String name) throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_bCache;
		}
		throw new VboInsufficientInitException(256);	
	}

	/* Get the lob chunk string from table is a string or null */
	public String getLobChunk(String name)
	throws VboInsufficientInitException 
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_chunk;
		}
		throw new VboInsufficientInitException(256);	
	}

	/**
	 * Lists lob column names from the payload type. RAW gives the single column USER_DATA. OBJECT
	 * gives the leaf attribute names that getListOfMatchingAttributes finds for the object type
	 * under USER_DATA. A null or other payload type gives an empty vector.
	 */
	public Vector getLobColVector() throws VboInsufficientInitException
	{
		Vector result = new Vector();
		checkInit(1);
		if (getPayloadType() != null)
		{
			if (getPayloadType().equals("RAW"))
			{
				result.addElement("USER_DATA");
			}
			else if (getPayloadType().equals("OBJECT"))
			{

				Vector vec = new Vector();
				vec = getListOfMatchingAttributes(getObjectSchema() + "." + getObjectType(), "USER_DATA", 0, getSession(), true, false);
				Vector vector = new Vector();

				VbosInnerLeafLevelObject leafLevelObj = this.new VbosInnerLeafLevelObject();
				for(int i=0; i < vec.size(); i++)
				{
					// Each returned element is an inner leaf-level object; only its leaf attribute
					// name is kept.
					leafLevelObj = (VbosInnerLeafLevelObject)vec.elementAt(i);
					vector.addElement(leafLevelObj.getLeafLevelAttribute());
				}

				String[] res =  generateStringArrayOfVector(vector);	

				if (res.length > 0)
				{
					for (int i=0; i < res.length; i++)
					{
						result.addElement(res[i]);

					}
				}
			}
		}
		return result;
	}

	/* Returns the lob column names, terminated by an empty string. */
	public String[] getLobColumns() throws VboInsufficientInitException
	{
		// The returned array is one longer than the column list and ends with "", so a RAW payload
		// gives {"USER_DATA", ""}. Callers stop at or skip that terminator.
		checkInit(1);

		Vector vector = getLobColVector();
		int length = vector.size();
		String result[] = new String[length + 1];

		for(int i=0; i < length; i++)
		{
			result[i] = (String)vector.elementAt(i);
		}

		result[length] = "";
		return result;
	}

	public String[] getLobColumnsForCM() throws VboInsufficientInitException
	{
		throw new IllegalStateException("unsupported function");
	}

	public boolean getLobEnableStorageInRow(String name) 
	throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_bEnableStorageInRow;
		}
		throw new VboInsufficientInitException(256);	
	}

	/**
	 * Class name for which getOneLobImplObject asks the database server to create a session
	 * object.
	 */
	public String getLobImplClassName()
	{
		return "oracle.sysman.vbo.vbos.VbosLob";
	}

	/**
	 * Points the cached helper at the named column and returns it, or returns null if no record
	 * has that name. If the helper already holds that name, it is returned without reloading.
	 * Otherwise the current list is searched in order. When creating, the match serves as both the
	 * current and the original values; otherwise the original record at the same index is used,
	 * which assumes both lists hold the same column at each position.
	 */
	public VbosLobImpl getLobImplForNamedColumn(String name) 
	{
		VbosLobImpl result = null;
		VbosLobAttributes lobAttr = null;
		result = getCachedLobImpl();
		if (result.current.m_name.equals(name))
		{
			return result;
		}
		else
		{
			int j;
			for(j=0; j < current.m_lobAttributeList.size(); j++)
			{
				lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(j);
				if (lobAttr.m_name.equals(name))
				{
					if (isCreating())
					{
						result.initializeWithAttributes(lobAttr, lobAttr);
					}
					else
					{
						result.initializeWithAttributes(lobAttr, 
								(VbosLobAttributes)original.m_lobAttributeList.elementAt(j));
					}
					return result;
				}
			}
		}
		return null;
	}

	/* Get whether a named is logging or not*/
	public boolean getLobLogging(String name) throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_bLogging;
		}
		throw new VboInsufficientInitException(256);	
	}

	/**
	 * Reads the flag from the cached helper for whatever column it holds, the one last looked up.
	 * Returns false if no helper could be created.
	 */
	public boolean getLobOverrideDefaultLogging()
	{
		VbosLobImpl lobImpl = getCachedLobImpl();
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_bOverrideDefaultLogging;
		}
		return false;
	}

	/* Get the lob PCTVERSION string*/
	public String getLobPctVersion(String name) throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.m_pctVersion;
		}
		throw new VboInsufficientInitException(256);	
	}

	/**
	 * Returns a fresh StorageAttribute copied from a record's data segment storage. When
	 * m_bNoneLobs is false and m_bAllLobsSame is true, the first record is used whatever the name.
	 * Otherwise the list is searched by name, and an empty list throws
	 * VboInsufficientInitException with flag 256.
	 */
	public StorageAttribute getLobStorageAttribute(String name) 
	throws VboInsufficientInitException 
	{
		checkInit(256);
		VbosLobAttributes lobAttr = null;
		if (!current.m_bNoneLobs && current.m_bAllLobsSame)
		{
			lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
			return getStorageAttribute(lobAttr.m_dsStorageAttributes);
		}
		else
		{
			int j;
			for(j=0; j < current.m_lobAttributeList.size(); j++)
			{
				lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(j);
				if (lobAttr.m_name.equals(name))
				{
					break;
				}
			}
			if (lobAttr == null)
			{
				throw new VboInsufficientInitException(256);	
			}
			return getStorageAttribute(lobAttr.m_dsStorageAttributes);
		}
	}

	/* Get the lob table space string from table is a string or null */
	public String getLobTableSpace(String name) throws VboInsufficientInitException
	{
		// Reads the tablespace from the named column's lob data segment rather than from the lob
		// record itself.
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobDSIXAttributes lobDSIXAttr = (VbosLobDSIXAttributes)lobImpl.getLobDataSegment().getCurrent();
			return lobDSIXAttr.tablespace;
		}
		throw new VboInsufficientInitException(256);	
	}

	public oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType getNonRepudiation() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.nonRepudiation;
	}

	public boolean getNoneLobs() 
	{
		return current.m_bNoneLobs;
	}

	public String getObjectSchema() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.objectSchema;
	}

	public String getObjectType() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.objectType;
	}

	/**
	 * Without a database server, a standalone helper is built in creating mode on this object's
	 * locale and session. With one, a session object is requested by class name and its
	 * implementation taken. Any class-loading, instantiation, access or init failure is traced and
	 * null is returned.
	 */
	private VbosLobImpl getOneLobImplObject()
	{
		VbosLobImpl lobImpl = null;

		try
		{
			if (getDBServer() == null)
			{
				lobImpl = new VbosLobImpl();
				lobImpl.initCreating(getLocale(), getSession());
			}
			else
			{
				VbosLob vboLob = (VbosLob) getDBServer().getSessObjectForCreate(getLobImplClassName(), getSession().getTieObject());
				lobImpl = (VbosLobImpl)VbosLobImpl.getOneLobImplObject(vboLob);
			}
		}
		catch (VxxClassNotFoundException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxClassNotFoundException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VxxInstantiationException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxInstantiationException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VxxIllegalAccessException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxIllegalAccessException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VboInitFailureException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		return lobImpl;
	}

	protected VboAttributesObject getOriginal() 
	{
		return original;
	}

	public String getPayloadType() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.payloadType;
	}

	public int getPrimaryOPSInstance() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.primaryOPSInstance;
	}

	/**
	 * The array follows list order, not the order numbers; getSortOrderClause is what sorts by
	 * order.
	 */
	public VbosQTSortOrderColumn[] getQTSortOrderColumns() 
	throws VboInsufficientInitException 
	{
		checkInit(1);
		VbosQTSortOrderColumn sortOrderArray[] = new VbosQTSortOrderColumn[current.columns.size()];
		for(short i=0; i<sortOrderArray.length; i++)
		{
			sortOrderArray[i] = current.columns.columnAtIndex(i);
		}
		return sortOrderArray;
	}

	public short getQTSortOrderCount() throws VboInsufficientInitException
	{
		checkInit(1);
		return (short)current.columns.size();
	}

	/**
	 * Message 4507, filled with the queue table name.
	 */
	public String getRemoveWarning()
	{
		return vboMsgBundle.getMessage("4507", false, new Object[] { getObjectName() });
	}

	public int getSecondaryOPSInstance() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.secondaryOPSInstance;
	}

	public String getSortOrder() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.sortOrder;
	}

	/*
	 * Create a string from the Vector holding all the sort (inner and outer)
	 * columns to be plugged into the SQL.
	 * Do not enclose the clause in parentheses
	 */
	public String getSortOrderClause()
	{
		// Joins sort column names in order-number sequence 1 to n, where n is the list size. For
		// each number the first column carrying it is taken; columns whose number is outside 1..n
		// or repeats an earlier column's number are left out. Names starting with ENQ in any
		// letter case are replaced by message 4532. Example: PRIORITY with order 2 and ENQ_TIME
		// with order 1 give the 4532 text, a comma, then PRIORITY.
		String result = "";
		int sequence = 0;
		/*
		 * The searched order number must start at one, not zero
		 */
		for (short j = 0; j < current.columns.size(); j++)
		{
			/*
             * Point to next column that has the searched order
			 */
			for (short i = 0; i < current.columns.size();i++)
			{
				VbosQTSortOrderColumn vec = current.columns.columnAtIndex(i);
				if (vec.order == (j + 1))
				{
					// sequence counts the names emitted, so commas go only between names.
					if (sequence != 0) 
					{
						result += ",";
					}
					if (vec.name.toUpperCase().startsWith("ENQ"))
					{
						result += vboMsgBundle.getMessage("4532", false);
					}
					else
					{
						result += vec.name;
					}
					sequence++;
					break;
				}
			}
		}
		return result;
	}

	/* Get the private storage object copy. */
	private StorageAttribute getStorageAttribute(VbosStorageAttributes current)
	{
		// Copies each of the 14 storage fields into a new StorageAttribute. The parameter shadows
		// the current field, so every read here is from the argument.
		StorageAttribute sa = new StorageAttribute();

		sa.iniExtent = current.iniExtent;
		sa.iniExtentUnit = current.iniExtentUnit;
		sa.nextExtent = current.nextExtent;
		sa.nextExtentUnit = current.nextExtentUnit;
		sa.pctIncrease = current.pctIncrease;
		sa.minExtent = current.minExtent;
		sa.maxExtentUnlimited = current.maxExtentUnlimited;
		sa.maxExtent = current.maxExtent;
		sa.pctFree = current.pctFree;
		sa.pctUsed = current.pctUsed;
		sa.iniTrans = current.iniTrans;
		sa.maxTrans = current.maxTrans;
		sa.freeLists = current.freeLists;
		sa.freeListGroups = current.freeListGroups;

		return sa;
	}

	/**
	 * Adds five substitution values in this order: the dictionary view sys.dba_tables, its owner
	 * column, the schema name, its table_name column and the table name.
	 */
	protected void getSubs(VdbParamList paramList)
	{
		paramList.addItem("sys.dba_tables");
		paramList.addItem("owner");
		paramList.addItem(getSchemaName());
		paramList.addItem("table_name");
		paramList.addItem(getObjectName());
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.tablespace;
	}

	/** get the tie implementer of this VBO */
	public VboObject getTieObject()
	{
		// A new tie wrapping this object is made on each call.
		return new _tie_VbosQueueTable(this);
	}

	/**
	 * get the user comment, or "" if none is set.
	 */
	public String getUserComment() throws VboInsufficientInitException
	{
		checkInit(1);
		return (current.userComment != null) ? current.userComment : "";
	}

	/**
	 * Loads the parts named by the bit mask: bit 1 runs initializeGeneral and bit 256 runs
	 * initializeLobColumns, each then marked initialized. The general part runs first, so the
	 * payload type is in place before lob columns are derived from it; a mask of 257 does both.
	 * The mask is then passed on to the inherited loader.
	 */
	protected void initFromDataSource(int what) throws VboInitFailureException
	{

		if ((what&1) > 0) 
		{
			initializeGeneral();
			setInit(1);
		}
		if ((what&256) > 0) 
		{
			initializeLobColumns(what);
			setInit(256);
		}
		super.initFromDataSource(what);
	}

	/**
	 * Reads the free list and free list group counts into current. With no row, both stay as they
	 * were. Lost connection and SQL errors become VboInitFailureException with the database error
	 * code and message 1508.
	 */
	protected void initializeFreeListOptions() throws VboInitFailureException 
	{

		try
		{
			VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("TableFreeListsAndGroups");
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(getSchemaName());
			paramList.addItem(getObjectName());
			VdbStatement stmh = createStatement(sqlitem, paramList);
			VdbResultSet rs = executeQuery(stmh);
			if (rs.next())
			{	/* set freelist and freelist groups */
				current.freeLists = rs.getInt(1);
				current.freeListGroups = rs.getInt(2);
			}
			stmh.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}	  
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
	}

	/**
	 * Loads the general settings in two queries. The first sets the tablespace, falling back to
	 * message 4529 when there is no row or the value is null; tablespaceClause never writes that
	 * value out. The second fills schema, payload, sort order, flags, comment, object type and, on
	 * 8.1 or later, compatibility and instance numbers. If it returns several rows, the last one
	 * wins.
	 */
	private void initializeGeneral() throws VboInitFailureException 
	{

		try 
		{
			VdbSQLItem sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("TablespaceInfo");
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(getSchemaName());
			paramList.addItem(getObjectName());
			VdbStatement stmh = createStatement(sqlitem, paramList);
			VdbResultSet rs = executeQuery(stmh);
			if (rs.next())
			{	/* query user with specified name */
				current.tablespace = rs.getString(1);
				if(current.tablespace == null)
					current.tablespace = vboMsgBundle.getMessage("4529", false);
			}
			else 
			{
				current.tablespace = vboMsgBundle.getMessage("4529", false);
			}
			stmh.close();

			paramList.clearParameters();
			// The cleared list is reused. The first substitution is the extra select text from
			// _rdbms81GetClause, which is "" before 8.1; the second is the table name.
			paramList.addItem(_rdbms81GetClause());

			//queue Table name
			paramList.addItem(getObjectName());
			sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("GetAdvQueueTableInfo");
			stmh = createStatement(sqlitem, paramList);
			rs = executeQuery(stmh);
			while (rs.next()) 
			{
				setSchemaName(rs.getString(1));

				current.payloadType = rs.getString(2);
				current.sortOrder = rs.getString(3);
				current.multipleRecepient = rs.getBoolean(4);
				current.transactionalMessageGrouping = rs.getBoolean(5);
				current.userComment = rs.getString(6);
				// Null comments become "" so the equals checks in _userCommentModified and
				// internalCompare have a value to call on.
				if (current.userComment == null) {
					current.userComment = "";
				}

				String sBuf = rs.getString(7);
				int nDotLoc;
				// The else belongs to the inner if. A value such as APP.MSG_T splits at the first
				// dot into schema APP and type MSG_T. A value without a dot gives schema "" and
				// the whole value as type. Null leaves both as they were.
				if (sBuf != null)
					if ((nDotLoc = sBuf.indexOf('.')) == -1) 
					{
						current.objectSchema = "";
						current.objectType = sBuf;
					} else {
						current.objectSchema = sBuf.substring(0, nDotLoc);
						current.objectType = sBuf.substring(nDotLoc + 1);
					}

				if (_is81rdbms())
				{
					// A compatibility value at or above "8.1" sets compatible81. The two instance
					// columns arrive as strings and are parsed to int.
					if (compareVersion(rs.getString(8), _81COMPATIBLE_PARAM) >= 0)
					{
						current.compatible81 = true;
					}
					else
					{
						current.compatible81 = false;
					}
					/* store the opsinstances as int */
					current.primaryOPSInstance = Integer.parseInt(rs.getString(9));
					current.secondaryOPSInstance = Integer.parseInt(rs.getString(10));
				}
			}
			stmh.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}	  
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
	}

	/**
	 * Adds a record for each lob column from getLobColVector through addLobStorageItem. If the
	 * general settings are not loaded, the exception is swallowed and the lists stay as they were.
	 */
	void initializeLobColumns(int what) throws VboInitFailureException
	{
		String lobcolnm = "";
		try
		{
			Vector lobColVector = getLobColVector();
			for(int i=0; i< lobColVector.size(); i++)
			{
				lobcolnm = (String)lobColVector.elementAt(i);
				addLobStorageItem(lobcolnm);
			}
		}
		catch (VboInsufficientInitException e)
		{
		}
	}

	/**
	 * After the inherited comparison, and when general settings are loaded, adds scalar diff
	 * entries for the comment, both instance numbers and the compatibility flag. Each entry takes
	 * the currAttr value first and the origAttr value second. When lob settings are loaded and lob
	 * columns exist, each lob record of origAttr is matched by name with currAttr's record. The
	 * pair goes to VbosLobImpl.internalCompare together with the index findColumnIndex gives for
	 * that name.
	 */
	protected void internalCompare(VboAttributesObject currAttr, 
			VboAttributesObject origAttr, 
			VbzuDiffCollection diffCollection)
	{
		super.internalCompare(currAttr, origAttr, diffCollection);

		VbosQueueTableAttributes another_original = (VbosQueueTableAttributes)currAttr;
		VbosQueueTableAttributes another_current = (VbosQueueTableAttributes)origAttr;
		if (isInitialized(1))
		{
			if (!another_original.userComment.equals(another_current.userComment))
			{
				diffCollection.insertScalarEntry(
						VbzuDiffAttribute.COMMENT, 
						new VbzuStringDiffValue(another_original.userComment), 
						new VbzuStringDiffValue(another_current.userComment));
			}

			if (another_original.primaryOPSInstance != another_current.primaryOPSInstance)
			{
				diffCollection.insertScalarEntry(
						VbzuDiffAttribute.PRIMARY_OPS_INSTANCE, 
						new VbzuIntDefDiffValue(another_original.primaryOPSInstance), 
						new VbzuIntDefDiffValue(another_current.primaryOPSInstance));
			}

			if (another_original.secondaryOPSInstance != another_current.secondaryOPSInstance)
			{
				diffCollection.insertScalarEntry(
						VbzuDiffAttribute.SECONDARY_OPS_INSTANCE, 
						new VbzuIntDefDiffValue(another_original.secondaryOPSInstance), 
						new VbzuIntDefDiffValue(another_current.secondaryOPSInstance));
			}

			if (another_original.compatible81 != another_current.compatible81)
			{
				diffCollection.insertScalarEntry(
						VbzuDiffAttribute.COMPATIBLE_81, 
						new VbzuBoolDiffValue(another_original.compatible81), 
						new VbzuBoolDiffValue(another_current.compatible81));
			}
		}

		//Lob
		if (isInitialized(256))
		{
			try
			{
				if (areLobColumns()) 
				{
					VbosLobImpl lobImpl = null, origLobImpl = null;
					for(int j=0; j<another_current.m_lobAttributeList.size(); j++)
					{
						VbosLobAttributes currLobAttr = (VbosLobAttributes)another_current.m_lobAttributeList.elementAt(j);
						short lobColTypeId = another_current.columns.findColumnIndex(currLobAttr.m_name);
						VbosLobAttributes origLobAttr = another_original.getLobAttributeForLob(currLobAttr.m_name);
						VbosLobImpl.internalCompare(currLobAttr.m_name, lobColTypeId, origLobAttr, currLobAttr, diffCollection);
					}
				}
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("VbosQueueTableImpl.java: internalCompare(): VboInsufficientInitException: " + e.necessaryInit);
				VxxtTRACE.stackTrace();
			}
		}
	}

	public boolean is81Compatible() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.compatible81;
	}

	/* Is a named lob NEW? */
	public boolean isLobNew(String name) throws VboInsufficientInitException
	{
		// saveState clears this flag on every record.
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			return lobAttr.isNew;
		}
		throw new VboInsufficientInitException(256);	
	}

	public boolean isMultipleRecepient() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.multipleRecepient;
	}

	/**
	 * The name is not consulted; every column counts as new exactly while the table is being
	 * created.
	 */
	public boolean isNewEntry(String name/*temp unused*/)
	{
		return isCreating();
	}

	/**
	 * Reads the cluster setting once and caches it: cluster_database on 8.2 or later,
	 * parallel_server before. Boolean.valueOf gives true only for "true" in any letter case, so
	 * "TRUE" caches true and any other text caches false. On a query error or a null parameter
	 * nothing is cached and false is returned, so the next call retries.
	 */
	public boolean isOPSEnabled()
	{
		boolean result = false;

		if (_opsEnabled != null)
		{
			result = _opsEnabled.booleanValue();
		}
		else
		{
			/* Query the cluster parameter of the connected database instance. */
			String dbParameter = null;
			try
			{
				if (_is82rdbms())
				{
					dbParameter = getDatabaseParameter("cluster_database");
				}
				else
				{
					dbParameter = getDatabaseParameter("parallel_server");
				}
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.stackTrace();
				e.printStackTrace();
			}
			catch(VdbLostConnectionException e)
			{
				VxxtTRACE.stackTrace();
				e.printStackTrace();
			}         
			if (dbParameter != null)
			{
				_opsEnabled = Boolean.valueOf(dbParameter);    
				result = _opsEnabled.booleanValue();
			}
		}
		return result;
	}

	public boolean isTransactionalMessageGrouping() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.transactionalMessageGrouping;
	}

	public void lobSelectionChanged(String lobColName)
	throws VboInsufficientInitException
	{
	}

	public String modifyLobStorageClause(VbosLobAttributes currentLobAttributes,
			VbosLobAttributes origLobAttributes)
	{
		return VbosLobImpl.modifyLobStorageClause(currentLobAttributes, origLobAttributes);
	}

	/**
	 * Empties the per-column and the all-lob record lists in both snapshots.
	 */
	void removeAllLobStorageItems() 
	{
		current.m_lobAttributeList.removeAllElements();
		original.m_lobAttributeList.removeAllElements();
		current.m_alllobAttributeList.removeAllElements();
		original.m_alllobAttributeList.removeAllElements();
	}

	public void removeFromDataSource()
	throws VboDataSourceUpdateException
	{
	}

	/**
	 * Runs the QTableDrop template with the qualified table name and qName. Errors become
	 * VboDataSourceUpdateException with message 4559; an SQL error also carries the failing
	 * statement text.
	 */
	public void removeQueueTable(String qName) throws VboDataSourceUpdateException
	{
		VdbSQLItem sqlitem;

		try
		{
			VdbParamList paramList = new VdbParamList();

			paramList.addItem(getSchemaName() + "." + getObjectName());
			paramList.addItem(qName);
			sqlitem = VbosQueueTableSQLList.sqlList.getSQLItem("QTableDrop");
			executeDDL(sqlitem, paramList);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: removeQueueTable(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e.oracleError,
					vboMsgBundle.getMessage("4559", true) + e.reason, 
					new String[]{""});
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("VbosQueueTableImpl.java: removeQueueTable(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e.oracleError,
					vboMsgBundle.getMessage("4559", true) + e.reason, 
					new String[]{e.sqlStmt});
		}
	}

	/**
	 * Removes only the first column with that name; no match changes nothing. Other columns keep
	 * their order numbers.
	 */
	public void removeSortOrderFromQT(String name) throws VboInsufficientInitException 
	{
		checkInit(1);
		for (short i = 0; i < current.columns.size(); i++) 
		{
			VbosQTSortOrderColumn column = current.columns.columnAtIndex(i);
			if (column.name.equals(name)) 
			{
				current.columns.removeColumn(i);
				break;
			}
		}
	}

	/**
	 * After the inherited revert, rebuilds the current lob list from clones of the original
	 * records so later edits do not reach original. The name the cached helper held is read first,
	 * from its original attributes, so the helper can be pointed back at that column afterwards.
	 */
	public void revert()
	{
		super.revert();

		String oldLobColName = null;
		VbosLobImpl lobImpl = getCachedLobImpl();
		if (lobImpl != null)
		{
			oldLobColName = ((VbosLobAttributes)lobImpl.getOriginal()).m_name;
		}
		current.m_lobAttributeList.removeAllElements();
		for(int i=0; i<original.m_lobAttributeList.size(); i++)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)((VbosLobAttributes)original.m_lobAttributeList.elementAt(i)).clone(); 
			current.m_lobAttributeList.addElement(lobAttr);
		}

		if (oldLobColName != null)
		{
			/* clear the cached name so the cached lob is reloaded from the reverted list */
			lobImpl.current.m_name = "";
			lobImpl = getLobImplForNamedColumn(oldLobColName);
		}
	}

	/**
	 * With bit 1, copies the general fields from current to original. The sort column list is
	 * cloned; the other fields are assigned.
	 */
	protected void saveSelectiveState(int what)
	{
		super.saveSelectiveState(what);
		if ((what & 1) > 0)
		{
			original.tablespace = current.tablespace;
			original.payloadType = current.payloadType;
			original.userComment = current.userComment;
			original.objectType = current.objectType;
			original.objectSchema = current.objectSchema;
			original.multipleRecepient = current.multipleRecepient;
			original.transactionalMessageGrouping = current.transactionalMessageGrouping;
			original.sortOrder = current.sortOrder;
			original.columns = (VbosQTSortOrderList)current.columns.clone();
			original.compatible81 = current.compatible81;
			original.primaryOPSInstance = current.primaryOPSInstance;
			original.secondaryOPSInstance = current.secondaryOPSInstance;
		}
	}

	/**
	 * Makes original a clone of the current lob list and clears isNew on every record. The clone
	 * is taken before the current flag is cleared, so the copy needs its own reset. The cached
	 * helper's flag is cleared as well.
	 */
	protected void saveState()
	{
		super.saveState();
		original.m_lobAttributeList.removeAllElements();
		for(int i=0; i<current.m_lobAttributeList.size(); i++)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).clone(); 
			((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).isNew = false;
			lobAttr.isNew = false;
			original.m_lobAttributeList.addElement(lobAttr);
		}
		getCachedLobImpl().current.isNew = false;
	}

	/**
	 * A change here against original makes doSQL add the migrate statement.
	 */
	public void set81Compatible(boolean value) throws VboInsufficientInitException
	{
		checkInit(1);
		current.compatible81 = value;
	}

	/**
	 * Turning shared mode on registers a record named commonName, or reloads the helper from the
	 * first record if one exists. Turning it off passes m_currentLobStorageName to
	 * addLobStorageItem.
	 */
	public void setAllLobsSame(boolean value) throws VboInitFailureException
	{
		current.m_bAllLobsSame = value;
		if (current.m_bAllLobsSame)
		{
			addLobStorageItem("commonName");
		}
		else
		{
			addLobStorageItem(m_currentLobStorageName);
		}
	}

	/*
	 * Set chunk unit , an int is for store unit and one of the 
	 * BLOCK and CHUNK lob options.
	 **/
	public void setChunkUnit(String name, short chunkUnit)
	throws VboInsufficientInitException
	{
		// The setters that take a column name write through the cached helper. A name with no
		// record is ignored without error, unlike the matching getters, which throw.
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_chunkUnit = chunkUnit;
		}
	}

	/**
	 * The cast fails for any attributes object that is not a VbosQueueTableAttributes; setOriginal
	 * does the same.
	 */
	protected void setCurrent(VboAttributesObject attrObj)
	{
		current = (VbosQueueTableAttributes)attrObj;
	}

	/**
	 * Registers the column through addLobStorageItem and always returns false.
	 */
	public boolean setCurrentLobName(String name) throws VboInsufficientInitException, VboInitFailureException
	{
		addLobStorageItem(name);
		return false;
	}

	/* Set the cache (as private storage attribute). */
	public void setLobCache(String name, boolean cache) 
	throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_bCache = cache;
		}
	}

	/* Set the lob chunk string*/
	public void setLobChunk(String name, String chunk)
	throws VboInsufficientInitException 
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_chunk = chunk;
		}
	}

	public void setLobEnableStorageInRow(String name, boolean value) 
	throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_bEnableStorageInRow = value;
		}
	}

	/* Set whether a named is logging or not*/
	public void setLobLogging(String name, boolean logging) 
	throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_bLogging = logging;
		}
	}

	/**
	 * Writes to whichever column the cached helper holds, the one last looked up. Nothing happens
	 * if no helper could be created.
	 */
	public void setLobOverrideDefaultLogging(boolean value)
	{
		VbosLobImpl lobImpl = getCachedLobImpl();
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_bOverrideDefaultLogging = value;
		}
	}

	/* Set the lob PCTVERSION string*/
	public void setLobPctVersion(String name, String pctVersion)
	throws VboInsufficientInitException
	{
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobAttributes lobAttr = (VbosLobAttributes)lobImpl.getCurrent();
			lobAttr.m_pctVersion = pctVersion;
		}
	}

	/**
	 * When m_bNoneLobs is false and m_bAllLobsSame is true, the values go into the first record.
	 * The list is then also searched by name, and the first record with that name receives the
	 * same values. A name with no record changes nothing in the search.
	 */
	public void setLobStorageAttributes(StorageAttribute lobSa, String name) 
	throws VboInsufficientInitException 
	{
		checkInit(256);
		VbosLobAttributes lobAttr = null;
		if (!current.m_bNoneLobs && current.m_bAllLobsSame)
		{
			lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
			setStorageAttribute(lobSa, lobAttr.m_dsStorageAttributes);
		}
		for(int j=0; j<current.m_lobAttributeList.size(); j++)
		{
			if (((VbosLobAttributes)(current.m_lobAttributeList.elementAt(j))).m_name.equals(name))
			{
				setStorageAttribute(lobSa, 
						((VbosLobAttributes)(current.m_lobAttributeList.elementAt(j))).m_dsStorageAttributes);
				break;
			}
		}
	}

	/* Set the lob tablespace string*/
	public void setLobTableSpace(String name, String tablespace)
	throws VboInsufficientInitException
	{
		// Writes into the named column's lob data segment attributes.
		VbosLobImpl lobImpl = getLobImplForNamedColumn(name);
		if (lobImpl != null)
		{
			VbosLobDSIXAttributes lobDSIXAttr = (VbosLobDSIXAttributes)lobImpl.getLobDataSegment().getCurrent();
			lobDSIXAttr.tablespace = tablespace;
		}
	}

	public void setMultipleRecepient(boolean multipleRecepient) throws VboInsufficientInitException
	{
		checkInit(1);
		current.multipleRecepient = multipleRecepient;
	}

	public void setNonRepudiation(
			oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType  nonRepudiation)
	throws VboInsufficientInitException
	{
		checkInit(1);
		current.nonRepudiation = nonRepudiation;
	}

	/**
	 * Sets the flag, then registers records. Each lob column name from getLobColumns is registered
	 * when the flag is on or per-column mode is active; addLobStorageItem ignores the trailing "".
	 * When the flag is off in shared mode, a single commonName record is registered instead. A
	 * VboInsufficientInitException from getLobColumns is traced before anything is added.
	 */
	public void setNoneLobs(boolean value) throws VboInitFailureException
	{
		current.m_bNoneLobs = value;
		if (current.m_bNoneLobs)
		{
			try
			{
				String[] lobCols = getLobColumns();
				for(int i=0; i < lobCols.length; i++)
				{
					addLobStorageItem(lobCols[i]);
				}
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + e.necessaryInit);
				VxxtTRACE.stackTrace();
				e.printStackTrace();
			}
		}
		else 
		{
			if (!current.m_bAllLobsSame)
			{
				try
				{
					String[] lobCols = getLobColumns();
					for(int i=0; i< lobCols.length; i++)
					{
						addLobStorageItem(lobCols[i]);
					}
				}
				catch (VboInsufficientInitException e)
				{
					VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + e.necessaryInit);
					VxxtTRACE.stackTrace();
				}
			}
			else
			{
				addLobStorageItem("commonName");
			}
		}
	}

	public void setObjectSchema(String schemaName) throws VboInsufficientInitException
	{
		checkInit(1);
		current.objectSchema = schemaName;
	}

	public void setObjectType(String objTypeName) throws VboInsufficientInitException
	{
		checkInit(1);
		current.objectType = objTypeName;
	}

	/**
	 * Sets the order of the first column with that name. Order numbers are not checked for
	 * duplicates; getSortOrderClause then uses only the first column for each number.
	 */
	public void setOrderInQTForSortOrder(String name, short order) 
	throws VboInsufficientInitException 
	{
		checkInit(1);
		for (short i = 0; i < current.columns.size(); i++) 
		{
			VbosQTSortOrderColumn column = current.columns.columnAtIndex(i);
			if (column.name.equals(name))
			{
				column.order = order;
				break;
			}
		}
	}

	protected void setOriginal(VboAttributesObject attrObj)
	{
		original = (VbosQueueTableAttributes)attrObj;
	}

	/**
	 * Lob columns follow from the payload type, so changing it drops every lob record in both
	 * snapshots until addLobStorageItem registers them again.
	 */
	public void setPayloadType(String pType) throws VboInsufficientInitException
	{
		checkInit(1);
		current.payloadType = pType;
		removeAllLobStorageItems();
	} 

	public void setPrimaryOPSInstance(int primaryOPSInstance) throws VboInsufficientInitException {
		checkInit(1);
		current.primaryOPSInstance = primaryOPSInstance;
	}

	public void setSecondaryOPSInstance(int secondaryOPSInstance) throws VboInsufficientInitException {
		checkInit(1);
		current.secondaryOPSInstance = secondaryOPSInstance;
	}

	public void setSortOrder(String sortOrder) throws VboInsufficientInitException
	{
		checkInit(1);
		current.sortOrder = sortOrder;
	}

	/* Set the private storage object copy. */
	private void setStorageAttribute(StorageAttribute sa,VbosStorageAttributes attributes)
	{
		// The reverse of getStorageAttribute: copies the same 14 fields from sa into the record's
		// storage attributes.
		attributes.iniExtent = sa.iniExtent;
		attributes.iniExtentUnit = sa.iniExtentUnit;
		attributes.nextExtent = sa.nextExtent;
		attributes.nextExtentUnit = sa.nextExtentUnit;
		attributes.pctIncrease = sa.pctIncrease;
		attributes.minExtent = sa.minExtent;
		attributes.maxExtentUnlimited = sa.maxExtentUnlimited;
		attributes.maxExtent = sa.maxExtent;
		attributes.pctFree = sa.pctFree;
		attributes.pctUsed = sa.pctUsed;
		attributes.iniTrans = sa.iniTrans;
		attributes.maxTrans = sa.maxTrans;
		attributes.freeLists = sa.freeLists;
		attributes.freeListGroups = sa.freeListGroups;
	}

	public void setTablespace(String name) throws VboInsufficientInitException
	{
		checkInit(1);
		current.tablespace = name;
	}

	public void setTransactionalMessageGrouping(boolean newTransaction) throws VboInsufficientInitException
	{
		checkInit(1);
		current.transactionalMessageGrouping = newTransaction;
	}

	public void setUserComment(String pComments) throws VboInsufficientInitException
	{
		checkInit(1);
		current.userComment = pComments;
	}

	/**
	 * Returns " TABLESPACE \"name\"" with a leading space, or "". The result is empty when
	 * creating with ignoreTablespaceInCompareAndCreateSQL set, when altering with the tablespace
	 * unchanged, or when the value is null, "" or the message 4529 placeholder set by
	 * initializeGeneral. Example: creating with USERS gives ' TABLESPACE "USERS"'.
	 */
	private String tablespaceClause(boolean creating)
	{
		if (creating && ignoreTablespaceInCompareAndCreateSQL)
		{
			return "";
		}

		String result = "";
		if (creating || !current.tablespace.equals(original.tablespace))
		{
			result = current.tablespace;
		}
		if (result == null)
		{
			return "";
		}
		if (result.equals(""))	  // not (yet) set
		{
			return result;
		}
		if (result.equals(vboMsgBundle.getMessage("4529", false)))
		{
			return "";
		}
		return " TABLESPACE \"" + result + "\"";
	}

	void updateLobAttributes(String lobname)
	{
	}

	protected void updateState()
	{
		super.updateState();
	}

	protected void validate() throws VboValidateException
	{
		// Only the queue table name is checked. A name that VxxnStringUtil.isValidOracleID rejects
		// raises VboValidateException with message 1506.
		if (!VxxnStringUtil.isValidOracleID(getObjectName())) {
			String msg = vboMsgBundle.getMessage("1506", true);
			throw new VboValidateException(0, msg, new String[]{});
		}
	}
}
