package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {
	private Vector m_references;

	protected static VbzuRuleHash m_validityHash = new VbzuRuleHash();
	private boolean m_LOBColumns = false;
	private String m_primaryKeyName = null;
	private String m_oldPKName = null;
	private boolean m_pkExisted = false;
	private boolean m_pkDeferrable = false;
	private boolean m_pkDeferred = false;
	private boolean m_pkDisabled = false;
	private boolean m_hasUniqueConstraint = false;
	private String m_scratchTS = null;
	private Hashtable m_sourceColumnsNotDropped = null;
	private Vector m_TSDropCreates = null;
	private boolean m_repairRows = false;
	private String m_repairRowsPartitionName = null;
	private boolean m_repairRowsCK = false;
	private String m_longToLobColName = null;

	private String m_userPredicate = null;

	private String getNewColumnsText(VbosTableImpl tbImpl, String sep, boolean usecreate)
	{
		try
		{
			StringBuffer retval = new StringBuffer();
			VbosTabColumnList ctc = tbImpl.getCurrentColumns();
			boolean isFirst = true;
			// Names are quoted to keep their case and special characters; the result is an empty
			// string when no column qualifies, and null after any failure.
			for (Enumeration e = ctc.elements(); e.hasMoreElements();)
			{
				VbosTabColumn newTC = (VbosTabColumn) e.nextElement();
				if (includeColumn(usecreate, newTC))
				{
					if (!isFirst)
					{
						retval.append(sep);
					}
					else
					{
						isFirst = false;
					}
					retval.append("\"" + newTC.name + "\"");
				}
			}
			return new String(retval);
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	private String getNewColumnsTypeList(VbosTableImpl tbImpl, String sep, boolean usecreate)
	{
		try
		{
			StringBuffer retval = new StringBuffer();
			VbosTabColumnList ctc = tbImpl.getCurrentColumns();
			boolean isFirst = true;
			for (Enumeration e = ctc.elements(); e.hasMoreElements();)
			{
				VbosTabColumn newTC = (VbosTabColumn) e.nextElement();
				if (includeColumn(usecreate, newTC))
				{
					if (!isFirst)
					{
						retval.append(sep);
					}
					else
					{
						isFirst = false;
					}
					retval.append("\"");
					retval.append(VbosTabColumnList.datatypeDesc(newTC, m_wist.getSession()));
					retval.append("\"");
				}
			}
			return new String(retval);
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VbosTableImpl();
	}

	private String getOldColumnsText(VbosTableImpl impl, String sep, boolean usecreate)
	{
		return getOldColumnsText(impl, sep, usecreate, false);
	}

	private String getOldColumnsText(VbosTableImpl impl, String sep, boolean usecreate, boolean toLobTranslate)
	{
		try
		{
			StringBuffer retval = new StringBuffer();

			VbosTabColumnList original = impl.getOriginalColumns();

			VbosTabColumnList ctc = impl.getCurrentColumns();
			// The version check is computed once per call and is used only by the NLS translation
			// branch below.
			boolean version9 = ((VboDBObjectImpl) impl).compareDBVersionTo("9.0") >= 0;
			boolean isFirst = true;
			// The select list follows the current column order, so it pairs position by position
			// with the insert list built from the same columns.
			for (Enumeration e = ctc.elements(); e.hasMoreElements();)
			{
				VbosTabColumn newTC = (VbosTabColumn) e.nextElement();
				if (includeColumn(usecreate, newTC))
				{
					if (!isFirst)
					{
						retval.append(sep);
					}
					else
					{
						isFirst = false;
					}
					String colName = null;
					if (usecreate)
					{
						// All these are already new columns
						colName = "\"" + newTC.name + "\"";
					}
					else
					{
						if (toLobTranslate)
						{
							// When translating, only the column named in m_longToLobColName is
							// wrapped in TO_LOB on its original name; every other kept column goes
							// through doNLSTranslate, which is told whether the database is at
							// least 9.0.
							if (m_longToLobColName != null
									&& m_longToLobColName.equals(original.columnWithOrdinal(newTC.ordinal).name))
							{
								colName = "TO_LOB(\"" + original.columnWithOrdinal(newTC.ordinal).name + "\")";
							}
							else
							{
								colName = doNLSTranslate(original.columnWithOrdinal(newTC.ordinal), newTC, version9);
							}
						}
						else
						{
							// The old name is found by the new column's ordinal, so the ordinals
							// of the current and original column lists must line up for kept
							// columns.
							colName = "\"" + original.columnWithOrdinal(newTC.ordinal).name + "\"";
						}
					}
					retval.append(colName);
				}
			}
			return new String(retval);
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	String getOldPKName()
	{
		// Each of these accessors runs table analysis first, so the cached flags and names are
		// filled in before they are read.
		doTableAnalysis();
		return m_oldPKName;
	}

	private String getOriginalOverflowTablespaceName()
	{
		String retval = null;
		if (tablespaceDropCreatesExist())
		{

			Vector v = getTablespaceDropCreates();

			for (int i = 0; i < v.size(); ++i)
			{
				TablespaceDropCreate tdc = (TablespaceDropCreate) v.elementAt(i);
				// Type 3 entries carry the overflow segment tablespace; the first match wins.
				if (tdc.getObjectType() == 3)
				{
					retval = tdc.getTablespaceName();
					break;
				}
			}
		}
		return retval;
	}

	private String getOriginalTableTablespaceName()
	{
		String retval = null;
		if (tablespaceDropCreatesExist())
		{

			Vector v = getTablespaceDropCreates();

			for (int i = 0; i < v.size(); ++i)
			{
				TablespaceDropCreate tdc = (TablespaceDropCreate) v.elementAt(i);
				// Type 2 entries carry the table tablespace; the first match wins.
				if (tdc.getObjectType() == 2)
				{
					retval = tdc.getTablespaceName();
					break;
				}
			}
		}
		return retval;
	}

	private String getOverflowClause(String tablespaceName)
	{
		return new StringBuffer(" OVERFLOW TABLESPACE \"").append(tablespaceName).append("\"").toString();
	}

	private VbosTabConstraint getPKConstraint(VbosTableImpl tbImpl)
	{
		VbosTabConstraint retval = null;

		Vector ctc = tbImpl.getCurrentConstraints();
		for (Enumeration e = ctc.elements(); e.hasMoreElements();)
		{
			VbosTabConstraint curc = (VbosTabConstraint) e.nextElement();
			// Only the first PRIMARY constraint is returned, or null when the table has none.
			if ((curc.type).equals("PRIMARY"))
			{
				retval = curc;
				break;
			}
		}
		return retval;
	}

	boolean getPKDeferrable()
	{
		doTableAnalysis();
		return m_pkDeferrable;
	}

	boolean getPKDeferred()
	{
		doTableAnalysis();
		return m_pkDeferred;
	}

	boolean getPKDisabled()
	{
		doTableAnalysis();
		return m_pkDisabled;
	}

	boolean getPKExisted()
	{
		doTableAnalysis();
		return m_pkExisted;
	}

	private VbosOneTablePartitionImpl getPartitionImpl(String partitionName, String oid) throws VboInsufficientInitException
	{

		if (partitionName == null) return null;

		String lookup = null;

		// A table with an oid is looked up by its pre-map schema name; otherwise the entry key is
		// used, for example "S.T" plus partition "P1" gives "S.T.P1".
		if (oid != null)
		{
			lookup = new StringBuffer(String.valueOf(getPreMapSchemaName())).append(".").append(getObjectName())
					.append(".").append(partitionName).toString();
		}
		else
		{
			lookup = new StringBuffer(String.valueOf(getEntryKey())).append(".").append(partitionName).toString();
		}
		try
		{
			VbosOneTablePartitionImpl partImpl = new VbosOneTablePartitionImpl();
			// The partition is loaded as it exists, then renamed through the schema map, and only
			// then patched, so diffs apply to the mapped names.
			partImpl.initExisting(m_wist.getLocale(), m_wist.getSession(), lookup, -1);
			partImpl.mapSchemaNames(m_wist.getSchemaMap());
			// Now patch partition with any diffs stored
			//

			VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(partitionName);
			VbzuDiffEntryEnum dee = VbzuDiffCollection.getScalarSubObjectAttributeEnum(getRightDiffs(),
					VbzuDiffSubobject.PARTITION, id);
			if (dee != null)
			{
				for (VbzuDiffEntry de; (de = dee.nextEntry()) != null;)
				{
					try
					{
						// A diff the partition cannot take is skipped so that the others still
						// apply.
						partImpl.applyDiff(de);
					}
					catch (VboDiffNotAppliedException e1)
					{
						// ignore
					}
				}
			}
			return partImpl;
		}
		catch (VboInitFailureException e)
		{
			// A partition that cannot be found yields null instead of an exception.
			VxxtTRACE.out("getPartitionImpl(): Cannot find table partition " + lookup);
		}
		return null;
	}

	private String getPredicateWhereClause()
	{

		String predicateClause = "";

		if (m_wist.getDataMoverMode())
		{
			predicateClause = getComposedPredicate();
			// A predicate is added only in data mover mode and only when it is non-empty;
			// otherwise the clause is the empty string.
			if (predicateClause != null && !predicateClause.equals(""))
			{
				predicateClause = "\n WHERE " + predicateClause;
			}
		}

		return predicateClause;

	}

	String getPrimaryKeyName()
	{
		doTableAnalysis();
		return m_primaryKeyName;
	}

	public Vector getReferences()
	{
		return m_references;
	}

	private String getReferencingInterimName(String constraintname)
	{
		return VbztWorkItem.getGeneratedName(constraintname, "$ROEM");
	}

	public boolean getRepairRows()
	{
		return m_repairRows;
	}

	public boolean getRepairRowsCK()
	{
		return m_repairRowsCK;
	}

	public String getRepairRowsPartitionName()
	{
		return m_repairRowsPartitionName;
	}

	private String getRevertInsertTextUL()
	{
		String retval = null;
		VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
		if (tbImpl != null)
		{
			retval = getInsertTextUL(VbztWorkItem.getRecoveryName(getObjectName()), tbImpl.getObjectName());
		}
		return retval;
	}

	protected String getSQLText(short mode) throws VboInsufficientInitException
	{
		try
		{
			VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
			if (tbImpl != null)
			{
				// Constraint storage is turned off before generating SQL; on a SQL or connection
				// error the impact is logged and an empty string is returned.
				tbImpl.setUseConstraintStorage(false);
				return tbImpl.doSQLText(VboDBObjectImpl.SHOW_SQL, mode);
			}
		}
		catch (VdbSQLException e)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2011", e.reason), new VbztComment("1008"), getVxxObjectType(),
					getEntryKey());
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e2)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2012", e2.reason), new VbztComment("1008"),
					getVxxObjectType(), getEntryKey());
			VxxtTRACE.stackTrace(e2);
		}
		return "";
	}

	private String getScratchTablespace() throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		// The scratch tablespace is resolved once and cached; with no user value it falls back to
		// the table's own tablespace, and can stay null when no object is loaded.
		if (m_scratchTS == null)
		{
			m_scratchTS = m_wist.getTempTablespace();
			if (m_scratchTS == null || m_scratchTS.equals(""))
			{
				// If user has not supplied a temporary tablespace
				// use the existing table tablespace
				//
				VbosTableImpl ti = (VbosTableImpl) getVboDBObjectImpl();

				if (ti != null)
				{
					m_scratchTS = ti.getTablespace();
				}

			}
		}
		return m_scratchTS;
	}

	private String getSetLoggingText(String name, boolean logging)
	{
		VbosTableImpl ti = (VbosTableImpl) getVboDBObjectImpl();
		// This dereferences the object without a null check, so it must only be called once the
		// object is loaded.
		String retval = new StringBuffer("ALTER TABLE \"").append(ti.getSchemaName()).append("\".\"").append(name)
				.append("\" ").append(logging == true ? "LOGGING" : "NOLOGGING").toString();
		return retval;
	}

	protected String getSqlText(Vector v, int num)
	{
		String sqlText = (String) v.elementAt(num);
		return sqlText;
	}

	private Vector getSqlVector(short mode) throws VboInsufficientInitException
	{
		try
		{
			VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
			if (tbImpl != null)
			{
				// Same setup as getSQLText, but this returns null after an error instead of an
				// empty string.
				tbImpl.setUseConstraintStorage(false);
				return tbImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL, mode);
			}
		}
		catch (VdbSQLException e)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2011", e.reason), new VbztComment("1008"), getVxxObjectType(),
					getEntryKey());
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e2)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2012", e2.reason), new VbztComment("1008"),
					getVxxObjectType(), getEntryKey());
			VxxtTRACE.stackTrace(e2);
		}
		return null;

	}

	private Vector getTablespaceDropCreates()
	{
		// Created lazily so callers never see a null list.
		if (m_TSDropCreates == null)
		{
			m_TSDropCreates = new Vector();
		}
		return m_TSDropCreates;
	}

	private String getTruncateText()
	{
		String retval = null;
		VbosTableImpl ti = (VbosTableImpl) getVboDBObjectImpl();
		if (ti != null)
		{
			retval = new StringBuffer("TRUNCATE TABLE \"").append(ti.getSchemaName()).append("\".\"")
					.append(ti.getObjectName()).append("\" DROP STORAGE").toString();
		}
		return retval;
	}

	private String getTruncateTextUL()
	{
		return new StringBuffer("TRUNCATE TABLE \"").append(getSchemaName()).append("\".\"")
				.append(VbztWorkItem.getRecoveryName(getObjectName())).append("\" DROP STORAGE").toString();
	}

	protected String getUserPredicate()
	{
		// Null is turned into an empty string so callers can concatenate without a check.
		if (m_userPredicate == null)
			m_userPredicate = "";
		return m_userPredicate;
	}

	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	public int getVxxObjectType()
	{
		return 13;
	}

	VbztWorkItemStats getWorkItemStats()
	{
		return m_wist.tableStats;
	}

	public void handleAllCKs(VbztTranslator translator)
	{
		VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
		if (tbImpl == null) return;
		Vector ctl = tbImpl.getCurrentConstraints();
		getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

		for (Enumeration e = ctl.elements(); e.hasMoreElements();)
		{
			VbosTabConstraint con = (VbosTabConstraint) e.nextElement();
			if ((con.type).equals("CHECK"))
			{
				// Every check constraint marks the rows for repair.
				setRepairRowsCK();
				dropCreateFKMsg(con.name, "FK_REF_OBJECT", true, translator);
				// The lookup uses this table's own schema and name, so it looks for the same table
				// on the opposite side of the comparison.
				VbztTableWorkItem twi = (VbztTableWorkItem) m_wist.findWorkItem(!translator.isBaseline(),
						"oracle.sysman.vbz.vbzt.VbztTableWorkItem", tbImpl.getSchemaName(), tbImpl.getObjectName(),
						this.getVxxObjectType(), this.getEntryKey());
				if (twi != null)
				{
					VbztForeignConstraint fc = m_wist.findOrCreateForeignConstraint(this);
					fc.addToDependencyTree(twi);
					twi.m_references.addElement(this.getSchemaName());
				}
			}

		}
	}

	public void handleAllFKs(VbztTranslator translator)
	{
		VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
		if (tbImpl == null) return;
		Vector ctl = tbImpl.getCurrentConstraints();
		String ref_schema_name = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

		for (Enumeration e = ctl.elements(); e.hasMoreElements();)
		{
			VbosTabConstraint con = (VbosTabConstraint) e.nextElement();
			if ((con.type).equals("FOREIGN"))
			{
				dropCreateFKMsg(con.name, "FK_REF_OBJECT", true, translator);
				VbztTableWorkItem twi = (VbztTableWorkItem) translator.findWorkItem(!translator.isBaseline(),
						"oracle.sysman.vbz.vbzt.VbztTableWorkItem", con.refdSchema, con.refdTable,
						this.getVxxObjectType(), this.getEntryKey());
				String cur_ref_sch = con.refdSchema;
				if (twi != null) cur_ref_sch = twi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
				// A dependency is recorded only when the referenced table is in the same schema or
				// this item is in state 2, and the schema name changes across the mapping.
				if (twi != null && (this.getSchemaName().equals(con.refdSchema) || this.getState() == 2)
						&& !ref_schema_name.equals(cur_ref_sch))
				{
					VbztForeignConstraint fc = m_wist.findOrCreateForeignConstraint(this);
					fc.addToDependencyTree(twi);
					// The referenced item keeps the new schema name of each referencing table in
					// its references list.
					twi.m_references.addElement(ref_schema_name);
				}
			}
		}
	}

	static boolean hasCreateTimeAttrs(VbzuDiffEntryEnum dee)
	{
		// These scans use up the enumeration, so it cannot be reused afterwards.
		for (VbzuDiffEntry de; (de = dee.nextEntry()) != null;)
		{
			if (isCreateTimeAttr(de.getAttributeType())) { return true; }
		}
		return false;
	}

	static boolean hasForceRebuildAttr(VbzuDiffEntryEnum dee)
	{
		for (VbzuDiffEntry de; (de = dee.nextEntry()) != null;)
		{
			if (((VbzuComparableObject) de.getAttributeType()).equals(VbzuDiffAttribute.FORCE_REBUILD)) { return true; }
		}
		return false;
	}

	boolean hasLOBColumns()
	{
		doTableAnalysis();
		return m_LOBColumns;
	}

	boolean hasUniqueConstraint()
	{
		doTableAnalysis();
		return m_hasUniqueConstraint;
	}

	private boolean includeColumn(boolean usecreate, VbosTabColumn newTC)
	{
		int x = 0;
		boolean retval = false;
		if (usecreate)
		{
			// In create mode a column is kept only when its name is absent from
			// m_sourceColumnsNotDropped, so that map must be filled before any usecreate call or
			// this line throws; that exception is caught by the callers and turned into a null
			// result.
			retval = (m_sourceColumnsNotDropped.get(newTC.name) == null);
		}
		else
		{
			// In copy mode columns added by the diff are skipped, because they have no counterpart
			// in the original table to select from.
			retval = !newTC.isNew;
		}
		return retval;
	}

	protected void indexBeingDroppedMsg(String intro, String entryType, final boolean isLocal,
			final VbztTranslator translator)
	{
		indexBeingDroppedMsg(intro, entryType, isLocal, translator, null);
	}
}
