/*
 * Exposes one database table's column list to a dbUI table model by querying the data dictionary
 * over an IDL session. Each constructor splits an owner-qualified name into schema and table. The
 * first call to getColumnAt, getColumns or getNumColumns runs _createColumns, which queries
 * sys.dba_tab_columns and caches the ColumnImpl array on the instance; every later column accessor
 * reads that cache. Dictionary type names are mapped to Java classes through _getColumnDataType.
 * Static helpers give descriptions and visibility for fixed column names, and every key or
 * relationship query reports none.
 */
package oracle.sysman.vto.lmviewer;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.vtos.VtosDBUISchema;

public class DBUITableIDL extends Table
{
	/**
	 * Leaves m_columnNames at its initial value, so _createColumns takes the branch that counts
	 * the table's columns itself and returns all of them.
	 */
	public DBUITableIDL(VdbIDLSession sess, String table)
	{
		initTableAndSchema(table);
		m_session = sess;
		_sInstance = this;
	}

	/**
	 * columnNames is pasted after "column_name in", so it must already be a parenthesised SQL list
	 * such as ('SCN','USERNAME'). tableColumnCount is taken as the number of rows to read and
	 * sizes the column array.
	 */
	public DBUITableIDL(VdbIDLSession sess, String table, String columnNames, int tableColumnCount)
	{
		initTableAndSchema(table);
		m_columnNames = columnNames;
		m_tableColumnCount = tableColumnCount;
		m_session = sess;
		_sInstance = this;
	}

	/**
	 * Runs the dictionary queries once per instance; callers reach it only through the lazy checks
	 * on _sColumns. Rows come back sorted by column_name, so column index i is alphabetical
	 * position, not position in the table.
	 */
	private Column[] _createColumns()
	{
		VdbStringResultSet sdata = null;
		Column [] columns = null;
		int tccnt = m_tableColumnCount;
		try
		{
			// quotes are doubled so the names stay inside the SQL literals
			String owner = m_schema.replace("'", "''");
			String table = m_name.replace("'", "''");
			// With no explicit name list, the count query sets the array size before the name and
			// type query runs. The count and the list use the same owner and table filter, so both
			// cover the same rows.
			if(m_columnNames.equals(""))
			{
            	sdata = new VdbStringResultSet(m_session.executeQuery("select count(*) from sys.dba_tab_columns where owner = '"+owner+"' and table_name = '"+table+"'"));
				// The first cell of the count result is parsed as a decimal integer; a non-numeric
				// value would throw NumberFormatException.
				tccnt = Integer.valueOf(sdata.getItem(0,0)).intValue();
				sdata =
		        	new VdbStringResultSet(m_session.executeQuery("select column_name, data_type from sys.dba_tab_columns where owner = '"+owner+"' and table_name = '"+table+"' ORDER by column_name"));
			}
			else
			{
            	// Here the count comes from the constructor argument rather than from the
            	// database.
            	sdata =
		        	new VdbStringResultSet(m_session.executeQuery("select column_name, data_type from sys.dba_tab_columns where owner = '"+owner+"' and table_name = '"+table+"' and column_name in "+m_columnNames+" ORDER by column_name"));
			}

	        // Each row gives the raw name, a prettified display name from fixDisplayName and a
	        // Java type from the dictionary data type.
	        columns = new Column[tccnt];
 			for (int x = 0; x < tccnt; ++x)
			{
				String name = sdata.getItem(x, 0);
				String displayName = fixDisplayName(name);
				String type = sdata.getItem(x, 1);
				Class ctype = _getColumnDataType(type);
        		columns[x] = new ColumnImpl(name, displayName, ctype, this);
			}
			return columns;
		}
		catch(VdbLostConnectionException lce)
		{
			// Both checked session failures are rethrown unchecked, so callers of getColumns and
			// the other accessors see a RuntimeException holding the cause.
			throw new RuntimeException(lce);
		}
		catch(VdbSQLException sqle)
		{
			throw new RuntimeException(sqle);
		}
	}

