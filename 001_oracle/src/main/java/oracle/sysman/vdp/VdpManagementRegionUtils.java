/*
 * Static helpers that read and change management-region data in the repository through a
 * repository manager passed in by the caller. Writes are sent as anonymous PL/SQL blocks that call
 * smp_vdp stored procedures, and reads are plain SELECTs. Values are spliced into the SQL text as
 * quoted literals. Where escapeQuotes is applied, a name containing a quote still forms one
 * literal.
 */
package oracle.sysman.vdp;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vxx.VxxHost;

public class VdpManagementRegionUtils
{
  /**
   * The ORDER BY makes getRegionNames return names in the database's sort order for region_name.
   */
  private static String s_GetRegions = "SELECT region_name FROM smp_vdp_regions ORDER BY region_name";

  public static void assignServerToRegion(RepositoryManagerImpl p_repMgr, String p_regionName)
    throws SQLException, LostConnectionException, TransactionException
  {
    Vector v_error = null;
    ResultSet v_resultSet = null;

    // The canonical name of the local host identifies this server in the region map. The block is
    // run through executeQuery and any result is ignored.
    String v_hostName = VxxHost.GetCanonicalHostName();
    StringBuffer v_action = new StringBuffer("BEGIN smp_vdp.assign_oms_to_region(");
    v_action.append("'" + v_hostName + "', ");
    // For example, the region O'Brien is sent as 'O''Brien'.
    v_action.append("'" + escapeQuotes(p_regionName) + "'");
    v_action.append("); END;");

    p_repMgr.executeQuery(v_action.toString());
  }

  public static void createRegion(RepositoryManagerImpl p_repMgr, String p_regionName)
    throws SQLException, LostConnectionException, TransactionException,UnexpectedActionException
  {
    // Invalid names are rejected before any SQL is built. The caller gets an
    // UnexpectedActionException that wraps a plain Exception carrying the rule text.
    boolean isRegionValid = ManagementRegions.isRegionNameValid(p_regionName);
    if(isRegionValid)
    {
    StringBuffer v_action = new StringBuffer("BEGIN smp_vdp.create_region(");
    v_action.append("'" + p_regionName + "'");
    v_action.append("); END;");
    p_repMgr.executeQuery(v_action.toString());
    }
    else
    {
      throw new UnexpectedActionException(new Exception("Invalid region name. Region name should contain only alpha-numeric characters or underscores(_). Maximum length of a region should be 40."));
    }

  }

  /**
   * Returns null when the OMS has no row in smp_vdp_oms_region_map.
   */
  public static String getRegionName(RepositoryManagerImpl p_repMgr, String p_oms)
    throws SQLException, LostConnectionException, TransactionException
  {
    String v_regionName = null;
    StringBuffer v_query = new StringBuffer("SELECT region_name FROM smp_vdp_oms_region_map ");
    v_query.append(" WHERE oms = '" + escapeQuotes(p_oms) + "'");
    ResultSet v_resultSet = p_repMgr.executeQuery(v_query.toString());

    // Only the first row is read. If several rows match, which one is returned depends on the
    // database's row order.
    if (v_resultSet.next())
      v_regionName = v_resultSet.getString(1);

    return v_regionName;
  }

  public static String[] getRegionNames(RepositoryManagerImpl p_repMgr)
    throws SQLException, LostConnectionException, TransactionException
  {
    Vector v_errors = null;
    Vector v_omsRegions = new Vector();
    ResultSet v_resultSet = null;
    v_resultSet = p_repMgr.executeQuery(s_GetRegions);

    while (v_resultSet.next())
    {
      v_omsRegions.addElement(v_resultSet.getString(1));
    }
    // An empty table yields a zero-length array, not null.
    String[] v_regions = new String[v_omsRegions.size()];
    v_omsRegions.copyInto(v_regions);
    return v_regions;
  }

  /**
   * Doubles single quotes so the value can be embedded in a SQL string literal.
   */
  private static String escapeQuotes(String p_value)
  {
    return (p_value == null) ? null : p_value.replace("'", "''");
  }
}
