/*
 * Service type for SQL Server targets with one credentials field and no credentials panel or
 * prompt for a data gatherer location. getDGHost takes the host from the service's connect info,
 * falls back to the first credentials field, and returns it upper-cased.
 */
package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdSqlServerCredentials extends VtdServiceType
{
  public VtdSqlServerCredentials()
  {
    super("oracle_sysman_sqlserver", "oracle.sysman.vtcConsole.VtcSqlServerDisplayDriver", VtdMsgStr.getMessage("5427"));
  }

  public void getCredentialsFields()
  {
    addCredentialsField(VtdMsgStr.getMessage("5428"), 13);
  }

  public Object getCredentialsPanel(VtdService service)
  {
    return null;
  }

  /**
   * When connect info has a host and the console runs standalone with credentials available, the
   * first stored credential replaces it; a value "dbhost" is returned as "DBHOST".
   */
  public String getDGHost(VtdService service)
  {
    Vtd.TRACE("VtdSqlServerCredentials.getDGHost: " + service.getLabel());

    String str = service.getConnectInfo().getDGHost();
    if ((str == null) || (str.length() == 0))
    {
      Vtd.TRACE("  * no host from connect info, using credentials field");
      str = getCredentialsFieldText(0);
    }
    else
    {
      if ((VtdConsole.isStandalone()) && (getHaveCredentials()))
        str = (String)service.getConnectInfo().getCredentials().elementAt(0);
      Vtd.TRACE("  * getConnectInfo().getDGHost returns = " + str);
    }
    return str.toUpperCase();
  }

  public String getDefaultDGLocation()
  {
    return null;
  }

  public boolean hasCredentialsPanel()
  {
    return false;
  }

  /**
   * True when the service has no label or the debug-port flag is on.
   */
  public boolean initializeCredentials(VtdService service)
  {
    if (((service.getLabel() == null) || (service.getLabel().length() <= 0)) || (Vtd.DEBUG_PORT))
      return true;
    return false;
  }

  public boolean mayPromptForDGLocation()
  {
    return false;
  }
}
