/*
 * Turns spatial column values of the VdbResultSet's current row into SdosDimInfo arrays and
 * SdosGeometry objects. Both getters read the column with getObject, take apart Struct attributes
 * and collection elements through elements and number, and rethrow any driver SQLException as a
 * VdbSQLException carrying its message and error code.
 */
package oracle.sysman.sdo.sdos;

import java.sql.Array;
import java.sql.SQLException;
import java.sql.Struct;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * Reads the spatial object columns of the current row of a query: an SDO_DIM_ARRAY into
 * SdosDimInfo, an SDO_GEOMETRY into an SdosGeometry (objects as the JDBC driver returns them:
 * java.sql.Struct and java.sql.Array).
 */
public class SdosResultSet
{
  public VdbResultSet vrs;
  private VdbStatement m_statement;

  public SdosResultSet(VdbResultSet rs, VdbStatement statement)
  {
    vrs = rs;
    m_statement = statement;
  }

  /**
   * Each element must be a Struct whose first four attributes are name, lower bound, upper bound
   * and tolerance; a value that is neither Array nor Object[] gives an empty array.
   */
  public SdosDimInfo[] getSdosDimInfo(int column) throws VdbSQLException, VdbLostConnectionException
  {
    Object value = vrs.getObject(column);
    try
    {
      Object[] dims = elements(value);
      SdosDimInfo[] result = new SdosDimInfo[dims.length];
      for (int i = 0; i < dims.length; i++)
      {
        Object[] a = ((Struct) dims[i]).getAttributes();
        result[i] = new SdosDimInfo((String) a[0], number(a[1]), number(a[2]), number(a[3]));
      }
      return result;
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode(), e.getErrorCode(), null);
    }
  }

  public SdosGeometry getSdosGeometry(int column, SdosMetadata metadata)
    throws VdbSQLException, VdbLostConnectionException
  {
    Object value = vrs.getObject(column);
    // Without metadata, two dimensions are assumed, the same default getDimensionCount uses when
    // dimension info is missing.
    int dims = (metadata == null) ? 2 : metadata.getDimensionCount();
    // A SQL NULL or any non-Struct value yields an empty geometry with gtype 0 and null arrays.
    if (!(value instanceof Struct))
      return new SdosGeometry(0, null, null, null, dims);
    try
    {
      Object[] a = ((Struct) value).getAttributes();
      int gtype = (int) number(a[0]);
      double[] point = null;
      // The point is used only when the third attribute is a Struct with both X and Y set;
      // otherwise point stays null.
      if (a.length > 2 && a[2] instanceof Struct)
      {
        Object[] p = ((Struct) a[2]).getAttributes();
        if (p[0] != null && p[1] != null)
          point = new double[] { number(p[0]), number(p[1]) };
      }
      // Absent attributes give empty arrays, so a Struct with three attributes yields elemInfo and
      // ordinates of length 0.
      Object[] info = (a.length > 3) ? elements(a[3]) : new Object[0];
      Object[] ords = (a.length > 4) ? elements(a[4]) : new Object[0];
      int[] elemInfo = new int[info.length];
      for (int i = 0; i < info.length; i++)
        elemInfo[i] = (int) number(info[i]);
      double[] ordinates = new double[ords.length];
      for (int i = 0; i < ords.length; i++)
        ordinates[i] = number(ords[i]);
      return new SdosGeometry(gtype, point, elemInfo, ordinates, dims);
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode(), e.getErrorCode(), null);
    }
  }

  private static Object[] elements(Object value) throws SQLException
  {
    if (value instanceof Array)
      return (Object[]) ((Array) value).getArray();
    if (value instanceof Object[])
      return (Object[]) value;
    return new Object[0];
  }

  private static double number(Object value)
  {
    // A null entry reads as 0, so a null ordinate becomes 0.0 instead of failing.
    return (value == null) ? 0 : ((Number) value).doubleValue();
  }
}
