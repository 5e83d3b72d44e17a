/*
 * Adapts a database table or view to the dbUI Table model, building its Column list lazily from
 * sys.dba_tab_columns through a VdbIDLSession. A constructor splits a "SCHEMA.TABLE" name and
 * stores the session. The first call to any column accessor runs _createColumns, and the result is
 * cached in _sColumns for the life of the instance. _getColumnDataType maps Oracle type names to
 * Java classes, and getDataTypeForClassName maps VtosSQLDataTypes classes back to type names; both
 * cache the loaded classes in static fields. Primary, unique and foreign key queries always report
 * none.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

public class VtosViewWizardDBUITable extends Table
{


  // Holds whether a particular column it disabled ot not
  public static int disabledRowArray[] = null;

  // Holds the number of disabled columns in this join
  public static int numberDisabledColumns =0;

  private VdbIDLSession m_session = null;
  private String m_columnName = "";
  /**
   * Used only when m_columnName is non-empty; it then sets how many result rows _createColumns
   * reads.
   */
  int m_tableColumnCount = 0;
  /**
   * Column cache; null means not built yet. It is an instance field, so each table queries the
   * database once.
   */
  private Column[] _sColumns = null;
  /**
   * Set by both constructors to the most recently constructed instance; static, so all instances
   * share it.
   */
  private static Table _sInstance;
  private VbosBrowsableObject m_backendObj;


  //
  // Constructor
  //
  public VtosViewWizardDBUITable( VdbIDLSession session, String tableName,
                           String columnName, int columnCount )
  {
    
    // columnName is later inserted verbatim after "column_name in" in the SQL, so it must be a
    // complete parenthesised list, and columnCount must equal the number of rows that list
    // returns.
    m_name = tableName;
    m_columnName = columnName;
    m_tableColumnCount = columnCount;
    _sInstance = this;
    m_session = session;

    // Work out the Schema and table names from the full name
    int schemaIndex = tableName.indexOf(".");
    // Example: "SCOTT.EMP" gives m_schema "SCOTT" and m_tableName "EMP"; only the first dot
    // splits. With no dot both fields keep their initial values, and getName returns that value.
    if (schemaIndex != -1)
    {
      m_schema = tableName.substring(0, schemaIndex);
      m_tableName = tableName.substring(schemaIndex+1);
    }
  }


  /**
   * Leaves m_columnName empty, so _createColumns counts and fetches every column of the table
   * itself.
   */
  public VtosViewWizardDBUITable(VdbIDLSession session, String tableName)
  {
    m_name = tableName;

    _sInstance = this;
    m_session = session;

    // Work out the Schema and table names from the full name
    int schemaIndex = tableName.indexOf(".");
    if (schemaIndex != -1)
    {
      m_schema = tableName.substring(0, schemaIndex);
      m_tableName = tableName.substring(schemaIndex+1);
    }
  }



  /**
   * Runs one or two queries and turns each returned row into a ColumnImpl; only the lazy accessors
   * call it, and they cache the result.
   */
  private Column[] _createColumns()
  {
    Column[] columns = null;

    //
    // The query to extract all column information about this object
    //
    String sqlStmt;
    VdbStringResultSet resultSet = null;

    // Stays the caller's count when columns are listed; otherwise a COUNT(*) result replaces it.
    int columnCount = m_tableColumnCount;
    String tableSchema = "";
    String tableName = m_name;

    // Work out the Schema and table names from the full name
    int schemaIndex = m_name.indexOf(".");
    if (schemaIndex != -1)
    {
      tableSchema = m_name.substring(0, schemaIndex);
      tableName = m_name.substring(schemaIndex+1);
    }

    // Double any quotes so the names stay inside their SQL literals
    tableSchema = tableSchema.replace("'", "''");
    // Example: O'NEIL becomes O''NEIL, which Oracle reads back as O'NEIL inside the quoted
    // literal.
    tableName = tableName.replace("'", "''");

    try
    {
      // A non-empty m_columnName restricts the query to the listed columns; an empty one selects
      // all of them after counting.
      if (!m_columnName.equals(""))
      {

        // ORDER by column_name fixes the row order, so column index i is the i-th name
        // alphabetically in both branches.
        sqlStmt = "select column_name, data_type from "+
                  "sys.dba_tab_columns where owner = \'"+ tableSchema +
                  "\' and table_name = \'"+ tableName +"\'"+
                  " and column_name in "+ m_columnName + " ORDER by column_name";

        resultSet = new VdbStringResultSet(m_session.executeQuery(sqlStmt));
      }
      else
      {
        sqlStmt = "select count(*) from "+
                  "sys.dba_tab_columns where owner = \'"+ tableSchema +
                  "\' and table_name = \'"+ tableName +"\'";

        VdbStringResultSet rs = new VdbStringResultSet(m_session.executeQuery(sqlStmt));

        // Item (0,0) holds the single COUNT(*) value as a string, which is parsed to size the
        // arrays below.
        columnCount = Integer.valueOf(rs.getItem(0, 0)).intValue();

        // Refire the query ready for retrieval of column information
        sqlStmt = "select column_name, data_type from "+
                  "sys.dba_tab_columns where owner = \'"+ tableSchema +
                  "\' and table_name = \'"+ tableName +"\'"+
                  " ORDER by column_name";

        resultSet = new VdbStringResultSet(m_session.executeQuery(sqlStmt));

      }

      // Create all the columns and return to data browser

      columns = new Column[columnCount];
      // Replaced on every build, so any markings made against an earlier build are dropped.
      disabledRowArray = new int[columnCount];
      numberDisabledColumns = 0;

      // Reads exactly columnCount rows; in the listed-columns case this relies on the caller's
      // count matching the rows the query returns.
      for (int i=0; i<columnCount; i++)
      {
        String columnName =  resultSet.getItem(i,0);

        // Define the column data type

        String dataType = resultSet.getItem(i,1);
        Class columnDataType = this._getColumnDataType(dataType);

        // The column name serves as both identifier and label, and this table is passed as the
        // owner.
        columns[i] = new ColumnImpl(columnName, columnName, columnDataType, this);

      } // next loop

    }  // try
    catch (VdbLostConnectionException a)
    {
      // Returns an empty array, which the calling accessor caches, so later calls do not repeat
      // the query.
      return  new Column[0];
    }
    catch (VdbSQLException b)
    {
      return  new Column[0];
    }


    return columns;
  }


  /**
  * Get the Class of a database column based on
  * ther supplied data type string
  */
  public static Class _getColumnDataType( String dataType)
  {

    // Default to STRING
    Class columnDataType = stringClass != null
                         ? stringClass
                         : (stringClass = loadClass("java.lang.String"));


    // The match is case-insensitive: "varchar2" and "VARCHAR2" both stay String. Only names
    // outside this character list reach the DATE/FLOAT/Integer choice; for example "NUMBER" and
    // "BLOB" both end as Integer.
    if (! (dataType.equalsIgnoreCase("VARCHAR2")  ||
           dataType.equalsIgnoreCase("VARCHAR")   ||
           dataType.equalsIgnoreCase("CHAR")      ||
           dataType.equalsIgnoreCase("MSLABEL")   ||
           dataType.equalsIgnoreCase("ROWID")     ||
           dataType.equalsIgnoreCase("LONG")      ||
           dataType.equalsIgnoreCase("LONG RAW")  ||
           dataType.equalsIgnoreCase("RAW")       ||
           dataType.equalsIgnoreCase("NCHAR")     ||
           dataType.equalsIgnoreCase("NVARCHAR2") ||
           dataType.equalsIgnoreCase("UROWID")))
    {
      if (dataType.equalsIgnoreCase("DATE"))
      {
        // Kept in sqlDateClass, which getDataTypeForClassName also reads, so the same Class object
        // is compared there.
        columnDataType = sqlDateClass != null
                       ? sqlDateClass
                       : (sqlDateClass = loadClass("java.sql.Date"));
      }
      else
      {
        if (dataType.equalsIgnoreCase("FLOAT"))
        {
          columnDataType = floatClass != null
                         ? floatClass
                         : (floatClass = loadClass("java.lang.Float"));
        }
        else
        {
          // Any other type, such as NUMBER, maps to Integer
          columnDataType = integerClass != null
                         ? integerClass
                         : (integerClass = loadClass("java.lang.Integer"));
        } // DATE LOGIC
      }
    } // STRING LOGIC

    return columnDataType;
  } // _getColumnDataType





  /**
   * Lazily filled caches; each stays null until the first lookup that needs it.
   */
  static Class stringClass;
  static Class sqlDateClass;
  static Class floatClass;
  static Class integerClass;

  /**
  * Load a Class for the specified name
  */
  static Class loadClass(String name)
  {
    try
    {
      // A ClassNotFoundException becomes NoClassDefFoundError, an Error, so callers need no
      // checked handling.
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // loadClass



  public Column getColumn(int i)
  {
  
    // Every column accessor starts with this check, so whichever one is called first triggers the
    // database query.
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    
    // i indexes the alphabetical column order; an index past the built array throws
    // ArrayIndexOutOfBoundsException.
    return _sColumns[i];
  }

  
  /**
   * Same lazy build and indexing as getColumn.
   */
  public Column getColumnAt(int index)
  {
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    
    return _sColumns[index];
  }
  

  public int getColumnCount()
  {
  
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    
    // After a failed query this is 0, because the empty array is cached.
    return _sColumns.length;
  }
  
  public Column[] getColumns()
  {
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    
    // Returns the cached array itself, so a caller's changes to its elements are seen by later
    // accessor calls.
    return _sColumns;
  }
  

  //
  // Maps Class to Oracle data type
  //
  static Class  vtosVarchar2Class;
  /**
   * Each of these starts null and is loaded by getDataTypeForClassName the first time its
   * comparison is reached.
   */
  static Class  vtosCharClass;
  static Class  vtosNumberClass;
  static Class  vtosLongClass;
  static Class  vtosLongRawClass;
  static Class  vtosRawClass;
  static Class  vtosRowIdClass;
  static Class  vtosMlsLabelClass;
  static Class  vtosBlobClass;
  static Class  vtosClobClass;
  static Class  vtosNclobClass;
  static Class  vtosBfileClass;
  static Class  vtosNCharClass;
  static Class  vtosNVarchar2Class;
  static Class  vtosURowIdClass;
  static Class  vtosFloatClass;
 

  /**
   * Tests classType by reference against each class in turn, loading a class only when its test is
   * reached; the first match wins. A class that matches none, such as java.lang.String or
   * java.lang.Integer from _getColumnDataType, yields "USER DEFINED".
   */
  public static String getDataTypeForClassName( Class classType )
  {
    String dataType = "USER DEFINED";

    if (classType == (vtosVarchar2Class    != null ? vtosVarchar2Class     : (vtosVarchar2Class      = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2"))))
    {
      dataType = "VARCHAR2";
    }
    else
    {
      if (classType == (vtosVarchar2Class != null ? vtosVarchar2Class     : (vtosVarchar2Class    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2"))))
      {
        dataType = "VARCHAR";
      }
      else
      {
        if (classType == (vtosCharClass   != null ?
            vtosCharClass  :  (vtosCharClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar"))))
        {
          dataType = "CHAR";
        }
        else
        {
          if (classType == (vtosNumberClass  !=  null ?
              vtosNumberClass   :  (vtosNumberClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber"))))
          {
            dataType = "NUMBER";
          }
          else
          {
            // Shares sqlDateClass with _getColumnDataType, so a DATE column's class maps back to
            // "DATE".
            if (classType == (sqlDateClass    !=  null ?
                sqlDateClass   :  (sqlDateClass    = loadClass("java.sql.Date"))))
            {
              dataType = "DATE";
            }
            else
            {
              if (classType == (vtosLongClass !=  null ?
                  vtosLongClass  :  (vtosLongClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong"))))
              {
                dataType = "LONG";
              }
              else
              {
                if (classType == (vtosLongRawClass    !=  null ?
                    vtosLongRawClass   :  (vtosLongRawClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw"))))
                {
                  dataType = "LONG RAW";
                }
                else
                {
                  if (classType == (vtosRawClass  !=  null ?
                      vtosRawClass   :  (vtosRawClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRaw"))))
                  {
                      dataType = "RAW";
                  }
                  else
                  {
                    if (classType == (vtosRowIdClass !=  null ?
                        vtosRowIdClass   :  (vtosRowIdClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID"))))
                    {
                      dataType = "ROWID";
                    }
                    else
                    {
                      if (classType == (vtosMlsLabelClass !=  null ?
                          vtosMlsLabelClass  :  (vtosMlsLabelClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel"))))
                      {
                          dataType = "MLSLABEL";
                      }
                      else
                      {
                        if (classType == (vtosBlobClass !=  null ?
                            vtosBlobClass  :  (vtosBlobClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBlob"))))
                        {
                          dataType = "BLOB";
                        }
                        else
                        {
                          if (classType == (vtosClobClass  !=  null ?
                              vtosClobClass   :  (vtosClobClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosClob"))))
                          {
                            dataType = "CLOB";
                          }
                          else
                          {
                            if (classType == (vtosNclobClass != null ?
                                vtosNclobClass  :  (vtosNclobClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNclob"))))
                            {
        
                              dataType = "NCLOB";
                            }
                            else
                            {
                              if (classType == (vtosBfileClass !=  null ?
                                  vtosBfileClass  :  (vtosBfileClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBfile"))))
                              {
                                dataType = "BFILE";
                              }
                              else
                              {
                                if (classType == (vtosNCharClass  !=  null ?
                                    vtosNCharClass   : (vtosNCharClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar"))))
                                {
                                  dataType = "NCHAR";
                                }
                                else
                                {
                                  if (classType == (vtosNVarchar2Class !=  null ?
                                      vtosNVarchar2Class    :  (vtosNVarchar2Class    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2"))))
                                  {
                                    dataType = "NVARCHAR2";

                                  }
                                  else
                                  {
                                    if (classType == (vtosURowIdClass != null ?
                                        vtosURowIdClass  :  (vtosURowIdClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosURowID"))))
                                    {
                                        dataType = "UROWID";
                                    }
                                    else
                                    {
                                      // Looks like column data type is FLOAT
                                      if (classType == (vtosFloatClass != null ?
                                          vtosFloatClass  :  (vtosFloatClass    = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosFloat"))))
                                      {
                                          dataType = "FLOAT";
                                      }

                                    } // UROWID
                                  } // NVARCHAR2
                                } // NCHAR
                              } // BFILE
                            } // NCLOB
                          } // CLOB
                        } // BLOB
                      } // MLSLABEL
                    } // ROWID
                  } // RAW
                } // LONG RAW
              } // LONG
            } // DATE
          } // NUMBER
        } // CHAR
      } // VARCHAR
    }

    return dataType;
  }

  /**
   * The locale is ignored; the result is the unqualified table part.
   */
  public String getDisplayName(Locale locale)
  {
     return getName();
  }


  /**
   * No foreign keys are reported: the count is 0 and the getter returns null for any index.
   */
  public Relationship getForeignKey(int i)
  {
    return null;
  }

  public int getForeignKeyCount()
  {
    return 0;
  }



  private String m_name;
  private String m_schema = "";
  private String m_tableName = "";

  /**
   * Returns only the part after the dot, not the schema-qualified m_name.
   */
  public String getName()
  {
    return m_tableName;
  }

  /**
   * Same value as getColumnCount, produced by the same lazy build.
   */
  public int getNumColumns()
  {
    if (_sColumns == null)
    {
      _sColumns = _createColumns();
    }
    return _sColumns.length;
  }

  
  /**
   * Primary and unique keys are handled the same way: the count is 0 and the getter returns null.
   */
  public Column getPrimaryKey(int i)
  {
    return null;
  }


  public int getPrimaryKeyCount()
  {
    return 0;
  }


  public Schema getSchema()
  {
    // Passes the schema part found by the constructor's split.
    return VtosDBUISchema.getSchema( m_schema );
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
   * Return whether or not we should draw the specified column in Data Browser
   */
  public static boolean isDataBrowserSupportedType( String dataType )
  {
     // Unlike _getColumnDataType, this match is case-sensitive, so "varchar2" is unsupported. For
     // example, "NUMBER" and "FLOAT" give true, while "BLOB" and "CLOB" give false.
     boolean isSupported = true;
     // If we do not support a given DataType
     if ((!dataType.equals("VARCHAR2")) && (!dataType.equals("NUMBER")) &&
          (!dataType.equals("DATE")) && (!dataType.equals("RAW")) &&
          (!dataType.equals("CHAR")) && (!dataType.equals("VARCHAR")) &&
          (!dataType.equals("LONG")) &&  (!dataType.equals("LONG RAW")) &&
          (!dataType.equals("ROWID")) && (!dataType.equals("MLSLABEL")) &&
          (!dataType.equals("NCHAR")) &&  (!dataType.equals("NVARCHAR2")) &&
          (!dataType.equals("UROWID")))  
      {
          if (dataType.equals("FLOAT"))
          {
            isSupported = true;
          }
          else
          {
            isSupported = false;
          }
     }

     return isSupported;
  }



  
  public String toString()
  {
    // Same as getName, so a list shows the bare table name.
    return getName();
  }

}
