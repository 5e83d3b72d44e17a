/*
 * Presents the LogMiner column entries of a SearchObject as a dbUI Table, after splitting a
 * possibly schema-qualified table name into schema and name at construction. Columns are built
 * lazily on the first call to getColumnAt, getColumns or getNumColumns. Each entry becomes a
 * ColumnImpl whose Java type comes from _getColumnDataType and whose description comes from
 * fixDisplayName. Key and relationship queries report none. Static helpers map LogMiner column
 * names to localized descriptions, pick out the eight names counted as visible, and test whether a
 * column type is one the data browser supports.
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
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.vtos.VtosDBUISchema;

public class DBUITableVBO extends Table
{
  // source of the LogMiner column entries this table describes
  private SearchObject m_searchObject = null;
  // column names and count passed at construction
  private String m_columnNames = "";
  private int m_tableColumnCount = 0;

  /**
   * Delegates to the two-argument constructor first, so the name split, the search object and the
   * static instance are all set before the column names and count are stored.
   */
  public DBUITableVBO(SearchObject searchObject, String tableName, String colnames, int numcolumns)
  {
  	this(searchObject, tableName);
    m_columnNames = colnames;
    m_tableColumnCount = numcolumns;
  }

  /**
   * Splits tableName before storing the search object. No columns are read here, so the search
   * object is first queried only when a column accessor runs.
   */
  public DBUITableVBO(SearchObject searchObject, String tableName)
  {
    initTableAndSchema(tableName);
    m_searchObject = searchObject;

	// update static instance with me, the last used instance
	_sInstance = this;
  }

  /**
   * Per-instance column cache, null until the first accessor builds it. It stays null if building
   * failed, so the next accessor tries again.
   */
  private Column _sColumns[] = null;
  private static Database _sDatabase = null;
  /**
   * Shared by all instances and replaced by every construction, so it refers to the most recently
   * built table.
   */
  private static Table _sInstance = null;

  // Internal Methods
  /**
   * This method.... discovers the columns of the Table
   */
  private Column[] _createColumns()
  {
    // create the columns
	try
	{
    	// The entries are fetched again on each build. One Column is made per entry, in the same
    	// order, so column index i matches entry i; an empty entry list gives an empty array.
    	LogMinerColumnEntry[] cols = m_searchObject.getLogMinerColumnEntries();

    	Column[] columns = new Column[cols.length];

    	for (int i = 0; i < cols.length; i++) 
		{
      		// The raw entry name becomes the column name. The description comes from
      		// fixDisplayName, not from getDescription.
      		String name = cols[i].name;
      		// get the name for display
      		String desc = fixDisplayName(name);

          	// create and add that column
          	columns[i] = new ColumnImpl(name, desc, _getColumnDataType(cols[i].type), this);
	  	}

      	return columns;
	}
	catch (VboInsufficientInitException vie)
	{
		// Returning null leaves the cache unset, so the next column request calls the search
		// object again.
		return null;
	}
	
  }

  /**
   * Lazily filled caches of the three Class objects that _getColumnDataType can return, shared by
   * all instances.
   */
  static private Class stringClass = null;
  static private Class sqlDateClass = null;
  static private Class integerClass = null;
  /**
   * Maps a type name ignoring case: the listed character, raw, long and rowid types give String,
   * DATE gives java.sql.Date, and any other name, NUMBER included, gives Integer. For example
   * "long raw" yields String and "NUMBER" yields Integer. A null col_type throws
   * NullPointerException.
   */
  static public Class _getColumnDataType(String col_type)
  {
    if (col_type.equalsIgnoreCase("VARCHAR2") || col_type.equalsIgnoreCase("VARCHAR")
        || col_type.equalsIgnoreCase("CHAR")
        || col_type.equalsIgnoreCase("MSLABEL")
        || col_type.equalsIgnoreCase("ROWID")
        || col_type.equalsIgnoreCase("LONG")
        || col_type.equalsIgnoreCase("LONG RAW")
        || col_type.equalsIgnoreCase("RAW")
    )
    {
      // Initialize Vars for java.lang.String
      if (stringClass != null)
        return stringClass;
      else
      {
        stringClass = classForName("java.lang.String");
        return stringClass;
      }
    }
    else if (col_type.equalsIgnoreCase("DATE"))
    {
      // Initialize Vars for java.sql.Date
      if (sqlDateClass != null)
        return sqlDateClass;
      else
      {
        sqlDateClass = classForName("java.sql.Date");
        return sqlDateClass;
      }
    }
    else
    {
      // Initialize Vars for java.lang.Integer
      if (integerClass != null)
        return integerClass;
      else
      {
        integerClass = classForName("java.lang.Integer");
        return integerClass;
      }
    }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so that _getColumnDataType
   * need not declare it.
   */
  static Class classForName (String className)
  {
  	try
	{
		return java.lang.Class.forName(className);
	} 
	catch (java.lang.ClassNotFoundException cnfe)
    {
    	// not expected for core classes
      	throw new java.lang.NoClassDefFoundError (cnfe.getMessage());
    }
  }

  /**
   * Names under four characters come back unchanged, so "SCN" stays "SCN". Otherwise the tail is
   * lowercased and each underscore becomes a space with the next letter capitalised: "SEG_OWNER"
   * becomes "Seg_owner" and then "Seg Owner", and "THREAD#" becomes "Thread#".
   */
  private String fixDisplayName(String name)
  {
    if (name.length() < 4 ) return name;
    // keep the first letter as is, shift the rest to lowercase
    String newName = name.substring(0, 1) + name.substring(1).toLowerCase();
    // replace "_" with spaces and uppercase the following letter
    for (int k = newName.indexOf('_'); k != -1; k = newName.indexOf('_'))
    {
        // indexOf searches again from the start on each pass. Each pass removes one underscore, so
        // the loop ends when none remain.
        newName = newName.substring(0, k) + " " +
                  newName.substring(k+1, k+2).toUpperCase() +
                  newName.substring(k+2);
    }
    return newName;
  }

  public Column getColumn(int param)
  {
    return getColumnAt(param);
  }

  /*
   * Get the certain column in the Column[] list
   */
  public Column getColumnAt(int param)
  {
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }

    // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException from the array access.
    return _sColumns[param];
  }

  public int getColumnCount()
  {
    return getNumColumns();
  }

  /**
   * Ignores the locale and returns the same value as getColumnName.
   */
  public String getColumnDisplayName(int param, Locale locale)
  {
    DataDescriptor dataDesc = (DataDescriptor) getColumnAt(param);
    return dataDesc.getName();
  }

  public String getColumnName(int param)
  {
    DataDescriptor dataDesc = (DataDescriptor) getColumnAt(param);
    return dataDesc.getName();
  }

  /*
   *  Return a Column[] List
   */
  public Column[] getColumns()
  {
    // Returns the cached array itself, so changes a caller makes to its elements are seen by later
    // accessors.
    if (_sColumns == null)
    {
      // then, discover the columns
      _sColumns = _createColumns();
    }
    return _sColumns;
  }

  /* 
   * returns the description of a known column
   * else returns the name passed
   */
  static public String getDescription(String name)
  {
  	// Starts as the input, so an unmatched name such as "FOO" comes back unchanged. Matching
  	// ignores case, so "seg_owner" gets the same message as "SEG_OWNER", and the first match in
  	// the chain wins.
  	String temp = name;
  	
	if (name.equalsIgnoreCase("SCN"))					temp = MsgStr.getMessage("6029");
	else if (name.equalsIgnoreCase("TIMESTAMP"))		temp = MsgStr.getMessage("6030");
	else if (name.equalsIgnoreCase("USERNAME"))			temp = MsgStr.getMessage("6036");
	else if (name.equalsIgnoreCase("OPERATION"))		temp = MsgStr.getMessage("6037");
	else if (name.equalsIgnoreCase("SEG_OWNER"))		temp = MsgStr.getMessage("6038");
	else if (name.equalsIgnoreCase("SEG_NAME"))			temp = MsgStr.getMessage("6039");
	else if (name.equalsIgnoreCase("SQL_REDO"))			temp = MsgStr.getMessage("6040");
	else if (name.equalsIgnoreCase("SQL_UNDO"))			temp = MsgStr.getMessage("6041");
	else if (name.equalsIgnoreCase("THREAD#"))			temp = MsgStr.getMessage("6042");
	else if (name.equalsIgnoreCase("LOG_ID"))			temp = MsgStr.getMessage("6043");
	else if (name.equalsIgnoreCase("XIDUSN"))			temp = MsgStr.getMessage("6044");
	else if (name.equalsIgnoreCase("XIDSLT"))			temp = MsgStr.getMessage("6045");
	else if (name.equalsIgnoreCase("XIDSQN"))			temp = MsgStr.getMessage("6046");
	else if (name.equalsIgnoreCase("RBASQN"))			temp = MsgStr.getMessage("6047");
	else if (name.equalsIgnoreCase("RBABLK"))			temp = MsgStr.getMessage("6048");
	else if (name.equalsIgnoreCase("RBABYTE"))			temp = MsgStr.getMessage("6049");
	else if (name.equalsIgnoreCase("UBAFIL"))			temp = MsgStr.getMessage("6050");
	else if (name.equalsIgnoreCase("UBABLK"))			temp = MsgStr.getMessage("6051");
	else if (name.equalsIgnoreCase("UBAREC"))			temp = MsgStr.getMessage("6052");
	else if (name.equalsIgnoreCase("UBASQN"))			temp = MsgStr.getMessage("6053");
	else if (name.equalsIgnoreCase("ABS_FILE#"))		temp = MsgStr.getMessage("6054");
	else if (name.equalsIgnoreCase("REL_FILE#"))		temp = MsgStr.getMessage("6055");
	else if (name.equalsIgnoreCase("DATA_BLK#"))		temp = MsgStr.getMessage("6056");
	else if (name.equalsIgnoreCase("DATA_OBJ#"))		temp = MsgStr.getMessage("6057");
	else if (name.equalsIgnoreCase("DATA_OBJD#"))		temp = MsgStr.getMessage("6058");
	else if (name.equalsIgnoreCase("SEG_TYPE"))			temp = MsgStr.getMessage("6059");
	else if (name.equalsIgnoreCase("SEG_TYPE_NAME"))	temp = MsgStr.getMessage("6060");
	else if (name.equalsIgnoreCase("TABLE_SPACE"))		temp = MsgStr.getMessage("6061");
	else if (name.equalsIgnoreCase("ROW_ID"))			temp = MsgStr.getMessage("6068");
	else if (name.equalsIgnoreCase("SESSION#"))			temp = MsgStr.getMessage("6069");
	else if (name.equalsIgnoreCase("SERIAL#"))			temp = MsgStr.getMessage("6070");
	else if (name.equalsIgnoreCase("SESSION_INFO"))		temp = MsgStr.getMessage("6062");
	else if (name.equalsIgnoreCase("ROLLBACK"))			temp = MsgStr.getMessage("6063");
	else if (name.equalsIgnoreCase("RS_ID"))			temp = MsgStr.getMessage("6064");
	else if (name.equalsIgnoreCase("CSF"))				temp = MsgStr.getMessage("6065");
	else if (name.equalsIgnoreCase("INFO"))				temp = MsgStr.getMessage("6066");
	else if (name.equalsIgnoreCase("STATUS"))			temp = MsgStr.getMessage("6067");
	else if (name.equalsIgnoreCase("PH1_NAME"))			temp = MsgStr.getMessage("6138");
	else if (name.equalsIgnoreCase("PH1_REDO"))			temp = MsgStr.getMessage("6139");
	else if (name.equalsIgnoreCase("PH1_UNDO"))			temp = MsgStr.getMessage("6140");
	else if (name.equalsIgnoreCase("PH2_NAME"))			temp = MsgStr.getMessage("6141");
	else if (name.equalsIgnoreCase("PH2_REDO"))			temp = MsgStr.getMessage("6142");
	else if (name.equalsIgnoreCase("PH2_UNDO"))			temp = MsgStr.getMessage("6143");
	else if (name.equalsIgnoreCase("PH3_NAME"))			temp = MsgStr.getMessage("6144");
	else if (name.equalsIgnoreCase("PH3_REDO"))			temp = MsgStr.getMessage("6145");
	else if (name.equalsIgnoreCase("PH3_UNDO"))			temp = MsgStr.getMessage("6146");
	else if (name.equalsIgnoreCase("PH4_NAME"))			temp = MsgStr.getMessage("6147");
	else if (name.equalsIgnoreCase("PH4_REDO"))			temp = MsgStr.getMessage("6148");
	else if (name.equalsIgnoreCase("PH4_UNDO"))			temp = MsgStr.getMessage("6149");
	else if (name.equalsIgnoreCase("PH5_NAME"))			temp = MsgStr.getMessage("6150");
	else if (name.equalsIgnoreCase("PH5_REDO"))			temp = MsgStr.getMessage("6151");
	else if (name.equalsIgnoreCase("PH5_UNDO"))			temp = MsgStr.getMessage("6152");
	else if (name.equalsIgnoreCase("SSN"))				temp = MsgStr.getMessage("6153");
	else if (name.equalsIgnoreCase("COMMIT_TIMESTAMP"))	temp = MsgStr.getMessage("6154");
	else if (name.equalsIgnoreCase("CSCN"))				temp = MsgStr.getMessage("6155");
	else if (name.equalsIgnoreCase("OPERATION_CODE"))	temp = MsgStr.getMessage("6156");
	else if (name.equalsIgnoreCase("REDO_LENGTH"))		temp = MsgStr.getMessage("6157");
	else if (name.equalsIgnoreCase("REDO_OFFSET"))		temp = MsgStr.getMessage("6158");
	else if (name.equalsIgnoreCase("REDO_VALUE"))		temp = MsgStr.getMessage("6159");
	else if (name.equalsIgnoreCase("SEQUENCE#"))		temp = MsgStr.getMessage("6160");
	else if (name.equalsIgnoreCase("SQL_COLUMN_NAME"))	temp = MsgStr.getMessage("6161");
	else if (name.equalsIgnoreCase("SQL_COLUMN_TYPE"))	temp = MsgStr.getMessage("6162");
	else if (name.equalsIgnoreCase("UNDO_LENGTH"))		temp = MsgStr.getMessage("6163");
	else if (name.equalsIgnoreCase("UNDO_OFFSET"))		temp = MsgStr.getMessage("6164");
	else if (name.equalsIgnoreCase("UNDO_VALUE"))		temp = MsgStr.getMessage("6165");
	else if (name.equalsIgnoreCase("TX_NAME"))			temp = MsgStr.getMessage("6223");
	else if (name.equalsIgnoreCase("PXIDUSN"))			temp = MsgStr.getMessage("6403");
	else if (name.equalsIgnoreCase("PXIDSLT"))			temp = MsgStr.getMessage("6404");
	else if (name.equalsIgnoreCase("PXIDSQN"))			temp = MsgStr.getMessage("6405");

    return temp;
  }

  /**
   * Returns the unqualified table name whatever the locale.
   */
  public String getDisplayName(Locale locale)
  {
    return getName();
  }

  /**
   * The table reports no exported, foreign, primary or unique keys: the counts are 0 and every
   * lookup gives null.
   */
  public Relationship getExportedKey(int param)
  {
    return null;
  }

  public int getExportedKeyCount()
  {
    return 0;
  }

  public Relationship getForeignKey(int param)
  {
    return null;
  }

  public int getForeignKeyCount()
  {
    return 0;
  }

  public Relationship[] getForeignKeys()
  {
    return null;
  }

  private String m_name = "";

  public String getName()
  {
    return m_name;
  }

  public int getNumColumns()
  {
    // Triggers the lazy build, so asking only for the count still queries the search object on
    // first use.
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }

    return _sColumns.length;
  }

  public Column[] getPrimaryKey()
  {
    return null;
  }

  public Column getPrimaryKey(int param)
  {
    return null;
  }

  public int getPrimaryKeyCount()
  {
    return 0;
  }

  private String m_schema = "";

  public Schema getSchema()
  {
    // m_schema is empty when the table name had no dot.
    return VtosDBUISchema.getSchema(m_schema);
  }

  public Column getUniqueKey(int param)
  {
    return null;
  }

  public int getUniqueKeyCount()
  {
    return 0;
  }

  /**
   * Splits at the first dot only: "SCOTT.EMP" gives schema "SCOTT" and name "EMP", "A.B.C" gives
   * "A" and "B.C", and a name without a dot keeps the schema empty.
   */
  private void initTableAndSchema(String tableName)
  {
    // Parse tableName
    m_name = tableName;

    // CASE: Populate m_schema
    int pos = m_name.indexOf('.');
    if (pos != -1)
    {
      m_schema = m_name.substring(0, pos);
      m_name = m_name.substring(pos+1);
    }
  }

  /**
   * Exact, case-sensitive match against a fixed list, so "varchar2" returns false even though
   * _getColumnDataType accepts it. NUMBER is in this list.
   */
  public static boolean isDataBrowserSupportedType(String colType)
  {
    if (colType.equals("VARCHAR2") || colType.equals("NUMBER")
    || colType.equals("DATE")
	|| colType.equals("RAW") || colType.equals("CHAR")
    || colType.equals("VARCHAR") || colType.equals("LONG")
    || colType.equals("LONG RAW") || colType.equals("ROWID")
    || colType.equals("MLSLABEL")
    )
      return true;
    else
      return false;
  }

  /**
   * True only for eight names, matched ignoring case: SCN, TIMESTAMP, USERNAME, OPERATION,
   * SEG_OWNER, SEG_NAME, SQL_REDO and SQL_UNDO. For example "xidusn" gives false.
   */
  static public boolean isVisible(String name)
  {
    boolean valid = true;
    // valid only if the names are one of...
  	if ( !name.equalsIgnoreCase("SCN") &&
  	     !name.equalsIgnoreCase("TIMESTAMP") &&
  	     !name.equalsIgnoreCase("USERNAME") &&
  	     !name.equalsIgnoreCase("OPERATION") &&
  	     !name.equalsIgnoreCase("SEG_OWNER") &&
  	     !name.equalsIgnoreCase("SEG_NAME") &&
  	     !name.equalsIgnoreCase("SQL_REDO") &&
  	     !name.equalsIgnoreCase("SQL_UNDO") )
  	  valid = false;

    return valid;
  }

  /**
   * Gives the same unqualified name as getName, so the table shows as that name wherever it is
   * converted to text.
   */
  public String toString()
  {
    return getName();
  }

}
