/*
 * Adapts a browsable backend object to the dbUI Table model so a data browser can list its
 * columns. The constructor splits a "schema.name" string and stores the newest instance in a
 * static slot that getTable returns. The first call to getColumn, getColumnCount or getColumns
 * builds and caches the columns: each name is quoted, a display name is chosen, and each datatype
 * string is mapped to a column class by _getColumnDataType. Columns with unsupported datatypes are
 * recorded in the shared static disabledRowArray and numberDisabledColumns, and
 * getDataTypeForClassName maps the column classes back to datatype names. Primary, unique and
 * foreign keys are reported as absent.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;

public class VtosDBUITable extends Table {

  /**
   * Source of the column names, datatypes and display names read in _createColumns.
   */
  private VtosBrowsableObject m_backendObj;

  private String m_name = null;
  /**
   * Stays empty when the constructor's name contains no dot, and getSchema then looks up the
   * schema for "".
   */
  private String m_schema = "";
  /**
   * Column cache, null until an accessor first builds it; if the backend returns no names or
   * datatypes it stays null, and the next accessor call builds it again.
   */
  private Column[] _sColumns = null;
  /**
   * Most recently constructed instance, shared by the whole class and returned by getTable.
   */
  private static Table _sInstance = null;


  // Indices of columns whose datatype the data browser does not support
  public static int[] disabledRowArray = null;

  /**
   * Number of valid entries at the start of disabledRowArray; slots past this count hold zero, not
   * column indices.
   */
  public static int numberDisabledColumns = 0;
  /**
   * Constructor
   */
  public VtosDBUITable (
    VtosBrowsableObject backendObj,
    String name)
  {
    m_backendObj = backendObj;
    m_name = name;

    // Only the first dot splits the name: "SCOTT.EMP" gives schema "SCOTT" and name "EMP", while
    // "A.B.C" gives schema "A" and name "B.C".
    int idx = m_name.indexOf(".");
    if (idx != -1)
    {
      m_schema = m_name.substring(0, idx);
      m_name = m_name.substring(idx+1);
    }

    // Each new table replaces the shared instance, so getTable always reflects the last table
    // constructed.
    _sInstance = this;
  }

  /**
   * Builds one ColumnImpl per backend column name and refills the static disabled-column
   * bookkeeping as it goes; datatypes must have at least as many entries as columnNames, since it
   * is indexed by the same i.
   */
  private Column[] _createColumns ()
  {
    Column[] columns = null;
    String columnName = null;
    String displayName = null;

    String[] columnNames = m_backendObj.getColumnNames();
    String[] datatypes = m_backendObj.getColumnDatatypes();

    String[] displayNames = m_backendObj.getDisplayNames();

      // If either array is null, null is returned and the static disabled-column fields keep their
      // values from any earlier build.
      if ( columnNames != null &&
           datatypes != null)
    {
      int len = columnNames.length;
      columns = new Column[len];
      // The array is sized for the worst case, where every column is disabled, and the count is
      // reset so that a rebuild starts fresh.
      disabledRowArray = new int[len];
      numberDisabledColumns = 0;
      
      for (int i = 0; i < len; i++)
      {
        columnName = columnNames[i];
        // A name with no double quote is wrapped in quotes, so EMP_NAME becomes "EMP_NAME"; a name
        // that already contains a quote is used unchanged.
        if (columnName.indexOf("\"") == -1)
        {
          columnName = "\""+columnName+"\"";
        }

	// Without a matching display name, the raw backend name is shown, without the added quotes.
	if (displayNames == null || displayNames.length <= i)
	  displayName = columnNames[i];
	else
	  displayName = displayNames[i];


        columns[i] = new ColumnImpl (
          columnName,
	  displayName,
          _getColumnDataType(datatypes[i]),
          this);
        // Record the indices of columns with unsupported datatypes
        if (!isDataBrowserSupportedType(datatypes[i]))
        {
          // Example: datatypes {NUMBER, BLOB, VARCHAR2, CLOB} leave disabledRowArray starting {1,
          // 3} and numberDisabledColumns at 2.
          disabledRowArray[numberDisabledColumns] = i;
          ++numberDisabledColumns;
        }
      }
    }
    return columns;
  }

  public Column getColumn (int i)
  {
    // The columns are built on first use, so the backend is not queried until a caller asks for
    // columns.
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    return _sColumns[i];
  }

  public int getColumnCount ()
  {
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    return _sColumns.length;
  }

  public Column[] getColumns ()
  {
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    return _sColumns;
  }

  /**
   * The match is exact and case-sensitive, unlike _getColumnDataType, so "varchar2" gets the
   * VARCHAR2 class there but is still counted as unsupported here; BLOB, CLOB, NCLOB and BFILE are
   * mapped to classes but are not supported.
   */
  public static boolean isDataBrowserSupportedType(final String datatype)
  {
    if (datatype.equals("VARCHAR2")
        || datatype.equals("NUMBER")
        || datatype.equals("DATE")
        || datatype.equals("RAW")
        || datatype.equals("CHAR")
        || datatype.equals("VARCHAR")
        || datatype.equals("LONG")
        || datatype.equals("LONG RAW")
        || datatype.equals("ROWID")
        || datatype.equals("MLSLABEL")
        || datatype.equals("NCHAR")
        || datatype.equals("NVARCHAR2")
        || datatype.equals("UROWID")
        || datatype.equals("FLOAT"))
    {
      return true;
    }      
    else
      return false;
  }



  /**
   * Maps an Oracle datatype name to the class used for its column.
   * Unknown datatypes map to the user defined type class.
   */
  public static Class _getColumnDataType(String dataType)
  {
    // The matching is case-insensitive. Each branch loads its class on first use and caches it in
    // the matching static field, which getDataTypeForClassName shares. DATE maps to the standard
    // java.sql.Date rather than a VtosSQLDataTypes member class.
    if (dataType.equalsIgnoreCase("VARCHAR2"))
    {
      return (varchar2Class != null) ? varchar2Class :
             (varchar2Class = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2"));
    }
    else if (dataType.equalsIgnoreCase("VARCHAR"))
    {
      return (varcharClass != null) ? varcharClass :
             (varcharClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar"));
    }
    else if (dataType.equalsIgnoreCase("CHAR"))
    {
      return (charClass != null) ? charClass :
             (charClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar"));
    }
    else if (dataType.equalsIgnoreCase("NUMBER"))
    {
      return (numberClass != null) ? numberClass :
             (numberClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber"));
    }
    else if (dataType.equalsIgnoreCase("DATE"))
    {
      return (sqlDateClass != null) ? sqlDateClass :
             (sqlDateClass = loadClass("java.sql.Date"));
    }
    else if (dataType.equalsIgnoreCase("LONG"))
    {
      return (longClass != null) ? longClass :
             (longClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong"));
    }
    else if (dataType.equalsIgnoreCase("LONG RAW"))
    {
      return (longRawClass != null) ? longRawClass :
             (longRawClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw"));
    }
    else if (dataType.equalsIgnoreCase("RAW"))
    {
      return (rawClass != null) ? rawClass :
             (rawClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRaw"));
    }
    else if (dataType.equalsIgnoreCase("ROWID"))
    {
      return (rowIdClass != null) ? rowIdClass :
             (rowIdClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID"));
    }
    else if (dataType.equalsIgnoreCase("MLSLABEL"))
    {
      return (mlsLabelClass != null) ? mlsLabelClass :
             (mlsLabelClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel"));
    }
    else if (dataType.equalsIgnoreCase("BLOB"))
    {
      return (blobClass != null) ? blobClass :
             (blobClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBlob"));
    }
    else if (dataType.equalsIgnoreCase("CLOB"))
    {
      return (clobClass != null) ? clobClass :
             (clobClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosClob"));
    }
    else if (dataType.equalsIgnoreCase("NCLOB"))
    {
      return (nclobClass != null) ? nclobClass :
             (nclobClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNclob"));
    }
    else if (dataType.equalsIgnoreCase("BFILE"))
    {
      return (bfileClass != null) ? bfileClass :
             (bfileClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBfile"));
    }
    else if (dataType.equalsIgnoreCase("NCHAR"))
    {
      return (ncharClass != null) ? ncharClass :
        (ncharClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar"));
    }
    
    else if (dataType.equalsIgnoreCase("NVARCHAR2"))
    {
      return (nvarchar2Class != null) ? nvarchar2Class :
        (nvarchar2Class = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2"));
    }
    
    else if (dataType.equalsIgnoreCase("UROWID"))
    {
      return (urowIdClass != null) ? urowIdClass :
        (urowIdClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosURowID"));
    }
    
    else if (dataType.equalsIgnoreCase("FLOAT"))
    {
      return (floatClass != null) ? floatClass :
        (floatClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosFloat"));
    }
    
    else
    {
      // Any name not matched above, such as "TIMESTAMP", falls through to this branch.
      return (userDefinedClass != null) ? userDefinedClass : 
        (userDefinedClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes"+
                                      "$VtosUserDefinedType"));
    }
  }

  //helper Method to load the corresponding Data types
  static Class loadClass(String classname)
  {
    try
    {
      // Loads by fully qualified name; nested classes use the binary name with "$", as in
      // VtosSQLDataTypes$VtosVarchar2.
      return Class.forName(classname);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrowing as an Error lets the lookup methods leave out a throws clause; a missing class
      // therefore fails at first use instead of returning null.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  //Static variables caching the lazily loaded data type classes
  static Class varchar2Class,varcharClass,charClass,numberClass,sqlDateClass,longClass,longRawClass,
  rawClass,rowIdClass,mlsLabelClass,blobClass,clobClass,nclobClass,bfileClass, ncharClass, nvarchar2Class,
  urowIdClass, floatClass, userDefinedClass;

  /**
   * Maps a column class back to its Oracle datatype name.
   * Unknown classes map to "USER DEFINED".
   */
  public static String getDataTypeForClassName(Class cls)
  {
    // The comparisons use identity, so only the exact cached class objects match, and a subclass
    // falls through to "USER DEFINED". Each comparison loads its class if it is not yet cached, so
    // a class with no match causes every class in the chain to be loaded.
    if ( cls == ( varchar2Class != null ? varchar2Class :
      (varchar2Class = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2"))))
    {
      return "VARCHAR2";
    }
    else if (cls == ( varcharClass  != null ? varcharClass :
      (varcharClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar"))))
    {
      return "VARCHAR";
    }
    else if (cls == ( charClass != null ? charClass :
      (charClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar"))))
    {
      return "CHAR";
    }
    else if (cls == ( numberClass != null ? numberClass :
      (numberClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber"))))
    {
      return "NUMBER";
    }
    else if (cls == ( sqlDateClass != null ? sqlDateClass :
      (sqlDateClass = loadClass("java.sql.Date"))))
    {
      return "DATE";
    }
    else if (cls == ( longClass != null ? longClass :
      (longClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong"))))
    {
      return "LONG";
    }
    else if (cls == ( longRawClass != null ? longRawClass :
      (longRawClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw"))))
    {
      return "LONG RAW";
    }
    else if (cls == ( rawClass != null ? rawClass :
      (rawClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRaw"))))
    {
      return "RAW";
    }
    else if (cls == ( rowIdClass != null ? rowIdClass :
      (rowIdClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID"))))
    {
      return "ROWID";
    }
    else if (cls == ( mlsLabelClass != null ? mlsLabelClass :
      (mlsLabelClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel"))))
    {
      return "MLSLABEL";
    }
    else if (cls == ( blobClass != null ? blobClass :
      (blobClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBlob"))))
    {
      return "BLOB";
    }
    else if (cls == ( clobClass != null ? clobClass :
      (clobClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosClob"))))
    {
      return "CLOB";
    }
    else if (cls == ( nclobClass != null ? nclobClass :
      (nclobClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNclob"))))
    {
      return "NCLOB";
    }
    else if (cls == ( bfileClass != null ? bfileClass :
      (bfileClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBfile"))))
    {
        return "BFILE";
    }
     else if (cls == ( ncharClass != null ? ncharClass :
      (ncharClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar"))))
    {
        return "NCHAR";
    }

     else if (cls == ( nvarchar2Class != null ? nvarchar2Class :
      (nvarchar2Class = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2"))))
    {
        return "NVARCHAR2";
    }

     else if (cls == ( urowIdClass != null ? urowIdClass :
      (urowIdClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosURowID"))))
    {
        return "UROWID";
    }

    else if ( cls == ( floatClass != null ? floatClass :
      (floatClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosFloat"))))
    {
        return "FLOAT";
    }

    else 
      return ("USER DEFINED");  /* Dummy value for vto*/
    
 
  }

  // -------------------------------------------------------------------
  // DBUI implementation of the DBUI Table interface.
  // -------------------------------------------------------------------

  public String getDisplayName (java.util.Locale locale)
  {
    // The locale is ignored, so every locale sees the bare table name, without its schema prefix.
    return this.getName();
  }

  public Relationship getForeignKey (int i)
  {
    // No key information is exposed, and the matching count methods return 0, so callers that loop
    // up to the count never call these index methods.
    return null;
  }

  public int getForeignKeyCount ()
  {
    return 0;
  }

  public String getName ()
  {
    return m_name;
  }

  public Column getPrimaryKey (int i)
  {
    return null;
  }

  public int getPrimaryKeyCount ()
  {
    return 0;
  }

  public Schema getSchema ()
  {
    // Resolved on each call from the schema prefix split off in the constructor.
    return VtosDBUISchema.getSchema(m_schema);
  }

  public static Table getTable ()
  {
    // This returns null until a table has been constructed.
    return _sInstance;
  }

  public Column getUniqueKey (int i)
  {
    return null;
  }

  public int getUniqueKeyCount ()
  {
    return 0;
  }

  public String toString ()
  {
    return this.getName();
  }
}
