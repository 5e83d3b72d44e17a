package oracle.sysman.prv.prvto.prvtoi;

/** A status query of the whole cluster database. */
public class PrvtoiOPSStatusJobParams extends PrvtoiOPSJobParams
{
  public PrvtoiOPSStatusJobParams(String opsName, String user, String password, String role)
  {
    // Null instances, so the parameter string always ends in "all" with no options after it.
    super(opsName, user, password, role, null);
  }

  public String getJobScriptName()
  {
    return "opsstat.tcl";
  }

  protected String getOptions()
  {
    return "";
  }
}
