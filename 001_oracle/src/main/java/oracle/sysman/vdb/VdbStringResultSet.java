/*
 * Holds a query result as a fixed table of strings, filled either from a JDBC ResultSet or from a
 * String[][] of the kind sent over CORBA. The rows are a Vector of row Vectors. numRows and
 * numColumns are set during construction and bound every later read. getIDLRepresentation turns
 * the table back into a String[][], and clone copies the table through that array into a new
 * instance.
 */
package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbStringResultSet implements Cloneable
{
  /**
   * One Vector per row, each holding numColumns String cells; null when the table was built from a
   * null or empty array.
   */
  private Vector data;

  private int numRows;

  private int numColumns;

  // builds the string table from a JDBC result set
  public VdbStringResultSet(ResultSet rs)
  {
    // A SQLException is logged and swallowed, so the object keeps the rows read before the failure
    // and numRows counts only those.
    try
    {
      data = new Vector(10, 0);

      numColumns = rs.getMetaData().getColumnCount();

      numRows = 0;

      while (rs.next())
      {
        numRows++;

        Vector dataRow = new Vector(numColumns, 0);

        for (int i = 0; i < numColumns; i++)
        {
          // JDBC columns are 1-based, so cell i comes from column i + 1; a SQL NULL is stored as
          // null.
          dataRow.addElement(rs.getString(i + 1));
        }

        data.addElement(dataRow);
      }
    }

    catch (SQLException e)
    {
      /* non-fatal, just log message */
      VxxtTRACE.out(e);
      VxxtTRACE.out("Exception from VdbStringResultSet: " + e.getMessage(),
          2);
    }
  }

  // builds the string table from its IDL representation
  public VdbStringResultSet(String[][] data)
  {
    if (data == null || data.length == 0)
    {
      return;
    }

    numRows = data.length;

    // Width comes from the first row: every row must have at least that many entries, and any
    // extra entries are dropped.
    numColumns = data[0].length;

    this.data = new Vector(numRows, 0);

    for (int i = 0; i < numRows; i++)
    {
      Vector dataRow = new Vector(numColumns, 0);

      for (int j = 0; j < numColumns; j++)
      {
        dataRow.addElement(data[i][j]);
      }

      this.data.addElement(dataRow);
    }
  }

  public Object clone()
  {
    // A table with no rows yields a zero-length array, which the array constructor treats as
    // empty, so such a clone reports zero columns.
    return new VdbStringResultSet(getIDLRepresentation());
  }

  public void dumpResults()
  {
    for (int i = 0; i < numRows; i++)
    {

      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE.out("Row: " + i, 2);
      }

      for (int j = 0; j < numColumns; j++)
      {
        System.out.print("\t");
        System.out.print(getItem(i, j));
      }

      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE.out("", 2);
      }
    }
  }

  public String[][] getIDLRepresentation()
  {
    String[][] retval = new String[numRows][numColumns];

    // built from a null or empty array, there are no rows
    if (data == null)
    {
      return retval;
    }

    Enumeration row = data.elements();

    int i = 0;

    while (row.hasMoreElements())
    {
      Vector values = (Vector) row.nextElement();

      Enumeration cell = values.elements();

      int j = 0;

      while (cell.hasMoreElements())
      {
        retval[i][j++] = (String) cell.nextElement();
      }

      i++;
    }
    return retval;
  }
  
  public String getItem(int rowIndex, int colIndex)
  {
    return (String) ((Vector) data.elementAt(rowIndex)).elementAt(colIndex);
  }

  public int getNumColumns()
  {
    return numColumns;
  }

  public int getNumRows()
  {
    return numRows;
  }

}
