/*
 * Describes one state-manager operation on a target and stamps it with an id taken from a static
 * counter shared by all instances.
 */
package oracle.sysman.vdn;

public class VdnStateOperation extends oracle.sysman.vdiBaseComps.VdiLocalOperation
{
  public static final String TYPE_NEW_TARGET        = "NewTarget";
  public static final String TYPE_DELETE_TARGET     = "DeleteTarget";
  public static final String TYPE_MODIFY_TARGET     = "ModifyTarget";
  public static final String TYPE_NEW_EVENT_REG     = "NewEventReg";
  public static final String TYPE_DELETE_EVENT_REG  = "DeleteEventReg";
  public static final String TYPE_STATE_CHANGE      = "StateChange";
  private static int s_id                           = 0;

  public VdnStateOperation(String subType, VdnTarget target)
  {
    super(0, "vdnStateManager", subType, target.name, "", target.type);
    // The counter starts from a random value on first use, rises by one for each operation and
    // goes back to 1 at Integer.MAX_VALUE. If the random value is 41, the first id is 42 and the
    // next is 43.
    if (s_id == 0)
      s_id = oracle.sysman.vxx.vxxd.VxxdRandom.getRandomInt();
    s_id++;
    if (s_id == Integer.MAX_VALUE)
      s_id = 1;
    setId(s_id);
  }

  /**
   * Rebuilds the target from the superclass getters, so it depends on which constructor arguments
   * getTarget and getUserName return.
   */
  VdnTarget getOpTarget()
  {
    return new VdnTarget(getTarget(), getUserName());
  }

  String getOpType()
  {
    return getSubType();
  }
}
