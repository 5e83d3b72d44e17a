/*
 * Pairs an object id with one target. toVdi converts the pair to the server's instance id for
 * calls such as removing active events.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;

/** A job or event submitted against one target. */
public class InstanceID
{
  private ObjectID m_id;
  private Target m_target;

  public InstanceID(ObjectID id, Target target)
  {
    m_id = id;
    m_target = target;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public Target getTarget()
  {
    return m_target;
  }

  /**
   * Flattens the pair into the id, the owner and the target's server form.
   */
  VdiObjectInstID toVdi()
  {
    return new VdiObjectInstID(m_id.getID(), m_id.getOwner(), m_target.toVdn());
  }
}
