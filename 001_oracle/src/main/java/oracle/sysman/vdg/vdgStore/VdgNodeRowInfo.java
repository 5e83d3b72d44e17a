package oracle.sysman.vdg.vdgStore;

/**
 * One row of the gateway's node list: the node, its ping status ("UP" or "DOWN"), the gateway
 * pinging it (null when none is), its agent's state, time zone, name and version, and how many
 * seconds have passed since the row was last stamped.
 */
public class VdgNodeRowInfo extends VdgRowInfo
{
  public String nodeName;
  public String status;
  public String processing;
  public String agentState;
  public int    timezone;
  public int    pingingSince;
  public String agentName;
  public String agentVersion;

  public VdgNodeRowInfo(String nodeName, String status, String processing, String agentState,
                        int timezone, int pingingSince, String agentName, String agentVersion)
  {
    this.nodeName = nodeName;
    this.status = status;
    this.processing = processing;
    this.agentState = agentState;
    this.timezone = timezone;
    this.pingingSince = pingingSince;
    this.agentName = agentName;
    this.agentVersion = agentVersion;
  }

  public boolean isPingStatusUp()
  {
    // Any status other than exactly "UP", null included, counts as not up.
    return "UP".equals(status);
  }

  public boolean isBeingPinged()
  {
    // Only null means not pinged; an empty string counts as being pinged.
    return processing != null;
  }

  public int getPingingSince()
  {
    return pingingSince;
  }
}
