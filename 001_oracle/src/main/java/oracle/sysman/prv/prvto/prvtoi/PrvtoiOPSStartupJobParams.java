/*
 * Supplies the start-up script name and the options for a cluster database job.
 */
package oracle.sysman.prv.prvto.prvtoi;

/** A start-up: mode nomount, mount or open, with force and restrict. */
public class PrvtoiOPSStartupJobParams extends PrvtoiOPSJobParams
{
  private String m_mode;
  private boolean m_force;
  private boolean m_restrict;

  public PrvtoiOPSStartupJobParams(String opsName, String user, String password, String role,
                                   String[] instances, String mode, boolean force, boolean restrict)
  {
    super(opsName, user, password, role, instances);
    m_mode = mode;
    m_force = force;
    m_restrict = restrict;
  }

  public String getJobScriptName()
  {
    return "opsstart.tcl";
  }

  protected String getOptions()
  {
    // Mode first, then the flags: mode open with force and no restrict gives "open force", which
    // the base class appends after the instance list.
    return m_mode + (m_force ? " force" : "") + (m_restrict ? " restrict" : "");
  }
}
