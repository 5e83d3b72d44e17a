package oracle.sysman.prv.prvto.prvtoi;

/**
 * What a cluster database job runs on the node: a TCL task sourcing the agent's OPS control
 * script with "user/password role database [instance,...] options" as its parameters.
 */
public abstract class PrvtoiOPSJobParams
{
  private String m_opsName;
  private String m_user;
  private String m_password;
  private String m_role;
  private String[] m_instances;

  /** An empty or null instance list means the whole cluster database. */
  protected PrvtoiOPSJobParams(String opsName, String user, String password, String role,
                               String[] instances)
  {
    m_opsName = opsName;
    m_user = user;
    m_password = password;
    m_role = role;
    m_instances = instances;
  }

  public String getOPSName()
  {
    return m_opsName;
  }

  /** The TCL text before the script name: it sources the script from the agent's job folder. */
  public String getTCLJobScript()
  {
    return "source $ORACLE_HOME/network/agent/jobs/oracle/ops/";
  }

  public abstract String getJobScriptName();

  /** The options of this operation, after the instance list. */
  protected abstract String getOptions();

  /**
   * Example: user "u", password "p", role null, database "db1", instances {"i1","i2"}, options
   * "open force" give "u/p normal db1 i1,i2 open force".
   */
  public String getJobScriptParamString()
  {
    StringBuffer sb = new StringBuffer();
    // A null user and password become empty, leaving "/" alone.
    sb.append(m_user == null ? "" : m_user).append('/').append(m_password == null ? "" : m_password);
    // A null or empty role is sent as "normal".
    sb.append(' ').append(m_role == null || m_role.length() == 0 ? "normal" : m_role);
    sb.append(' ').append(m_opsName).append(' ');
    if (m_instances == null || m_instances.length == 0)
      sb.append("all");
    else
      for (int i = 0; i < m_instances.length; i++)
        sb.append(i == 0 ? "" : ",").append(m_instances[i]);
    // Null or empty options add no trailing space.
    String options = getOptions();
    if (options != null && options.length() > 0)
      sb.append(' ').append(options);
    return sb.toString();
  }
}
