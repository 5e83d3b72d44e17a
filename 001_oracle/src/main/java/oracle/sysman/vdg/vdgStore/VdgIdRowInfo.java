package oracle.sysman.vdg.vdgStore;

/**
 * The identifying columns shared by the job and event rows of the gateway's stores.
 */
public class VdgIdRowInfo extends VdgRowInfo
{
  public String nodeName;
  public String targetName;
  public String targetType;
  public int    masId;
  public int    agentId;

  /**
   * Values are stored as given; no field is checked for null.
   */
  public VdgIdRowInfo(String nodeName, String targetName, String targetType, int masId, int agentId)
  {
    this.nodeName = nodeName;
    this.targetName = targetName;
    this.targetType = targetType;
    this.masId = masId;
    this.agentId = agentId;
  }
}
