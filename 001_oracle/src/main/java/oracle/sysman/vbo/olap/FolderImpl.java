/*
 * Keeps an editable model of a catalog folder: the measures it holds, its description, its parent
 * catalog, and the catalogs that can serve as parent. Edits are copy-on-write: m_original and
 * m_current start as one object, and the first setter call turns m_original into a clone so the
 * two can be compared. updateDataSource calls doSQL, which turns the differences into one
 * anonymous PL/SQL block of CWM_CLASSIFY calls. updateState then makes the two references one
 * object again. initGeneral loads the state that getFolderContent and getParent check for with
 * checkInit(1).
 */
package oracle.sysman.vbo.olap;

import java.sql.Types;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FolderImpl
	extends VbosSchemaObjectImpl
    implements FolderOperations
{

	/**
	 * Baseline attributes; the same object as m_current until the first edit.
	 */
	private FolderAttributes m_original = null;
	/**
	 * Attributes that the setters and initGeneral write.
	 */
	private FolderAttributes m_current = null;
	/**
	 * Set by createLikeInit so that getCatalogList and getParent keep the copied state instead of
	 * rereading it.
	 */
	private boolean m_createLike = false;

	/**
	 * Sharing one attributes object means simpleDiff reports no change until a setter splits them;
	 * useSimpleDiff(true) makes the base class use that test.
	 */
	public FolderImpl()
	{
		m_original = new FolderAttributes();
		m_current = m_original;
		useSimpleDiff(true);
	}

	// Doubles single quotes so the value can sit inside a quoted PL/SQL literal
	private static String _escape(String value)
	{
		return (value == null) ? null : value.replace("'", "''");
	}

	/**
	 * schemaRef is spliced in without quotes, so it must be a PL/SQL expression: the id variable
	 * that doSQL declares, or the schema name, which getParent parses as a catalog number.
	 */
	private String _getAddMeasure(String schemaRef, int idx)
	{
		MeasureItem mi = (MeasureItem)m_current.measureList.elementAt(idx);
		String sql = "CWM_CLASSIFY.Add_Catalog_Entity(" + schemaRef + ", '" + _escape(mi.cube_owner) + "', '" + _escape(mi.cube_name) + "', '" + _escape(mi.measure_name) + "');\n";
		return sql;
	}

	/**
	 * Asks the database which object caused the last failure and builds a readable message from
	 * it. Returns null if either query fails, and updateDataSource then falls back to the SQL
	 * reason.
	 */
	private String _getObjectError()
	{
		String et = null;
		try
		{
			VdbAutoCommitSession session = getSession();
			
			VdbCallableStatement bCS = session.createCallableStatement(CubeSQLList.sqlList.getSQLItem("getObjectInError").getStatement());
			
		    bCS.registerOutParameter(1, Types.VARCHAR);
		    bCS.registerOutParameter(2, Types.VARCHAR);
		    bCS.registerOutParameter(3, Types.VARCHAR);
		    bCS.registerOutParameter(4, Types.VARCHAR);
		    bCS.registerOutParameter(5, Types.VARCHAR);
		    session.executeQuery(bCS);
		    
		    String type = bCS.getString(1);
			String owner = bCS.getString(2);
		    String name = bCS.getString(3);
		    String parent = bCS.getString(4);
		    String seq = bCS.getString(5);
		    
			// Builds the dotted path and skips empty parts, e.g. owner S, name C, empty parent,
			// seq 3 gives S.C.3.
			String po = owner + "." + name;
    		if (parent != null && !parent.equals(""))
    			po += "." + parent;
    		if (seq != null && !seq.equals(""))
    			po += "." + seq;
			
			bCS.close();
			
			bCS = session.createCallableStatement(CubeSQLList.sqlList.getSQLItem("getLastErrorDesc").getStatement());
			bCS.registerOutParameter(1, Types.VARCHAR);
			session.executeQuery(bCS);
			String ct = bCS.getString(1);
			bCS.close();
			
    		// Message 1600 gets the error description with underscores turned into spaces, the
    		// object type and the dotted path.
    		Object[] args = { ct.replace('_', ' '), type, po };
    		et = vboMsgBundle.getMessage("1600", false, args);

		}
		catch(VdbLostConnectionException e1)
		{
			VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + e1.reason);
			VxxtTRACE.stackTrace();
	    }
		catch(VdbSQLException e2)
		{
			VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + e2.reason);
			VxxtTRACE.stackTrace();
		}
		return et;
	}

	/**
	 * Emits one Remove_Catalog_Entity call per measure that was stored before and has since been
	 * removed; returns an empty string if there are none.
	 */
	private String _getRemoveMeasures()
	{
		String sql = "";
		for (int i = 0; i < m_current.removedMeasures.size(); i++)
		{
			MeasureItem mi = (MeasureItem)m_current.removedMeasures.elementAt(i);
			sql += "CWM_CLASSIFY.Remove_Catalog_Entity(" + getSchemaName() + ", '" + _escape(mi.cube_owner) + "', '" + _escape(mi.cube_name) + "', '" + _escape(mi.measure_name) + "');\n";
		}
		return sql;
	}

	/**
	 * Returns the index of the first measure whose owner, cube and measure all match, or -1.
	 */
	private int _locateMeasure(MeasureItem item)
	{
		int idx = -1;
		for (int i = 0; i < m_current.measureList.size(); i++)
		{
			MeasureItem mi = (MeasureItem)m_current.measureList.elementAt(i);
			if (mi.cube_owner.equals(item.cube_owner) &&
				mi.cube_name.equals(item.cube_name) &&
				mi.measure_name.equals(item.measure_name))
			{
				idx = i;
				break;
			}
		}
		return idx;
	}

	/**
	 * Refills catalogList with (id, name) rows. A folder that is still being created uses a query
	 * without parameters; otherwise the schema name is bound twice.
	 */
	private void _populateCatalogList()
		throws VboInitFailureException
	{
		VdbParamList pl = new VdbParamList();
		pl.addItem(getSchemaName());
		pl.addItem(getSchemaName());
		try
		{
			m_current.catalogList.removeAllElements();
			VdbStatement stmt = null;
			if (isCreating())
				stmt = this.createStatement(FolderSQLList.sqlList.getSQLItem("getCatalogListCreating"));
			else
				stmt = this.createStatement(FolderSQLList.sqlList.getSQLItem("getCatalogList"), pl);
			
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
				int id = rs.getInt(1);
				String name = rs.getString(2);
				Catalog c = new Catalog(id, name);
				m_current.catalogList.addElement(c);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("Failed to get catalog list. Caught VdbLostConnectionException. " + e1.reason);
			VxxtTRACE.stackTrace();
			// Connection and SQL failures become an init failure with message 1508 followed by the
			// database reason.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("Failed to get catalog list. Caught VdbSQLException. " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
		}
	}

	/**
	 * In edit mode doSQL emits Add_Catalog_Entity only for items whose isAdded is true, so the
	 * flag on mi decides whether it is written.
	 */
	public void addMeasure(MeasureItem mi)
	{
		if (m_current == m_original)
			m_original = (FolderAttributes)m_current.clone();
		m_current.measureList.addElement(mi);
	}

	protected void createLikeInit()
		throws VboInitFailureException
	{
		// Set before super.createLikeInit runs, so catalog and parent lookups made during that
		// call already skip the refresh.
		m_createLike = true;
		try
		{
			super.createLikeInit();
		}
		catch(VboInitFailureException initfailureexception)
		{
			throw new VboInitFailureException(0, initfailureexception.reason, new String[0]);
		}
	}

	/**
	 * Builds the change script and then runs it, shows it or stores it as the definition,
	 * depending on mode.
	 */
	protected void doSQL(short mode)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		Vector v = new Vector();
		String header = null;
		String sql = "";
		String prefix = null;
		// A parent id of -1 means no parent and is written as the SQL literal null.
		String par = (m_current.parent_id != -1) ? "" + m_current.parent_id : "null";
		
		// Create path, e.g. name Sales, desc x, parent 7 gives "declare id number; begin id :=
		// CWM_CLASSIFY.Create_Catalog('Sales', 'x', 7); then one Add call per measure using id;
		// commit; end;". A new folder with no name falls through to the edit path.
		if (isCreating() && getObjectName() != null)
		{
			prefix = "id";
			header = "declare " + prefix + " number;\n";
			v.addElement(prefix + " := CWM_CLASSIFY.Create_Catalog('" + _escape(getObjectName()) + "', '" + _escape(m_current.desc) + "', " + par + ");\n");
			for (int i = 0; i < m_current.measureList.size(); i++)
				v.addElement(_getAddMeasure(prefix, i));
		}
		else
		{
			// Edit path: emits only new measures, removals, and a description or parent that
			// differs from the baseline.
			for (int i = 0; i < m_current.measureList.size(); i++)
			{
				MeasureItem mi = (MeasureItem)m_current.measureList.elementAt(i);
				if (mi.isAdded)
					v.addElement(_getAddMeasure(getSchemaName(), i));
			}
			if (m_current.removedMeasures != null)
				v.addElement(_getRemoveMeasures());
			if (m_current.desc != m_original.desc && !m_current.desc.equals(m_original.desc))
				v.addElement("CWM_CLASSIFY.Set_Catalog_Description('" + _escape(getSchemaName()) + "', '" + _escape(m_current.desc) + "');\n");
			if (m_current.parent_id != m_original.parent_id)
				v.addElement("CWM_CLASSIFY.Set_Catalog_Parent('" + _escape(getSchemaName()) + "', " + par + ");\n");
		}

		// begin and commit/end are wrapped only around real statements, so an unchanged folder
		// yields an empty script.
		if (!v.isEmpty())
		{
			if (header == null)
				header = "";
			v.insertElementAt(header + "begin\n", 0);
			v.addElement("commit;\nend;");
		}

		for (int i = 0; i < v.size(); i++)
			sql += v.elementAt(i);

		if (mode == VboDBObjectImpl.EXECUTE)
			executeDDL(sql);
		if (mode == VboDBObjectImpl.SHOW_SQL)
			setSQLText(sql);
		if (mode == VboDBObjectImpl.DEFINITION)
			setDefinitionText(sql);
	}

	/**
	 * Returns catalog names in list order; their positions are the indexes used by getParent and
	 * setParent. A new folder that is not create-like rereads the list on each call.
	 */
	public String[] getCatalogList()
		throws VboInitFailureException
	{
		String list[] = new String[0];
		if (isCreating() && !m_createLike)
			_populateCatalogList();
		int size = m_current.catalogList.size();
		if (size > 0)
		{
			list = new String[size];
			for (int i = 0; i < size; i++)
			{
				Catalog c = (Catalog)m_current.catalogList.elementAt(i);
				list[i] = c.name;
			}
			return list;
		}
		return list;
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	public String getDescription()
	{
		return m_current.desc;
	}

	/**
	 * Returns the current measure items, not copies of them, in list order.
	 */
	public MeasureItem[] getFolderContent()
		throws VboInsufficientInitException
	{
		checkInit(1);
		MeasureItem mil[] = new MeasureItem[0];
		int size = m_current.measureList.size();
		if (size > 0)
		{
			mil = new MeasureItem[size];
			m_current.measureList.copyInto(mil);
			return mil;
		}
		return mil;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	/**
	 * While creating, the schema name is read as a catalog id, and a non-numeric name clears the
	 * parent. The result is the index of that id in catalogList, e.g. id 12 against [(5,A),(12,B)]
	 * gives 1, and -1 if it is absent. That lookup uses whatever list getCatalogList last loaded.
	 */
	public int getParent()
		throws VboInsufficientInitException
	{
		if (isCreating() && !m_createLike)
		{
			String par = getSchemaName();
			if (par != null)
			{
				try
				{
					// Try to get catalog number!
					Integer id = Integer.valueOf(par);
					m_current.parent_id = id.intValue();
				}
				catch (NumberFormatException nfe)
				{
					m_current.parent_id = -1;
				}
			}
		}
		else
			checkInit(1);

		int size = m_current.catalogList.size();
		int res = -1;
		for (int i = 0; i < size && m_current.parent_id >= 0; i++)
		{
			Catalog c = (Catalog)m_current.catalogList.elementAt(i);
			if (c.id == m_current.parent_id)
				return res = i;
		}
		return res;
	}

	public String getRemoveWarning()
	{
		Object param[] = new Object[1];
		param[0] = getObjectName();
		return vboMsgBundle.getMessage("8000", false, param);
	}

	public VboObject getTieObject()
	{
		return new _tie_Folder(this);
	}

	/**
	 * Bit 1 of what selects the general information; no other bits are handled.
	 */
	protected void initFromDataSource(int what)
		throws VboInitFailureException
	{
		if ((what & 1) > 0)
			initGeneral();
	}

	/**
	 * Writes m_current directly without the copy step, so when no edit has been made the loaded
	 * values also become the baseline. setInit(1) runs only after all three loads succeed.
	 */
	protected void initGeneral()
		throws VboInitFailureException
	{
		VdbParamList pl = new VdbParamList();
		pl.addItem(getSchemaName());
		try
		{
			m_current.measureList.removeAllElements();
			VdbStatement stmt = this.createStatement(FolderSQLList.sqlList.getSQLItem("getFolderContent"), pl);
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
				MeasureItem mi = new MeasureItem(rs.getString(1), rs.getString(2), rs.getString(3), false);
				m_current.measureList.addElement(mi);
			}
			stmt.close();
			
			stmt = this.createStatement(FolderSQLList.sqlList.getSQLItem("getFolderProperties"), pl);
			rs = executeQuery(stmt);
			if (rs.next())
			{
				// A null parent column leaves the earlier parent_id unchanged.
				if (rs.getString(1) != null)
					m_current.parent_id = rs.getInt(1);
				m_current.desc = rs.getString(2);
			}
			stmt.close();
			
			_populateCatalogList();
			setInit(1);
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + e1.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
		}
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		VdbParamList pl = new VdbParamList();
		pl.addItem(getSchemaName());
		try
		{
			executeDDL(FolderSQLList.sqlList.getSQLItem("dropFolder"), pl);
		}
		catch (VdbLostConnectionException e1)
		{
			throw new VboDataSourceUpdateException(e1.oracleError, e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[] { e2.sqlStmt });
		}
	}

	/**
	 * A measure that was already stored is queued in removedMeasures so doSQL drops it from the
	 * database. One added since the last save is simply removed from the list, because it was
	 * never written.
	 */
	public void removeMeasure(MeasureItem item)
	{
		if (m_current == m_original)
			m_original = (FolderAttributes)m_current.clone();
		int idx = _locateMeasure(item);
		if (idx < 0)
			return;
		MeasureItem mi = (MeasureItem)m_current.measureList.elementAt(idx);
		if (!mi.isAdded)
		{
			if (m_current.removedMeasures == null)
				m_current.removedMeasures = new Vector();
			m_current.removedMeasures.addElement(mi);
		}
		m_current.measureList.removeElementAt(idx);
	}

	protected void setCurrent(VboAttributesObject ao)
	{
		m_current = (FolderAttributes)ao;
	}

	public void setDescription(String desc)
	{
		if (m_current == m_original)
			m_original = (FolderAttributes)m_current.clone();
		m_current.desc = desc;
	}

	protected void setOriginal(VboAttributesObject ao)
	{
		m_original = (FolderAttributes)ao;
	}

	public void setParent(int parent)
	{
		if (m_current == m_original)
			m_original = (FolderAttributes)m_current.clone();
		// An index outside catalogList sets no parent (-1).
		if (parent >= 0 && parent < m_current.catalogList.size())
		{
			Catalog c = (Catalog)m_current.catalogList.elementAt(parent);
			m_current.parent_id = c.id;
		}
		else
			m_current.parent_id = -1;
	}

	protected boolean simpleDiff()
	{
		return m_current != m_original;
	}

	/**
	 * Does nothing unless there are changes or the folder is new. After the script runs, the
	 * object stops being in create mode and its state is saved as the new baseline.
	 */
	public void updateDataSource(boolean reinit)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		try
		{
			if (isModified() || isCreating())
			{
				validate();
				
				doSQL(VboDBObjectImpl.EXECUTE);
				setCreating(false);
				saveState();
			}
		}
		catch (VdbLostConnectionException e1)
		{
			throw new VboDataSourceUpdateException(e1.oracleError, e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			// On a SQL error, the reason is replaced with a description of the failing object when
			// the database can supply one.
			String reason = _getObjectError();
			if (reason == null)
				reason = e2.reason;
			throw new VboDataSourceUpdateException(e2.oracleError, reason, new String[] { e2.sqlStmt });
		}
	}

	/**
	 * Clearing isAdded and the removed list keeps the next doSQL from repeating these statements.
	 * Making m_original the same object as m_current means the next edit clones a fresh baseline.
	 */
	protected void updateState()
	{
		int size = m_current.measureList.size();
		for (int i = 0; i < size; i++)
		{
			MeasureItem mi = (MeasureItem)m_current.measureList.elementAt(i);
			mi.isAdded = false;
		}
		if (m_current.removedMeasures != null)
			m_current.removedMeasures.removeAllElements();
		m_original = m_current;
		
		super.updateState();
	}

	protected void validate()
		throws VboValidateException
	{
	}
	
	/**
	 * An id and name pair for a possible parent; parent_id stores the id, while callers work with
	 * the pair's index in catalogList.
	 */
	class Catalog
	{
		int id;
		String name;
		Catalog(int id, String name)
		{
			this.id = id;
			this.name = name;
		}
	}
	
}
