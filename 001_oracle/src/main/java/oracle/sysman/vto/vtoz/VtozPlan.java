/*
 * Represents one change plan read through the repository session given to the constructor. The
 * constructor resolves the plan name to its numeric id. getPlanObjects later queries the plan's
 * objects by that id through the same session. getPlanName does the reverse lookup, from id to
 * name, without building a plan object.
 */
package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;

/**
 * A change plan as the change manager shows it: its row in vbz$change_plans and the database
 * objects it holds (vbz$db_obj_names), read through the repository session.
 */
public class VtozPlan extends VtoObject
{
  private String m_name;
  private VdbIDLSession m_session;
  /**
   * Id of the plan row, set once in the constructor; every later query binds it as text.
   */
  private int m_planId;

  public VtozPlan(String name, VdbIDLSession session, int initLevel, VboDBServer server, BufferedFrame frame)
    throws VtoCreationFailureException
  {
    super(server);
    m_name = name;
    m_session = session;
    setFrame(frame);
    setCreating(false);
    String[][] rows;
    try
    {
      // The name is bound rather than concatenated into the SQL. Any failure of the query, a lost
      // connection included, becomes a VtoCreationFailureException carrying the exception text.
      rows = session.executeQueryWithBinds("SELECT cp_id FROM vbz$change_plans "
                                           + "WHERE cp_name = ?", new String[] {name});
    }
    catch (Exception e)
    {
      throw new VtoCreationFailureException(e.toString());
    }
    if (rows.length == 0)
      throw new VtoCreationFailureException("no change plan " + name);
    // Only the first row is read if several share the name; the value is trimmed before parsing,
    // so a padded " 42" gives 42.
    m_planId = Integer.parseInt(rows[0][0].trim());
  }

  public static String getPlanName(VdbIDLSession session, int planId)
    throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = session.executeQueryWithBinds("SELECT cp_name FROM vbz$change_plans WHERE cp_id = ?",
                                                    new String[] {String.valueOf(planId)});
    // An unknown id is reported as a VdbSQLException with zero codes instead of returning null.
    if (rows.length == 0)
      throw new VdbSQLException("no change plan " + planId, 0, 0, null);
    return rows[0][0];
  }

  public String getName() { return m_name; }

  /** The objects of the plan: rows of object id, type index (VxxTypeConstants), schema, name. */
  public String[][] getPlanObjects() throws VdbSQLException, VdbLostConnectionException
  {
    // Rows come sorted by schema and then by name; a plan with no objects gives an empty array.
    return m_session.executeQueryWithBinds("SELECT db_obj_id, db_obj_type, db_obj_schema, db_obj_name "
      + "FROM vbz$db_obj_names WHERE cp_id = ? ORDER BY db_obj_schema, db_obj_name",
      new String[] {String.valueOf(m_planId)});
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtoz.VtozASMPropertySheet";
  }
}
