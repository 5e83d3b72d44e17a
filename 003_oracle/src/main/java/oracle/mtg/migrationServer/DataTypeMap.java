package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/* This is the Data Type Map class */
public class DataTypeMap
{
  private static Vector _dataTypemap = null ;

  private DataTypeMap() {
  }

  /* This is the method to load the data types from the db */
  public static void loadTypes(Connection repositoryConn, int dbtype) throws SQLException
  {
    // A new vector is assigned before the query. If the query fails, the map is left empty and the
    // error is thrown on to the caller.
    _dataTypemap = new Vector() ;
    Statement DblookStmt = null ;
    /* This is the dblookup String */
    String DBlookupString =
         "SELECT SOURCE_TYPE, ORACLE_TYPE, PRECISION_OR_LENGTH, SCALE FROM MTG_SOURCE_DATA_TYPE_MAP" +
         " WHERE DB_TYPE = " +
         dbtype +
         " AND SELECTED = 1";
    DataTypeMapRow new_datatypemap ;

    try
    {
      DblookStmt = repositoryConn.createStatement() ;
      ResultSet rset = DblookStmt.executeQuery(DBlookupString) ;

      while (rset.next())
      {
        new_datatypemap = new DataTypeMapRow(
                          rset.getString( 1),
                          rset.getString( 2),
                          rset.getInt( 3),
                          rset.getInt( 4)) ;
        _dataTypemap.addElement( new_datatypemap) ;
      }

      rset.close() ;
      DblookStmt.close() ;
    }
    catch (SQLException ex)
    {
      try
      {
        // If createStatement itself failed, DblookStmt is null and there is nothing to close.
        if (DblookStmt != null)
          DblookStmt.close() ;
      }
      catch (SQLException ex1) {}
      throw ex ;
    }
  }

  /* This method translates the source data type to the Oracle data type */
  public static String dataTypeLookUp(String mysqltype)
  {
    String oracleType = null;

    if (mysqltype != null)
    {
      int mapSize = _dataTypemap.size();
      for (int m = 0; m < mapSize; m ++)
      {
        DataTypeMapRow dtRow = (DataTypeMapRow)_dataTypemap.elementAt(m);
        if (mysqltype.equalsIgnoreCase(dtRow.getSourceType()))
          oracleType = dtRow.getOracleType();
      }
    }
    return oracleType;
  }

  /**
   * Returns 0 when nothing matches. A null type throws, unlike dataTypeLookUp, and so does a call
   * made before loadTypes.
   */
  public static int dataTypeScale(String mysqltype) {
    int scale = 0;

    int mapSize = _dataTypemap.size();
    for (int m = 0; m < mapSize; m ++)
    {
      DataTypeMapRow dtRow = (DataTypeMapRow)_dataTypemap.elementAt(m);
      if (mysqltype.equalsIgnoreCase(dtRow.getSourceType()))
        scale = dtRow.getOracleScale();
    }
    return scale;
  }

  /**
   * Same last-match rule as the scale lookup. 0 means either no match or a stored 0.
   */
  public static int dataTypePrecisionOrLength(String mysqltype) {
    int precisionOrLength = 0;

    int mapSize = _dataTypemap.size();
    for (int m = 0; m < mapSize; m ++)
    {
      DataTypeMapRow dtRow = (DataTypeMapRow)_dataTypemap.elementAt(m);
      if (mysqltype.equalsIgnoreCase(dtRow.getSourceType()))
        precisionOrLength = dtRow.getOraclePrecisionOrLength();
    }
    return precisionOrLength;
  }
}
