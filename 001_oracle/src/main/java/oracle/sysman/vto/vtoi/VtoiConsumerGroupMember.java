package oracle.sysman.vto.vtoi;

/**
 * A user as a member of a resource consumer group: its current initial group and, once assigned,
 * whether it holds the admin option and has this group as initial group (null: not set yet).
 */
public class VtoiConsumerGroupMember
{
  public String user;
  public String currentInitialConsumerGroup;
  public Boolean adminOption;
  public Boolean initialGroup;

  /**
   * adminOption and initialGroup stay null here, meaning not set yet, which is different from
   * false.
   */
  public VtoiConsumerGroupMember(String user, String currentInitialConsumerGroup)
  {
    this.user = user;
    this.currentInitialConsumerGroup = currentInitialConsumerGroup;
  }
}