	/**
	 * Matches case-insensitively. The character, raw, long, rowid and label types map to String,
	 * DATE maps to java.sql.Date, and everything else, NUMBER included, maps to Integer.
	 */
	public static Class _getColumnDataType(String type)
	{
		if(type.equalsIgnoreCase("VARCHAR2") ||
			type.equalsIgnoreCase("VARCHAR") ||
			type.equalsIgnoreCase("CHAR") ||
			type.equalsIgnoreCase("MLSLABEL") ||
			type.equalsIgnoreCase("ROWID") ||
			type.equalsIgnoreCase("LONG") ||
			type.equalsIgnoreCase("LONG RAW") ||
			type.equalsIgnoreCase("RAW"))
		{
            // Each Class is loaded on first use and kept in a static field, so later calls skip
            // Class.forName.
            return _sStringClass == null ? (_sStringClass = loadClass("java.lang.String")) : _sStringClass;
		}
		else if(type.equalsIgnoreCase("DATE"))
		{
            return _sSqlDateClass == null ? (_sSqlDateClass = loadClass("java.sql.Date")) : _sSqlDateClass;
		}
		else
		{
			return _sIntegerClass == null ? (_sIntegerClass = loadClass("java.lang.Integer")) : _sIntegerClass;
		}
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so callers need no
	 * checked-exception handling.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Keeps the first character, lowercases the rest and turns each underscore plus the next
	 * letter into a space plus that letter in upper case. Example: SEG_OWNER becomes Seg_owner,
	 * then Seg Owner.
	 */
	private String fixDisplayName(String name)
	{
		// names shorter than four characters are returned unchanged
		if(name.length() < 4)
		{
			return name;
		}

		String newname = name.substring(0, 1) + name.substring(1).toLowerCase();

		int index = newname.indexOf('_');
		while(index != -1)
		{
			// Each pass removes one underscore, so the loop ends once indexOf finds none.
			newname = newname.substring(0, index) + " " + newname.substring(index + 1, index + 2).toUpperCase() + newname.substring(index + 2);
			index = newname.indexOf('_');
		}
		return newname;
	}

	public Column getColumn(int i)
	{
		return getColumnAt(i);
	}

    /**
     * Indexes straight into the cached array, so an index outside 0 to getNumColumns()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Column getColumnAt(int i)
    {
		if(_sColumns == null)
		{
			_sColumns = _createColumns();
		}
		return _sColumns[i];
    }

    public int getColumnCount()
    {
		return getNumColumns();
    }

    /**
     * Ignores the locale and returns the column's getName value.
     */
    public String getColumnDisplayName(int i, Locale locale)
    {
		DataDescriptor column = (DataDescriptor) getColumnAt(i);
		return column.getName();
    }

    public String getColumnName(int i)
    {
		DataDescriptor ci = (DataDescriptor)getColumnAt(i);
		return ci.getName();
	}

	public Column[] getColumns()
	{
		if(_sColumns == null)
		{
			_sColumns = _createColumns();
		}
		return _sColumns;
    }

	/**
	 * Compares case-insensitively against a fixed set of column names and returns the matching
	 * MsgStr message. Any other name comes back unchanged, and a null name throws
	 * NullPointerException.
	 */
	public static String getDescription(String name)
	{
		String r = name;
		if(name.equalsIgnoreCase("SCN"))
		{
			r = MsgStr.getMessage("6029");
		}
		else if(name.equalsIgnoreCase("TIMESTAMP"))
		{
			r = MsgStr.getMessage("6030");
		}
		else if(name.equalsIgnoreCase("USERNAME"))
		{
			r = MsgStr.getMessage("6036");
		}
		else if(name.equalsIgnoreCase("OPERATION"))
		{
			r = MsgStr.getMessage("6037");
		}
		else if(name.equalsIgnoreCase("SEG_OWNER"))
		{
			r = MsgStr.getMessage("6038");
		}
		else if(name.equalsIgnoreCase("SEG_NAME"))
		{
			r = MsgStr.getMessage("6039");
		}
		else if(name.equalsIgnoreCase("SQL_REDO"))
		{
			r = MsgStr.getMessage("6040");
		}
		else if(name.equalsIgnoreCase("SQL_UNDO"))
		{
			r = MsgStr.getMessage("6041");
		}
		else if(name.equalsIgnoreCase("THREAD#"))
		{
			r = MsgStr.getMessage("6042");
		}
		else if(name.equalsIgnoreCase("LOG_ID"))
		{
			r = MsgStr.getMessage("6043");
		}
		else if(name.equalsIgnoreCase("XIDUSN"))
		{
			r = MsgStr.getMessage("6044");
		}
		else if(name.equalsIgnoreCase("XIDSLT"))
		{
			r = MsgStr.getMessage("6045");
		}
		else if(name.equalsIgnoreCase("XIDSQN"))
		{
			r = MsgStr.getMessage("6046");
		}
		else if(name.equalsIgnoreCase("RBASQN"))
		{
			r = MsgStr.getMessage("6047");
		}
		else if(name.equalsIgnoreCase("RBABLK"))
		{
			r = MsgStr.getMessage("6048");
		}
		else if(name.equalsIgnoreCase("RBABYTE"))
		{
			r = MsgStr.getMessage("6049");
		}
		else if(name.equalsIgnoreCase("UBAFIL"))
		{
			r = MsgStr.getMessage("6050");
		}
		else if(name.equalsIgnoreCase("UBABLK"))
		{
			r = MsgStr.getMessage("6051");
		}
		else if(name.equalsIgnoreCase("UBAREC"))
		{
			r = MsgStr.getMessage("6052");
		}
		else if(name.equalsIgnoreCase("UBASQN"))
		{
			r = MsgStr.getMessage("6053");
		}
		else if(name.equalsIgnoreCase("ABS_FILE#"))
		{
			r = MsgStr.getMessage("6054");
		}
		else if(name.equalsIgnoreCase("REL_FILE#"))
		{
			r = MsgStr.getMessage("6055");
		}
		else if(name.equalsIgnoreCase("DATA_BLK#"))
		{
			r = MsgStr.getMessage("6056");
		}
		else if(name.equalsIgnoreCase("DATA_OBJ#"))
		{
			r = MsgStr.getMessage("6057");
		}
		else if(name.equalsIgnoreCase("DATA_OBJD#"))
		{
			r = MsgStr.getMessage("6058");
		}
		else if(name.equalsIgnoreCase("SEG_TYPE"))
		{
			r = MsgStr.getMessage("6059");
		}
		else if(name.equalsIgnoreCase("SEG_TYPE_NAME"))
		{
			r = MsgStr.getMessage("6060");
		}
		else if(name.equalsIgnoreCase("TABLE_SPACE"))
		{
			r = MsgStr.getMessage("6061");
		}
		else if(name.equalsIgnoreCase("ROW_ID"))
		{
			r = MsgStr.getMessage("6068");
		}
		else if(name.equalsIgnoreCase("SESSION#"))
		{
			r = MsgStr.getMessage("6069");
		}
		else if(name.equalsIgnoreCase("SERIAL#"))
		{
			r = MsgStr.getMessage("6070");
		}
		else if(name.equalsIgnoreCase("SESSION_INFO"))
		{
			r = MsgStr.getMessage("6062");
		}
		else if(name.equalsIgnoreCase("ROLLBACK"))
		{
			r = MsgStr.getMessage("6063");
		}
		else if(name.equalsIgnoreCase("RS_ID"))
		{
			r = MsgStr.getMessage("6064");
		}
		else if(name.equalsIgnoreCase("CSF"))
		{
			r = MsgStr.getMessage("6065");
		}
		else if(name.equalsIgnoreCase("INFO"))
		{
			r = MsgStr.getMessage("6066");
		}
		else if(name.equalsIgnoreCase("STATUS"))
		{
			r = MsgStr.getMessage("6067");
		}
		else if(name.equalsIgnoreCase("PH1_NAME"))
		{
			r = MsgStr.getMessage("6138");
		}
		else if(name.equalsIgnoreCase("PH1_REDO"))
		{
			r = MsgStr.getMessage("6139");
		}
		else if(name.equalsIgnoreCase("PH1_UNDO"))
		{
			r = MsgStr.getMessage("6140");
		}
		else if(name.equalsIgnoreCase("PH2_NAME"))
		{
			r = MsgStr.getMessage("6141");
		}
		else if(name.equalsIgnoreCase("PH2_REDO"))
		{
			r = MsgStr.getMessage("6142");
		}
		else if(name.equalsIgnoreCase("PH2_UNDO"))
		{
			r = MsgStr.getMessage("6143");
		}
		else if(name.equalsIgnoreCase("PH3_NAME"))
		{
			r = MsgStr.getMessage("6144");
		}
		else if(name.equalsIgnoreCase("PH3_REDO"))
		{
			r = MsgStr.getMessage("6145");
		}
		else if(name.equalsIgnoreCase("PH3_UNDO"))
		{
			r = MsgStr.getMessage("6146");
		}
		else if(name.equalsIgnoreCase("PH4_NAME"))
		{
			r = MsgStr.getMessage("6147");
		}
		else if(name.equalsIgnoreCase("PH4_REDO"))
		{
			r = MsgStr.getMessage("6148");
		}
		else if(name.equalsIgnoreCase("PH4_UNDO"))
		{
			r = MsgStr.getMessage("6149");
		}
		else if(name.equalsIgnoreCase("PH5_NAME"))
		{
			r = MsgStr.getMessage("6150");
		}
		else if(name.equalsIgnoreCase("PH5_REDO"))
		{
			r = MsgStr.getMessage("6151");
		}
		else if(name.equalsIgnoreCase("PH5_UNDO"))
		{
			r = MsgStr.getMessage("6152");
		}
		else if(name.equalsIgnoreCase("SSN"))
		{
			r = MsgStr.getMessage("6153");
		}
		else if(name.equalsIgnoreCase("COMMIT_TIMESTAMP"))
		{
			r = MsgStr.getMessage("6154");
		}
		else if(name.equalsIgnoreCase("CSCN"))
		{
			r = MsgStr.getMessage("6155");
		}
		else if(name.equalsIgnoreCase("OPERATION_CODE"))
		{
			r = MsgStr.getMessage("6156");
		}
		else if(name.equalsIgnoreCase("REDO_LENGTH"))
		{
			r = MsgStr.getMessage("6157");
		}
		else if(name.equalsIgnoreCase("REDO_OFFSET"))
		{
			r = MsgStr.getMessage("6158");
		}
		else if(name.equalsIgnoreCase("REDO_VALUE"))
		{
			r = MsgStr.getMessage("6159");
		}
		else if(name.equalsIgnoreCase("SEQUENCE#"))
		{
			r = MsgStr.getMessage("6160");
		}
		else if(name.equalsIgnoreCase("SQL_COLUMN_NAME"))
		{
			r = MsgStr.getMessage("6161");
		}
		else if(name.equalsIgnoreCase("SQL_COLUMN_TYPE"))
		{
			r = MsgStr.getMessage("6162");
		}
		else if(name.equalsIgnoreCase("UNDO_LENGTH"))
		{
			r = MsgStr.getMessage("6163");
		}
		else if(name.equalsIgnoreCase("UNDO_OFFSET"))
		{
			r = MsgStr.getMessage("6164");
		}
		else if(name.equalsIgnoreCase("UNDO_VALUE"))
		{
			r = MsgStr.getMessage("6165");
		}
		else if(name.equalsIgnoreCase("TX_NAME"))
		{
			r = MsgStr.getMessage("6223");
		}
		else if(name.equalsIgnoreCase("PXIDUSN"))
		{
			r = MsgStr.getMessage("6403");
		}
		else if(name.equalsIgnoreCase("PXIDSLT"))
		{
			r = MsgStr.getMessage("6404");
		}
		else if(name.equalsIgnoreCase("PXIDSQN"))
		{
			r = MsgStr.getMessage("6405");
		}
		return r;
	}

	/**
	 * The locale is ignored; the display name is the bare table name, without the schema.
	 */
	public String getDisplayName(Locale locale)
	{
		return getName();
	}

	/**
	 * No keys or relationships are reported; every count is 0 and every lookup returns null.
	 */
	public Relationship getExportedKey(int i)
	{
		return null;
	}

	public int getExportedKeyCount()
	{
		return 0;
	}

	public Relationship getForeignKey(int i)
	{
		return null;
	}

    public int getForeignKeyCount()
    {
		return 0;
    }

    /**
     * Returns null rather than an empty array, so callers must check for null before iterating.
     */
    public Relationship[] getForeignKeys()
    {
		return null;
    }

	public String getName()
	{
        return m_name;
    }

	/**
	 * Asking only for the count still runs the dictionary queries the first time.
	 */
	public int getNumColumns()
	{
		if(_sColumns == null)
		{
			_sColumns = _createColumns();
		}
		return _sColumns.length;
    }

	public Column[] getPrimaryKey()
	{
		return null;
	}

    public Column getPrimaryKey(int i)
    {
		return null;
    }

	public int getPrimaryKeyCount()
	{
		return 0;
	}

	/**
	 * Resolves the schema by the owner part split off in initTableAndSchema.
	 */
	public Schema getSchema()
	{
        return VtosDBUISchema.getSchema(m_schema);
    }

    public Column getUniqueKey(int i)
    {
		return null;
    }

    public int getUniqueKeyCount()
    {
		return 0;
    }

	/**
	 * Splits on the first dot: SCOTT.EMP gives schema SCOTT and name EMP. Without a dot the whole
	 * string becomes the name and m_schema keeps its initial value.
	 */
	private void initTableAndSchema(String table)
	{
		m_name = table;
		int dot = m_name.indexOf('.');
		if(dot != -1)
		{
			m_schema = m_name.substring(0, dot);
			m_name = m_name.substring(dot + 1);
		}
	}

	/**
	 * Unlike _getColumnDataType, this match is case-sensitive and also accepts NUMBER; any other
	 * type string returns false.
	 */
	public static boolean isDataBrowserSupportedType(String type)
	{
		boolean r = false;
		if(type.equals("VARCHAR2"))
		{
			r = true;
		}
		else if(type.equals("NUMBER"))
		{
			r = true;
		}
		else if(type.equals("DATE"))
		{
			r = true;
		}
		else if(type.equals("RAW"))
		{
			r = true;
		}
		else if(type.equals("CHAR"))
		{
			r = true;
		}
		else if(type.equals("VARCHAR"))
		{
			r = true;
		}
		else if(type.equals("LONG"))
		{
			r = true;
		}
		else if(type.equals("LONG RAW"))
		{
			r = true;
		}
		else if(type.equals("ROWID"))
		{
			r = true;
		}
		else if(type.equals("MLSLABEL"))
		{
			r = true;
		}
		return r;
	}

	/**
	 * Only these eight names, matched case-insensitively, return true; all others return false.
	 */
	public static boolean isVisible(String name)
	{
		boolean r = false;
		if(name.equalsIgnoreCase("SCN"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("TIMESTAMP"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("USERNAME"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("OPERATION"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("SEG_OWNER"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("SEG_NAME"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("SQL_REDO"))
		{
			r = true;
		}
		else if(name.equalsIgnoreCase("SQL_UNDO"))
		{
			r = true;
		}
		return r;
	}

    /**
     * Prints only the table name, without the schema.
     */
    public String toString()
    {
		return getName();
    }

    private static Table _sInstance = null;
	private static Database _sDatabase = null;
	private VdbIDLSession m_session = null;
	private String m_name = "";
	private String m_schema = "";
	/**
	 * Despite the prefix, this is per instance: built once by _createColumns and reused by every
	 * column accessor.
	 */
	private Column _sColumns[] = null;
	private String m_columnNames = "";
	private int m_tableColumnCount = 0;

	/**
	 * Filled lazily by _getColumnDataType and shared by all instances.
	 */
	static Class _sStringClass;
	static Class _sSqlDateClass;
	static Class _sIntegerClass;

}
