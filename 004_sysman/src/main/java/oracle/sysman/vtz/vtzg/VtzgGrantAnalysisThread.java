/*
 * Reports, for one plan object, each grant on it in the source database whose grantee is neither
 * PUBLIC nor a role or user held by the plan. The held grantee names are read once from the
 * repository. Each call then queries the source dictionary for the object's grants and turns each
 * grant with an unheld grantee into a row of grantee, no schema, the object privilege type and a
 * message.
 */
package oracle.sysman.vtz.vtzg;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.Meter;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozPlan;

/**
 * Grant analysis: finds the grants on the plan's objects in the source database whose grantee
 * (a user or role) the plan does not hold, so that propagating the plan would lose them.
 */
public class VtzgGrantAnalysisThread extends VtzgAnalysisThread
{
  /** Type index of an object privilege (VxxTypeConstants). */
  static final int OBJECT_PRIVILEGE = 38;

  private VdbAutoCommitSession m_repos;
  private VdbAutoCommitSession m_source;
  private int m_planId;
  private Hashtable m_grantees = null;

  public VtzgGrantAnalysisThread(VtozPlan plan, VdbIDLSession repSession, VdbAutoCommitSession reposSession,
                                 VdbAutoCommitSession sourceSession, int planId, LWTextArea info,
                                 LWCheckbox review, Meter meter)
  {
    super("Grant Analysis", plan, planId, info, review, meter);
    m_repos = reposSession;
    m_source = sourceSession;
    m_planId = planId;
    start();
  }

  protected String[][] analyze(int type, String schema, String name) throws Exception
  {
    if (m_grantees == null)
    {
      m_grantees = new Hashtable();
      String[][] held = m_repos.executeQueryWithBinds("SELECT db_obj_name FROM vbz$db_obj_names "
        + "WHERE cp_id = ? AND db_obj_type IN (9, 16)", new String[] {String.valueOf(m_planId)});
      for (int i = 0; i < held.length; i++)
        m_grantees.put(held[i][0], held[i][0]);
      // PUBLIC is added so that grants to PUBLIC never count as problems. Type indexes 9 and 16 in
      // the query are Role and User in the QUERIES table of the dependency analysis.
      m_grantees.put("PUBLIC", "PUBLIC");
    }
    Vector rows = new Vector();
    // Without an owning schema, no grant query is made and the result is empty.
    if (schema != null && schema.length() > 0)
    {
      String[][] grants = m_source.executeQueryWithBinds("SELECT grantee, privilege FROM sys.dba_tab_privs "
        + "WHERE owner = ? AND table_name = ? ORDER BY grantee, privilege", new String[] {schema, name});
      // There is one row per grant, so a grantee missing from the plan with two privileges gives
      // two rows. Grantee names are compared exactly as stored.
      for (int i = 0; i < grants.length; i++)
        if (!m_grantees.containsKey(grants[i][0]))
          rows.addElement(new String[] {grants[i][0], null, String.valueOf(OBJECT_PRIVILEGE),
            grants[i][1] + " granted to " + grants[i][0] + ", whom the plan does not hold"});
    }
    String[][] result = new String[rows.size()][];
    rows.copyInto(result);
    return result;
  }
}
