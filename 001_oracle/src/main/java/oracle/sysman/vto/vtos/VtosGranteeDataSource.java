/*
 * Grid data source for the grantee list: the constructor runs the GranteeList query once, and
 * getData serves its rows shifted down by one behind a synthetic PUBLIC row. Column 0 is a Boolean
 * that is true for PUBLIC and for rows whose first query column is "USER"; column 1 is the name
 * from the second query column. Writes through setData are ignored, so values stay as the query
 * produced them.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtosGranteeDataSource extends VtxGridAndColHeadDataSource
{

  private String[][]         granteeList        = null;
  
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  public static final int IMAGE   = 0;
  public static final int GRANTEE = 1;

  public VtosGranteeDataSource(VdbIDLSession sess)
  {
    super(null);

    try
    {
      // On either database exception the stack trace is printed and granteeList stays null, so
      // getRowCount returns 0 and the grid shows nothing, not even PUBLIC.
      granteeList = sess.executeQuery(
        new VtosSchemaSQLList().getSQLItem("GranteeList").getStatement());
    }
    catch(VdbLostConnectionException vlve)
    {
      vlve.printStackTrace();
    }
    catch(VdbSQLException vsqle)
    {
      vsqle.printStackTrace();
    }
  }

  protected void createHeaderArray() {}

  public int getColumnCount()
  {
    return 2;
  }

  public Object getData(int col)
  {
    return null;
  }

  public Object getData(int col, int grid)
  {
    Object data = null;

    // If first row of grid is accessed, return PUBLIC as default grantee.
    if (grid == 0)
    {
      if(col == 0)
      {
        data = new Boolean(true);
      }
      else
      {
        data = "PUBLIC";
      }
    }
    else
    {
      if(col == 0)
      {
        if ((granteeList[grid-1][0]).equals("USER"))
        {
          data = new Boolean(true);
        }
        else
        {
          data = new Boolean(false);
        }
      }
      else
      {
        data = granteeList[grid-1][1];
      }
    }
    return data;
  }

  public int getItemCount()
  {
    // Not used.
    return 0;
  }

  /**
   * With three query rows the grid has four: row 0 is PUBLIC and row 3 reads granteeList[2].
   */
  public int getRowCount()
  {
    // Note: Add 1 to make room for PUBLIC.
    return (granteeList == null ? 0 : granteeList.length+1);
  }

  public void setData(int column, int row, Object data)
  {
    // Not used.
  }

  public void setData(int column, Object data)
  {
    // Not used.
  }
}
