package oracle.sysman.prv.prvto.prvtoi;

/** A shutdown: mode normal, immediate, transactional or abort, of the database or also its services. */
public class PrvtoiOPSShutdownJobParams extends PrvtoiOPSJobParams
{
  private String m_mode;
  private boolean m_databaseOnly;

  public PrvtoiOPSShutdownJobParams(String opsName, String user, String password, String role,
                                    String[] instances, String mode, boolean databaseOnly)
  {
    super(opsName, user, password, role, instances);
    m_mode = mode;
    m_databaseOnly = databaseOnly;
  }

  public String getJobScriptName()
  {
    return "opsstop.tcl";
  }

  protected String getOptions()
  {
    // Options are never empty: e.g. mode "immediate" with databaseOnly false gives "immediate
    // all".
    return m_mode + (m_databaseOnly ? " dbonly" : " all");
  }
}
